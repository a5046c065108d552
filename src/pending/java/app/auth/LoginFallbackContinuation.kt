package app.auth

import app.graphql.SocialRegisterMutation
import app.network.GraphQlRepository
import ui.FragmentActivityRef
import com.galnenor.memorizealquran.R
import com.galnenor.memorizealquran.data.ResponseObject
import com.galnenor.memorizealquran.ui.models.AuthResponse
import com.galnenor.memorizealquran.ui.models.LoginUserResponse
import com.galnenor.memorizealquran.utils.VariousTask

internal suspend fun LoginFallbackContinuation(context: FragmentActivityRef, request: SocialRegisterMutation, holder: SessionViewModel) {
    val data = GraphQlRepository.runMutation(
        context = context.applicationContext,
        query = request,
    )?.data

    if (data != null) {
        val message = context.getString(R.string.success_login)
        // The toast comes first, then loginResult changes. This happens on any returned data, even
        // if every user field is absent.
        VariousTask.showToast(context, message)

        // Each missing user field or token is replaced with an empty string or false, so
        // loginResult is null only when no data came back.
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
