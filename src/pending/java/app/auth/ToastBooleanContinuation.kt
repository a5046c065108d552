package app.auth

import app.graphql.ChangePasswordMutation
import app.network.GraphQlRepository
import ui.FragmentActivityRef
import com.galnenor.memorizealquran.utils.VariousTask

internal suspend fun ToastBooleanContinuation(context: FragmentActivityRef, request: ChangePasswordMutation, holder: AccountViewModel) {
    val data = GraphQlRepository.runMutation(
        context = context.applicationContext,
        query = request,
    )?.data

    if (data != null) {
        val result = data.quranMemorizationChangePassword
        VariousTask.showToast(context, result?.message ?: "")
        // Null here can mean either that no data came back or that the response had no result
        // object.
        holder.passwordResult.value = result?.isDone
    } else {
        holder.passwordResult.value = null
    }
}
