/*
 * Runs a change-password mutation and stores the server's isDone flag in
 * AuthViewModel.passwordData. A response passes its message to VariousTask.showToast before
 * storing the flag. A null response stores null without a toast.
 */
package app.auth

import app.graphql.ChangePasswordMutation
import app.network.GraphQlRepository
import app.graphql.ChangePasswordResponse
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import viewmodels.AuthViewModel as AccountViewModel
import ui.FragmentActivityRef
import com.galnenor.memorizealquran.utils.VariousTask

internal class ToastBooleanContinuation(private val context: FragmentActivityRef, private val request: ChangePasswordMutation, private val holder: AccountViewModel, continuation: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    // A null mutation result and null data both reach the else branch through the safe call and
    // nullable cast.
    val data = GraphQlRepository.runMutation(
        context = context.applicationContext,
        query = request,
    )?.data as ChangePasswordResponse?

    if (data != null) {
        val result = data.quranMemorizationChangePassword
        VariousTask.showToast(context, result?.message ?: "")
        // A null quranMemorizationChangePassword also stores null here, matching the failure
        // value.
        holder.passwordData.value = result?.isDone
    } else {
        holder.passwordData.value = null
    }
}
}
