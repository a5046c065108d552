/*
 * Runs a forgot-password mutation through GraphQlRepository and reports the outcome to
 * ForgotPasswordViewModel. A decoded response passes its message to VariousTask.showToast and its
 * done flag to holder.result. A missing response sets holder.result to null.
 */
package app.auth

import app.graphql.ForgetPasswordMutation
import app.network.GraphQlRepository
import app.graphql.ForgotPasswordData
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import viewmodels.ForgetPasswordViewModel as ForgotPasswordViewModel
import ui.FragmentActivityRef
import com.galnenor.memorizealquran.utils.VariousTask

internal class BooleanResultContinuation(private val context: FragmentActivityRef?, private val request: ForgetPasswordMutation, private val holder: ForgotPasswordViewModel, continuation: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    // The safe call and nullable cast turn both a null mutation result and null data into null, so
    // the else branch handles both cases.
    val data = GraphQlRepository.runMutation(
        context = context?.applicationContext,
        query = request,
    )?.data as ForgotPasswordData?

    if (data != null) {
        val result = data.result
        if (context != null) {
            VariousTask.showToast(context, result?.message ?: "")
        }
        // A response whose result is null also stores null, the same value the failure branch
        // writes.
        holder.result.value = result?.done
    } else {
        holder.result.value = null
    }
}
}
