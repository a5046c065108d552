/*
 * Sends the update-user-name mutation and reports the outcome to AuthViewModel.nameData. A decoded
 * response passes its message to VariousTask.showToast and stores true. A null response stores
 * null.
 */
package app.auth

import app.graphql.UpdateUserNameMutation
import app.network.GraphQlRepository
import app.graphql.UserUpdateResponse
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import viewmodels.AuthViewModel as AccountViewModel
import ui.FragmentActivityRef
import com.galnenor.memorizealquran.utils.VariousTask

internal class ToastSuccessFallbackContinuation(private val context: FragmentActivityRef, private val request: UpdateUserNameMutation, private val holder: AccountViewModel, continuation: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    // Both a null mutation result and null data become null here and go to the else branch.
    val data = GraphQlRepository.runMutation(
        context = context.applicationContext,
        query = request,
    )?.data as UserUpdateResponse?

    if (data != null) {
        val result = data.userUpdate
        VariousTask.showToast(context, result?.message ?: "")
        // True is set whenever data exists, independent of the contents of userUpdate.
        holder.nameData.value = true
    } else {
        holder.nameData.value = null
    }
}
}
