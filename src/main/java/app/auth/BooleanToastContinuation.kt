/*
 * Sends a registration-verification mutation and reports the outcome to CreateAccountViewModel. A
 * response passes its message to VariousTask.showToast and its isDone flag to holder.verifyResult.
 * A failed or empty call stores null there instead.
 */
package app.auth

import app.graphql.VerifyRegistrationMutation
import app.network.GraphQlRepository
import app.graphql.VerifyRegistrationData
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import viewmodels.CreateAccountViewModel as SessionViewModel
import ui.FragmentActivityRef
import com.galnenor.memorizealquran.utils.VariousTask

internal class BooleanToastContinuation(private val context: FragmentActivityRef?, private val request: VerifyRegistrationMutation, private val holder: SessionViewModel, continuation: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    // A null result or null data both become null through the safe call and nullable cast, and
    // both go to the else branch.
    val data = GraphQlRepository.runMutation(
        context = context?.applicationContext,
        query = request,
    )?.data as VerifyRegistrationData?

    if (data != null) {
        val result = data.verifyRegistration
        if (context != null) {
            // The toast is skipped when no context was given, but verifyResult is still updated
            // below.
            VariousTask.showToast(context, result?.message ?: "")
        }
        holder.verifyResult.value = result?.isDone
    } else {
        holder.verifyResult.value = null
    }
}
}
