/*
 * Sends a set-password mutation and publishes the server's isDone flag on SetPassViewModel.result.
 * A response first passes its message to VariousTask.showToast. A missing response stores null
 * without a toast.
 */
package app.auth

import app.graphql.SetPasswordMutation
import app.network.GraphQlRepository
import app.graphql.SetPasswordData
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import viewmodels.SetPassViewModel as QueryAdapter
import ui.FragmentActivityRef
import com.galnenor.memorizealquran.utils.VariousTask

internal class ToastResultContinuation(private val context: FragmentActivityRef, private val request: SetPasswordMutation, private val holder: QueryAdapter, continuation: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    // The nullable cast yields null for both a null result and null data, so the else branch
    // covers both.
    val data = GraphQlRepository.runMutation(
        context = context.applicationContext,
        query = request,
    )?.data as SetPasswordData?

    if (data != null) {
        val result = data.setPassword
        VariousTask.showToast(context, result?.message ?: "")
        // The toast runs before this assignment, so observers see the new value after the message
        // is sent.
        holder.result.value = result?.isDone
    } else {
        holder.result.value = null
    }
}
}
