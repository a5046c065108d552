/*
 * Reacts to GraphQL errors by looking only at the first error in the list. An "UNAUTHENTICATED"
 * code while the user is logged in starts a refresh-token mutation on a background coroutine and
 * saves the returned tokens. Any other error shows its message as a toast.
 */
package app.network

import app.graphql.RefreshTokenData
import app.graphql.RefreshTokenMutation
import app.graphql.RefreshTokenResult
import client.ApolloClientFactory
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.exception.ApolloException
import com.galnenor.memorizealquran.data.PreferenceManager.INSTANCE as PreferenceManager
import com.galnenor.memorizealquran.utils.VariousTask
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object ErrorHandler {
    val scope = CoroutineScope(Dispatchers.IO)
    fun handleErrors(context: Context?, errors: List<Error>?) {
        // A null or empty list does nothing.
        if (errors != null && errors.isNotEmpty()) {
            val code = errors[0].extensions?.get("code")?.toString()
            // If the user is logged out, even an unauthenticated error falls through to the toast
            // branch.
            if (code == "UNAUTHENTICATED" && PreferenceManager.isLoggedIn) {
                // Fire-and-forget, so the method returns before the refresh finishes and the
                // failed request is not retried here.
                scope.launch {
                    val refreshTokenResponse = try {
                        ApolloClientFactory.create(
                            1,
                            true
                        ).mutation(RefreshTokenMutation()).execute()
                    } catch (e: ApolloException) {
                        // A failed refresh ends quietly and leaves the stored tokens unchanged.
                        return@launch
                    }
                    (refreshTokenResponse.data as RefreshTokenData?)?.let {
                        val token: RefreshTokenResult = it.refreshToken
                        PreferenceManager.mRefreshToken = token.refreshToken
                        PreferenceManager.mAccessToken = token.accessToken
                    }
                }
            } else {
                // With a null context the error is dropped with no feedback.
                context?.let { VariousTask.showToast(it, errors[0].message) }
            }
        }
    }
}
