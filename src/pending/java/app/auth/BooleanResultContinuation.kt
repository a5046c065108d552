package app.auth

import app.graphql.ForgetPasswordMutation
import app.network.GraphQlRepository
import ui.FragmentActivityRef
import com.galnenor.memorizealquran.utils.VariousTask

internal suspend fun BooleanResultContinuation(context: FragmentActivityRef?, request: ForgetPasswordMutation, holder: ForgotPasswordViewModel) {
    val data = GraphQlRepository.runMutation(
        context = context?.applicationContext,
        query = request,
    )?.data

    if (data != null) {
        val result = data.result
        // The context is optional here. Without one the toast is skipped, but the result is still
        // published.
        if (context != null) {
            VariousTask.showToast(context, result?.message ?: "")
        }
        holder.result.value = result?.done
    } else {
        holder.result.value = null
    }
}
