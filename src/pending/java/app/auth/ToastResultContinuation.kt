package app.auth

import app.graphql.SetPasswordMutation
import app.network.GraphQlRepository
import ui.FragmentActivityRef
import com.galnenor.memorizealquran.utils.VariousTask

internal suspend fun ToastResultContinuation(context: FragmentActivityRef, request: SetPasswordMutation, holder: QueryAdapter) {
    val data = GraphQlRepository.runMutation(
        context = context.applicationContext,
        query = request,
    )?.data

    if (data != null) {
        val result = data.setPassword
        VariousTask.showToast(context, result?.message ?: "")
        // This can be null even when data arrived, so observers see null both when no data came
        // back and when the result is missing.
        holder.result.value = result?.isDone
    } else {
        holder.result.value = null
    }
}
