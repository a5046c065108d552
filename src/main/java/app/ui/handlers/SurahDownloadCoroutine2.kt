/*
 * Queries download links for the given surah numbers with a media filter built from surahName.
 * When surahs come back, it stores them on the activity and starts playback on its io scope.
 */
package app.ui.handlers

import android.util.Log
import app.graphql.*
import app.input.*
import app.network.*
import com.galnenor.memorizealquran.ui.activities.PlanReadV2Activity
import com.galnenor.memorizealquran.utils.VariousTask.gqlS
import gql.GqlAbsent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun surahDownloadCoroutine2(
    activity: PlanReadV2Activity,
    surahNumbers: ArrayList<Number>,
    surahName: String,
    callFrom: Boolean,
) {
    // The playback index is reset before the request, so it is zero even when the query returns
    // nothing.
    activity.currentIndex = 0
    val array = ArrayList<SurahWhereInput>()
    // Each surah number becomes its own integer-filter where input, and the list is nested into
    // one outer where input.
    surahNumbers.forEach {
        array.add(
            SurahWhereInput(
                GqlAbsent, IntFilter(it.toInt().gqlS()).gqlS(), 2
            )
        )
    }
    val query =
        GetSurahDownloadLinkQuery(
            RelationMediaSurahWhereInput(
                StringFilter(surahName.gqlS()).gqlS()
            ).gqlS(),
            SurahWhereInput(
                array.gqlS(), GqlAbsent, 0x20
            ).gqlS()
        )
    val surahDownloadLinkData =
        GraphQlRepository.runQuery(activity, query)?.data as SurahsData?
    surahDownloadLinkData?.let {
        // An empty result leaves audioFiles unchanged and starts no playback.
        if (it.surahs.isNotEmpty()) {
            activity.audioFiles = it.surahs
            activity.ioScope.launch(block = PlanPlaybackTask(surahNumbers, activity, callFrom, null) as suspend CoroutineScope.() -> Unit)
        }
        Log.d("callSurahDownloadAPI", "zip-> ${it.surahs}")
    }
}
