package app.auth

import app.graphql.UpdateUserNameMutation
import app.network.GraphQlRepository
import ui.FragmentActivityRef
import com.galnenor.memorizealquran.utils.VariousTask

internal suspend fun ToastSuccessFallbackContinuation(context: FragmentActivityRef, request: UpdateUserNameMutation, holder: AccountViewModel) {
    val data = GraphQlRepository.runMutation(
        context = context.applicationContext,
        query = request,
    )?.data

    if (data != null) {
        val result = data.userUpdate
        VariousTask.showToast(context, result?.message ?: "")
        // Any non-null data is reported as true, whatever userUpdate holds. Null means the
        // mutation returned no data.
        holder.userUpdateResult.value = true
    } else {
        holder.userUpdateResult.value = null
    }
}
