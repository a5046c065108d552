package app.auth

import app.graphql.VerifyRegistrationMutation
import app.network.GraphQlRepository
import ui.FragmentActivityRef
import com.galnenor.memorizealquran.utils.VariousTask

internal suspend fun BooleanToastContinuation(context: FragmentActivityRef?, request: VerifyRegistrationMutation, holder: SessionViewModel) {
    val data = GraphQlRepository.runMutation(
        context = context?.applicationContext,
        query = request,
    )?.data

    if (data != null) {
        val result = data.verifyRegistration
        // Without a context the toast is skipped. verifyResult is still set, and is null if the
        // response lacks a result.
        if (context != null) {
            VariousTask.showToast(context, result?.message ?: "")
        }
        holder.verifyResult.value = result?.isDone
    } else {
        holder.verifyResult.value = null
    }
}
