package app.auth

import app.graphql.SocialRegisterMutation
import app.network.GraphQlRepository
import ui.FragmentActivityRef
import com.galnenor.memorizealquran.R
import com.galnenor.memorizealquran.data.ResponseObject
import com.galnenor.memorizealquran.ui.models.AuthResponse
import com.galnenor.memorizealquran.ui.models.LoginUserResponse
import com.galnenor.memorizealquran.utils.VariousTask

internal suspend fun LoginResultContinuation(context: FragmentActivityRef, request: SocialRegisterMutation, holder: AuthViewModel) {
    val data = GraphQlRepository.runMutation(
        context = context.applicationContext,
        query = request,
    )?.data

    if (data != null) {
        val message = context.getString(R.string.success_login)
        // The success toast is shown before loginResult is set, whatever fields the response
        // carries.
        VariousTask.showToast(context, message)

        // Absent user fields and tokens become empty strings or false, so loginResult is null only
        // when the mutation returned no data.
        val result = data.data
        val loginResponse = LoginUserResponse(
            result?.user?.name ?: "",
            result?.user?.email ?: "",
            result?.user?.picture ?: "",
            "",
            "",
            false,
            result?.user?.termsAccepted ?: false,
            result?.user?.emailVerified ?: false,
        )

        val authUser = AuthResponse(
            result?.accessToken ?: "",
            result?.refreshToken ?: "",
            loginResponse,
        )

        val responsePayload = ResponseObject<AuthResponse>()
        responsePayload.payload = authUser
        holder.loginResult.value = responsePayload
    } else {
        holder.loginResult.value = null
    }
}
