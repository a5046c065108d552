/*
 * Runs the login mutation and maps the returned LoginResponse into an AuthResponse wrapped in a
 * ResponseObject for AuthViewModel.loginResult. Missing user or token fields fall back to blank
 * strings or false, so even a partial response produces a payload. On success, the toast and the
 * store both happen in a coroutine launched in holder.scope. A failed call sets null directly in
 * the calling coroutine.
 */
package app.auth

import app.graphql.LoginMutation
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
import kotlinx.coroutines.launch

internal class LoginContinuation(private val context: FragmentActivityRef?, private val request: LoginMutation, private val holder: AuthViewModel, continuation: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    val data = GraphQlRepository.runMutation(
        context = context?.applicationContext,
        query = request,
    )?.data as LoginResponse?

    if (data != null) {
        val result = data.data
        // The fourth to sixth arguments are always "", "" and false, whatever the server sends.
        // For example, a response with no user gives id "", verified false and active false.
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

        // The tokens default the same way, so a missing accessToken still yields an AuthResponse
        // rather than null.
        val authUser = AuthResponse(
            result?.accessToken ?: "",
            result?.refreshToken ?: "",
            loginResponse,
        )

        val responsePayload = ResponseObject<AuthResponse>()
        responsePayload.payload = authUser

        // Shows the toast and publishes the result from a new coroutine in the holder's scope
        holder.scope.launch {
            if (context != null) {
                VariousTask.showToast(context, context.getString(R.string.success_login))
            }
            // This line runs only after the launched coroutine is scheduled and runs, and invoke
            // does not wait for it, so loginResult may change after invoke has returned.
            holder.loginResult.value = responsePayload
        }
    } else {
        holder.loginResult.value = null
    }
}
}
