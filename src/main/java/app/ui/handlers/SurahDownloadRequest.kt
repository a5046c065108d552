/*
 * Filters surahs by number and by a media relation whose resource identifier matches the slug. It
 * runs the download-link query through GraphQlRepository with the activity, then launches
 * SurahAudioDownloadTask on the ioScope only when the response has data and at least one surah.
 * quizId and tagName are passed on as the task's tnLnName and type.
 */
package app.ui.handlers

import android.util.Log
import app.client.OptionInput
import app.graphql.GetSurahDownloadLinkQuery
import app.graphql.SurahsData
import app.input.IntFilter
import app.input.RelationMediaSurahWhereInput
import app.input.StringFilter
import app.input.SurahWhereInput
import app.network.GraphQlRepository
import gql.GqlAbsent
import com.galnenor.memorizealquran.ui.activities.AlQuranLandingActivity
import com.galnenor.memorizealquran.utils.VariousTask
import kotlinx.coroutines.launch

/**
 * Builds and fires a GraphQL query that returns download links for a surah's
 * media, then delegates the payload handling to [SurahAudioDownloadTask]
 * on the activity's ioScope.
 */
class SurahDownloadRequest(
    private val surahNumber: Int,
    private val surahSlug: String,
    private val activity: AlQuranLandingActivity,
    private val tagName: String,
    private val quizId: String,
    private val showToast: Boolean
) {

    suspend fun run() {
        // Each filter value is wrapped by VariousTask.gqlS into an OptionInput, nesting from the
        // inner IntFilter out to SurahWhereInput. The first SurahWhereInput argument is passed as
        // GqlAbsent.
        val surah: OptionInput<IntFilter> = VariousTask.gqlS(IntFilter(VariousTask.gqlS(surahNumber)))
        val surahFilter: OptionInput<SurahWhereInput> = VariousTask.gqlS(SurahWhereInput(GqlAbsent, surah, 2))

        // The slug is matched against the media relation's resource identifier. From SurahActionHandler, this
        // is the preferred reciter preference value.
        val shortName: OptionInput<StringFilter> = VariousTask.gqlS(StringFilter(VariousTask.gqlS(surahSlug)))
        val shortNameFilter: OptionInput<RelationMediaSurahWhereInput> = VariousTask.gqlS(RelationMediaSurahWhereInput(shortName))

        val query = GetSurahDownloadLinkQuery(shortNameFilter, surahFilter)
        val response = GraphQlRepository.runQuery(activity, query)

        // A null response, null data or empty surahs list ends without a download. The debug log
        // still runs whenever data is present, even with no surahs.
        if (response != null) {
            val surahsData = response.data as SurahsData?
            if (surahsData != null) {
                if (!surahsData.surahs.isEmpty()) {
                    // launch returns at once, so the log below may run before the download task
                    // does.
                    activity.ioScope.launch {
                        SurahAudioDownloadTask(
                            response = response,
                            activity = activity,
                            tnLnName = quizId,
                            type = tagName,
                            surahNumber = surahNumber,
                            showToast = showToast
                        ).run()
                    }
                }
                Log.d("callSurahDownloadAPI", "$tagName-> ${surahsData.surahs}")
            }
        }
    }
}
