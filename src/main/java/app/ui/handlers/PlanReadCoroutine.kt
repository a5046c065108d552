/*
 * A suspend block that fetches audio for one ayah over GraphQL and hands the response to
 * PlanMediaLoader on the activity's main scope. The ayah filter is an IntFilter built from label,
 * and the media filter is a StringFilter built from the reciter saved in preferences. Each value
 * is wrapped through VariousTask.gqlS before it is nested. The scope passed to invoke is not used,
 * and the follow-up runs in activity.mainScope.
 */
package app.ui.handlers

import com.galnenor.memorizealquran.data.PreferenceManager.INSTANCE as PreferenceManager
import com.galnenor.memorizealquran.ui.activities.PlanReadV2Activity
import com.galnenor.memorizealquran.utils.VariousTask
import app.graphql.AyahsData
import app.graphql.GetAudioOfAyahQuery
import app.input.AyahWhereInput
import app.input.IntFilter
import app.input.RelationMediaAyahWhereInput
import app.input.StringFilter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.network.GraphQlRepository

class PlanReadCoroutine(
    val label: Int,
    val activity: PlanReadV2Activity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val query = GetAudioOfAyahQuery(
            VariousTask.gqlS(
                AyahWhereInput(
                    null,
                    VariousTask.gqlS(
                        IntFilter(
                            VariousTask.gqlS(
                                label
                            )
                        )
                    ),
                    null, null, 0xA2
                )
            ),
            VariousTask.gqlS(
                RelationMediaAyahWhereInput(
                    VariousTask.gqlS(
                        StringFilter(
                            VariousTask.gqlS(
                                PreferenceManager.getPrefReciterAyah()
                            )
                        )
                    )
                )
            )
        )

        // A null response or null data ends the call without loading anything.
        val response = GraphQlRepository.runQuery(null, query)

        if (response?.data != null) {
            response.data?.let {
                // The data is cast to AyahsData, and an empty ayahs list also ends the call
                // without launching anything.
                if ((it as AyahsData).ayahs.isNotEmpty()) {
                    // PlanMediaLoader gets the full response, the activity and null, and it is
                    // cast to a suspend CoroutineScope block so launch can run it.
                    activity.mainScope
                        .launch(
                            block = PlanMediaLoader(
                                response,
                                activity,
                                null
                            ) as suspend CoroutineScope.() -> Unit
                        )
                }
            }
        }
    }
}
