package app.auth

import app.graphql.DeleteUserMutation
import app.network.GraphQlRepository
import ui.FragmentActivityRef
import com.galnenor.memorizealquran.utils.VariousTask

internal suspend fun ToastSuccessContinuation(context: FragmentActivityRef, request: DeleteUserMutation, holder: AccountViewModel) {
    val data = GraphQlRepository.runMutation(
        context = context.applicationContext,
        query = request,
    )?.data

    if (data != null) {
        val result = data.user
        VariousTask.showToast(context, result?.message ?: "")
        // Any returned data counts as success, so true is set whatever the message says. Null is
        // set only when no data came back.
        holder.deleteResult.value = true
    } else {
        holder.deleteResult.value = null
    }
}
