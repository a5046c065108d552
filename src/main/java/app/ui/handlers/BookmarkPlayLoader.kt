package app.ui.handlers

import app.graphql.AyahsData
import app.graphql.GetAudioOfAyahQuery
import app.input.AyahWhereInput
import app.input.IntFilter
import app.input.RelationMediaAyahWhereInput
import app.input.StringFilter
import app.network.GraphQlRepository
import com.galnenor.memorizealquran.data.PreferenceManager.INSTANCE as PreferenceManager
import com.galnenor.memorizealquran.ui.activities.BookmarkDetailsActivityV2
import com.galnenor.memorizealquran.ui.models.BookmarkDetails
import com.galnenor.memorizealquran.utils.VariousTask
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Looks up the audio of the bookmarked ayahs whose files are missing (one query, OR of surah and
 * ayah-in-surah, media of the reciter in prefReciterAyah), keeps the found ayahs in
 * activity.ayahList and hands them to BookmarkAudioLoader on ioScope, which starts the downloads.
 */
class BookmarkPlayLoader(
    val activity: BookmarkDetailsActivityV2,
    val ayahs: ArrayList<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val filters = ayahs.map {
            val details = it as BookmarkDetails
            AyahWhereInput(
                null, null,
                VariousTask.gqlS(IntFilter(VariousTask.gqlS(details.bookmarkAyah ?: 0))),
                VariousTask.gqlS(IntFilter(VariousTask.gqlS(details.surahNumber ?: 0))),
                0x12
            )
        }
        val query = GetAudioOfAyahQuery(
            VariousTask.gqlS(AyahWhereInput(VariousTask.gqlS(filters), null, null, null, 0xB0)),
            VariousTask.gqlS(
                RelationMediaAyahWhereInput(
                    VariousTask.gqlS(StringFilter(VariousTask.gqlS(PreferenceManager.getPrefReciterAyah())))
                )
            )
        )
        val found = (GraphQlRepository.runQuery(activity, query)?.data as AyahsData?)?.ayahs
        activity.ayahList.clear()
        if (found != null) activity.ayahList.addAll(found)
        H7.F_2.r(activity.ioScope, 0, BookmarkAudioLoader(activity, null), 3)
    }
}
