/*
 * Runs the delete-user mutation and reports the outcome to AuthViewModel.accountData. Any decoded
 * response passes its message to VariousTask.showToast and stores true. A missing response stores
 * null.
 */
package app.auth

import app.graphql.DeleteUserMutation
import app.network.GraphQlRepository
import app.graphql.UserDeleteData
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import viewmodels.AuthViewModel as AccountViewModel
import ui.FragmentActivityRef
import com.galnenor.memorizealquran.utils.VariousTask

internal class ToastSuccessContinuation(private val context: FragmentActivityRef, private val request: DeleteUserMutation, private val holder: AccountViewModel, continuation: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    // The safe call and nullable cast map a null result or null data to null.
    val data = GraphQlRepository.runMutation(
        context = context.applicationContext,
        query = request,
    )?.data as UserDeleteData?

    if (data != null) {
        val result = data.user
        VariousTask.showToast(context, result?.message ?: "")
        // True is stored for any non-null data, whatever data.user contains, even when it is null.
        holder.accountData.value = true
    } else {
        holder.accountData.value = null
    }
}
}
