/*
 * Builds an ayah filter and a reciter media filter and runs GetAudioOfAyahQuery through
 * GraphQlRepository with a null first argument. Playback is started only when ayahs come back.
 */
package app.ui.handlers

import app.graphql.GetAudioOfAyahQuery
import app.input.AyahWhereInput
import app.input.IntFilter
import app.input.RelationMediaAyahWhereInput
import app.input.StringFilter
import app.network.GraphQlRepository
import com.galnenor.memorizealquran.data.PreferenceManager.INSTANCE as PreferenceManager
import com.galnenor.memorizealquran.ui.activities.QuranRecitationActivityV2
import com.galnenor.memorizealquran.utils.VariousTask
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import app.graphql.AyahsData

// Queries the audio of the given ayah for the preferred reciter; if ayahs come back,
// the response is handed to the playback starter on the activity's scope.
suspend fun ReciterPrefCoroutine(
    ayah: Int,
    activity: QuranRecitationActivityV2,
) {
    // gqlS wraps the ayah number at each level: first the value, then the IntFilter, then the
    // whole AyahWhereInput, which also carries three nulls and the constant.
    val ayahFilter = VariousTask.gqlS(
        AyahWhereInput(
            null,
            VariousTask.gqlS(
                IntFilter(
                    VariousTask.gqlS(ayah)
                )
            ),
            null, null, 0xA2
        )
    )
    // The filter matches prefReciterAyah as read at call time, so changing that preference changes
    // which audio is requested.
    val mediaFilter = VariousTask.gqlS(
        RelationMediaAyahWhereInput(
            VariousTask.gqlS(
                StringFilter(
                    VariousTask.gqlS(PreferenceManager.prefReciterAyah)
                )
            )
        )
    )
    val query = GetAudioOfAyahQuery(ayahFilter, mediaFilter)
    val response = GraphQlRepository.runQuery(null, query)

    // A null response, missing data or an empty ayahs list ends the call with nothing launched and
    // nothing reported.
    if (response?.data != null) {
        if ((response.data as AyahsData?)?.ayahs?.isNotEmpty() == true) {
            activity.ioScope.launch(block = AudioPlaybackStarter(response, activity, null) as suspend CoroutineScope.() -> Unit)
        }
    }

}
