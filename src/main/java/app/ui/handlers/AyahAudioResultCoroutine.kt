package app.ui.handlers

import app.graphql.Ayah2
import app.graphql.AyahMedia
import app.graphql.AyahsData
import com.apollographql.apollo3.api.ApolloResponse
import com.galnenor.memorizealquran.ui.activities.PlanReadV2Activity
import com.galnenor.memorizealquran.utils.VariousTask
import com.google.android.exoplayer2.MediaItem
import kotlinx.coroutines.CoroutineScope

/**
 * Plays the first media URL of the first ayah in the getAudioOfAyah response on the plan screen's
 * activePlayer, as the local-file branch of PlanReadAyahListener does with the ayah's file, and
 * pauses exoPlayer if it is playing.
 */
class AyahAudioResultCoroutine(
    val response: ApolloResponse<*>,
    val activity: PlanReadV2Activity,
    continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val firstAyah = (response.data as AyahsData?)?.ayahs?.get(0) as Ayah2? ?: return
        val firstMedia = firstAyah.medias?.firstOrNull() as AyahMedia? ?: return
        val url = VariousTask.fUrl(firstMedia.media?.url) ?: ""
        activity.activePlayer?.setMediaItem(MediaItem.fromUri(url))
        activity.activePlayer?.let {
            it.prepare()
            it.play()
        }
        activity.exoPlayer?.let {
            if (it.isPlaying()) {
                it.pause()
            }
        }
    }
}
