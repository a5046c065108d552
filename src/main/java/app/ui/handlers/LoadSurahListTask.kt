/*
 * Runs the reciters GraphQL query without an activity argument. When the response carries a
 * reciter list, it stores that list in the shared static BaseActivity.pendingCallbacks and then
 * launches ReciterDialogShower with the callback on the activity's ioScope. A missing response,
 * missing data or null list launches nothing.
 */
package app.ui.handlers

import com.apollographql.apollo3.api.ApolloResponse as ApiResponse
import app.graphql.GetRecitersQuery
import app.graphql.RecitersData
import app.network.GraphQlRepository
import com.galnenor.memorizealquran.ui.activities.BaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Fetches the reciters list, stores it in [BaseActivity] and hands off to [ReciterDialogShower]. */
class LoadSurahListTask(
    private val activity: BaseActivity,
    private val callback: (String) -> Unit
) {

    suspend fun run() {
        val getReciters = GetRecitersQuery()
        val reciters = GraphQlRepository.runQuery(null, getReciters)
        val reciterList = (reciters?.data as RecitersData?)?.reciters
        if (reciterList != null) {
            BaseActivity.pendingCallbacks = reciterList
            activity.ioScope.launch(block = ReciterDialogShower(activity, callback, null) as suspend CoroutineScope.() -> Unit)
        }
    }
}
