/*
 * Sends a social-register mutation and turns its LoginResponse into an AuthResponse, published on
 * AuthViewModel.authLiveData. The context is non-null here, so every successful call shows the
 * login-success string before the mapping. Missing user or token fields become blank strings or
 * false. A failed call stores null in the same coroutine.
 */
package app.auth

import app.graphql.SocialRegisterMutation
import app.network.GraphQlRepository
import app.graphql.LoginResponse
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import viewmodels.AuthViewModel as SessionViewModel
import ui.FragmentActivityRef
import com.galnenor.memorizealquran.R
import com.galnenor.memorizealquran.data.ResponseObject
import com.galnenor.memorizealquran.ui.models.AuthResponse
import com.galnenor.memorizealquran.ui.models.LoginUserResponse
import com.galnenor.memorizealquran.utils.VariousTask

internal class LoginFallbackContinuation(private val context: FragmentActivityRef, private val request: SocialRegisterMutation, private val holder: SessionViewModel, continuation: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    val data = GraphQlRepository.runMutation(
        context = context.applicationContext,
        query = request,
    )?.data as LoginResponse?

    if (data != null) {
        // The toast fires as soon as data is non-null, even if data.data is null and every field
        // below falls back to a default.
        val message = context.getString(R.string.success_login)
        VariousTask.showToast(context, message)

        val result = data.data
        // The fourth to sixth arguments are fixed at "", "" and false. For example, a null user
        // yields id "", verified false and active false.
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
        // The value is set directly in the calling coroutine, with no extra launch.
        holder.authLiveData.value = responsePayload
    } else {
        holder.authLiveData.value = null
    }
}
}
