/*
 * Builds surah and media filters, runs GetSurahDownloadLinkQuery with the activity, and starts
 * downloadAudio on ioScope when surahs come back. SurahDownloadCoroutine only wraps
 * surahDownloadCoroutine as a suspend CoroutineScope block, so callers can pass it straight to
 * launch.
 */
package app.ui.handlers

import android.util.Log
import app.graphql.GetSurahDownloadLinkQuery
import app.graphql.SurahsData
import app.input.IntFilter
import app.input.RelationMediaSurahWhereInput
import app.input.StringFilter
import app.input.SurahWhereInput
import app.network.GraphQlRepository
import com.galnenor.memorizealquran.ui.activities.QuranRecitationActivityV2
import com.galnenor.memorizealquran.utils.VariousTask
import gql.GqlAbsent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Queries the surah with the given number and audio type. If surahs come back,
// the download is started on the activity's scope; the result is logged either way.
fun SurahDownloadCoroutine(surah: Int, audioType: String, activity: QuranRecitationActivityV2, downloadLink: String, isGaplessAlbum: Boolean): suspend CoroutineScope.() -> Unit =
    { surahDownloadCoroutine(surah, audioType, activity, downloadLink, isGaplessAlbum) }

/**
 * surah and audioType go into the filters. downloadLink and isGaplessAlbum are used only by
 * downloadAudio and the log line.
 */
suspend fun surahDownloadCoroutine(
    surah: Int,
    audioType: String,
    activity: QuranRecitationActivityV2,
    downloadLink: String,
    isGaplessAlbum: Boolean,
) {
    val surahFilter = VariousTask.gqlS(
        SurahWhereInput(
            GqlAbsent,
            VariousTask.gqlS(
                IntFilter(
                    VariousTask.gqlS(surah)
                )
            ),
            2
        )
    )
    val mediaFilter = VariousTask.gqlS(
        RelationMediaSurahWhereInput(
            VariousTask.gqlS(
                StringFilter(
                    VariousTask.gqlS(audioType)
                )
            )
        )
    )
    // The query takes the media filter first and the surah filter second.
    val query = GetSurahDownloadLinkQuery(mediaFilter, surahFilter)
    val response = GraphQlRepository.runQuery(activity, query)
    if (response?.data != null) {
        if ((response.data as SurahsData?)?.surahs?.isNotEmpty() == true) {
            // downloadAudio runs in a separately launched coroutine, so this function logs and
            // returns without waiting for the download.
            activity.ioScope.launch {
                downloadAudio(response, activity, downloadLink, surah, isGaplessAlbum)
            }
        }
        // The log runs whenever data is non-null, including when the surahs list is empty or null
        // and no download was started.
        Log.d("callSurahDownloadAPI", "$downloadLink-> ${(response.data as SurahsData?)?.surahs}")
    }
}
