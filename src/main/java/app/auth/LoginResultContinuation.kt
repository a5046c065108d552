/*
 * Sends a social-register mutation and writes the mapped AuthResponse to AuthViewModel.loginResult
 * rather than authLiveData. A successful response first shows the login-success string, then
 * builds a LoginUserResponse and an AuthResponse with blank or false defaults for missing fields.
 * A null response stores null.
 */
package app.auth

import app.graphql.SocialRegisterMutation
import app.network.GraphQlRepository
import viewmodels.AuthViewModel
import app.graphql.LoginResponse
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import ui.FragmentActivityRef
import com.galnenor.memorizealquran.R
import com.galnenor.memorizealquran.data.ResponseObject
import com.galnenor.memorizealquran.ui.models.AuthResponse
import com.galnenor.memorizealquran.ui.models.LoginUserResponse
import com.galnenor.memorizealquran.utils.VariousTask

internal class LoginResultContinuation(private val context: FragmentActivityRef, private val request: SocialRegisterMutation, private val holder: AuthViewModel, continuation: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    val data = GraphQlRepository.runMutation(
        context = context.applicationContext,
        query = request,
    )?.data as LoginResponse?

    if (data != null) {
        // The context is required, so any non-null response shows this message before the payload
        // is built.
        val message = context.getString(R.string.success_login)
        VariousTask.showToast(context, message)

        val result = data.data
        // The fourth to sixth arguments are always "", "" and false. For example, a response
        // without a user produces id "", verified false and active false.
        val loginResponse = LoginUserResponse(
            result?.user?.id ?: "",
            result?.user?.name ?: "",
            result?.user?.email ?: "",
            "",
            "",
            false,
            result?.user?.verified ?: false,
            result?.user?.active ?: false,
        )

        val authUser = AuthResponse(
            result?.accessToken ?: "",
            result?.refreshToken ?: "",
            loginResponse,
        )

        val responsePayload = ResponseObject<AuthResponse>()
        responsePayload.payload = authUser
        // This write happens in the calling coroutine, right after the payload is filled.
        holder.loginResult.value = responsePayload
    } else {
        holder.loginResult.value = null
    }
}
}
