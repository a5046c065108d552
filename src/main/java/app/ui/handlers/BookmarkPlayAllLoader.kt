package app.ui.handlers

import app.graphql.GetSurahDownloadLinkQuery
import app.graphql.SurahsData
import app.input.IntFilter
import app.input.RelationMediaSurahWhereInput
import app.input.StringFilter
import app.input.SurahWhereInput
import app.network.GraphQlRepository
import com.galnenor.memorizealquran.data.PreferenceManager.INSTANCE as PreferenceManager
import com.galnenor.memorizealquran.ui.activities.BookmarkDetailsActivityV2
import com.galnenor.memorizealquran.ui.models.BookmarkDetails
import com.galnenor.memorizealquran.utils.VariousTask
import gql.GqlAbsent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Looks up the download links of the favourite surahs whose files are missing (one query, OR of
 * surah numbers, media of the reciter in prefReciterZip), keeps the found surahs in
 * activity.surahs and hands them to BookmarkFirstAudioLoader on ioScope, which downloads the first;
 * onComplete downloads the next ones.
 */
class BookmarkPlayAllLoader(
    val activity: BookmarkDetailsActivityV2,
    val surahs: ArrayList<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val filters = surahs.map {
            val details = it as BookmarkDetails
            SurahWhereInput(GqlAbsent, VariousTask.gqlS(IntFilter(VariousTask.gqlS(details.surahNumber ?: 0))), 2)
        }
        val query = GetSurahDownloadLinkQuery(
            VariousTask.gqlS(
                RelationMediaSurahWhereInput(
                    VariousTask.gqlS(StringFilter(VariousTask.gqlS(PreferenceManager.getPrefReciterZip())))
                )
            ),
            VariousTask.gqlS(SurahWhereInput(VariousTask.gqlS(filters), GqlAbsent, 0x20))
        )
        val found = (GraphQlRepository.runQuery(activity, query)?.data as SurahsData?)?.surahs
        activity.surahs.clear()
        if (found != null) activity.surahs.addAll(found)
        H7.F_2.r(activity.ioScope, 0, BookmarkFirstAudioLoader(activity, null), 3)
    }
}
