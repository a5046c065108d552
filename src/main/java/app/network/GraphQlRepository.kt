/*
 * Runs Apollo queries and mutations through one shared client and returns the response, or null if
 * executing it threw. GraphQL errors inside a response go to ErrorHandler on a launched coroutine,
 * and the response is still returned. A thrown exception shows a no-connection toast instead.
 */
package app.network

import client.ApolloClientFactory
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Query
import com.galnenor.memorizealquran.R
import com.galnenor.memorizealquran.utils.VariousTask
import android.content.Context
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object GraphQlRepository {
    /**
     * Main dispatcher keeps the toasts on the UI thread, and SupervisorJob stops one failing
     * launch from cancelling the others.
     */
    val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    /**
     * Built once, when the object is first accessed, and shared by both methods.
     */
    val apolloClient = ApolloClientFactory.create(
        3,
        false
    )

    @Suppress("UNCHECKED_CAST")
    suspend fun <D : Mutation.Data> runMutation(context: Context?, query: Mutation<D>):
            ApolloResponse<D>? {
        return try {
            val response = apolloClient.mutation(query).execute()
            // The response is still returned, so callers must check its data and errors
            // themselves.
            if (response.errors != null && response.errors!!.isNotEmpty()) {
                // The error handling is launched rather than awaited, so it may run after this
                // method has returned.
                scope.launch {
                    ErrorHandler.handleErrors(
                        context,
                        response.errors
                    )
                }
            }
            response
        } catch (exception: Exception) {
            // Only mutation failures are logged; runQuery shows the toast without logging.
            Log.d("qlMutation", exception.toString())
            scope.launch {
                context?.let {
                    VariousTask.showToast(
                        it,
                        it.getString(R.string.internet_unavailable_please_try_again_later)
                    )
                }
            }
            // Null means no response was obtained at all, unlike a response that carries GraphQL
            // errors.
            null
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun <D : Query.Data> runQuery(context: Context?, query: Query<D>): ApolloResponse<D>? {
        return try {
            val response = apolloClient.query(query).execute()
            // Handled the same way as in runMutation: errors are reported asynchronously, and the
            // response is still returned.
            if (response.errors != null && response.errors!!.isNotEmpty()) {
                scope.launch{ErrorHandler.handleErrors(
                    context,
                    response.errors
                )}
            }
            response
        } catch (exception: Exception) {
            scope.launch{
                context?.let {
                    VariousTask.showToast(
                        it,
                        it.getString(R.string.internet_unavailable_please_try_again_later)
                    )
                }
            }
            // Callers treat null as the connectivity-failure case, which is already shown to the
            // user.
            null
        }
    }
}
