/*
 * Loads the audio URL of the first media of the first ayah in a GraphQL response and hands it to
 * the activity's pending player as its only media source. The coroutine body reads the response
 * data and resolves the URL through VariousTask.fUrl. It then builds a MediaSourceBuilder with a
 * DRM session manager chosen from the item's DRM configuration, and resets, loads, prepares and
 * starts the player. The activity owns the player through its pendingPlayer field, and this class
 * only drives it. When the response has no data, no first ayah or no media, it returns without
 * touching the player.
 */
package app.ui.handlers;

import com.galnenor.memorizealquran.ui.activities.QuranRecitationActivityV2;
import com.galnenor.memorizealquran.utils.VariousTask;

import androidx.lifecycle.z_2;

import app.data.NotificationBinding;
import app.graphql.Ayah2;
import app.graphql.AyahMedia;
import app.graphql.AyahsData;
import com.apollographql.apollo3.api.ApolloResponse;

import player.AudioPlayerWrapper;
import player.AudioMediaFactory;
import player.AudioPlayer;
import com.google.android.exoplayer2.MediaItem.DrmConfiguration;
import loading.ByteAllocator;
import util.ContextHolder;
import util.LongArrays;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import extractor.EventLogger;
import helpers.CoroutineContextKt;
import factories.ExperimentsClickListener;
import source.MediaSourceBuilder;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import continuation.Continuation2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import suspension.SuspendLambda;
import functions.CoroutineFunction;
import kotlinx.coroutines.CoroutineScope;
import helpers.AppState;

/**
 * Two-argument suspend lambda. create binds a fresh copy to a continuation, and invoke runs it
 * straight through, since invokeSuspend contains no suspending call.
 */
public final class AudioPlaybackStarter extends SuspendLambda implements CoroutineFunction {
    /**
     * GraphQL response whose data is read as AyahsData; the cast in invokeSuspend fails on any
     * other data type.
     */
    public final ApolloResponse result;
    public final QuranRecitationActivityV2 activity;

    public AudioPlaybackStarter(ApolloResponse apiResponse, QuranRecitationActivityV2 quranRecitationActivityV2, Continuation2 continuation) {
        super(2, continuation);
        this.result = apiResponse;
        this.activity = quranRecitationActivityV2;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new AudioPlaybackStarter(this.result, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast, not used; the new instance's body runs at once with
        // Unit as its resumed value.
        return ((AudioPlaybackStarter) this.create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppState.throwOnFailure(obj);
        ApolloResponse apiResponse = this.result;
        AyahsData audioRequest = (AyahsData) apiResponse.data;
        // These guards run before any player work: null data, a null first ayah, or a null or
        // empty media list ends the coroutine with Unit. An empty ayahs list makes get(0) throw
        // rather than return null.
        if (audioRequest != null) {
            Ayah2 firstAyah = (Ayah2) audioRequest.ayahs.get(0);
            if (firstAyah != null) {
                List mediaList = firstAyah.medias;
                if (mediaList != null && !((Collection) mediaList).isEmpty()) {
                    AyahsData audioRequest2 = (AyahsData) apiResponse.data;
                    Ayah2 firstAyah2;
                    List mediaList2;
                    AyahMedia firstMedia;
                    String mediaUrl;
                    // Repeats the lookup down to the first media's URL. Any null on the way, or a
                    // null from fUrl, falls back to an empty string, which is still passed to
                    // fromUri below.
                    if (audioRequest2 == null || (firstAyah2 = (Ayah2) audioRequest2.ayahs.get(0)) == null
                            || (mediaList2 = firstAyah2.medias) == null
                            || (firstMedia = (AyahMedia) mediaList2.get(0)) == null
                            || (mediaUrl = firstMedia.media.url) == null
                            || (str = VariousTask.INSTANCE.fUrl(mediaUrl)) == null) {
                        str = "";
                    }
                    z_2 liveData = QuranRecitationActivityV2.downloadStateData;
                    QuranRecitationActivityV2 quranRecitationActivityV2 = this.activity;
                    quranRecitationActivityV2.getClass();
                    ContextHolder holder = CoroutineContextKt.contextOf(quranRecitationActivityV2);
                    EventLogger eventLogger = new EventLogger();
                    ExperimentsClickListener eventListener = new ExperimentsClickListener(eventLogger, 15);
                    Object lock = new Object();
                    ByteAllocator allocatorFactory = new ByteAllocator();
                    AudioMediaFactory mediaItem = AudioMediaFactory.fromUri(CoroutineContextKt.toUri(str));
                    mediaItem.playbackProperties.getClass();
                    mediaItem.playbackProperties.getClass();
                    DrmConfiguration drmConfiguration = mediaItem.playbackProperties.drmConfiguration;
                    DrmSessionManager mDrmSessionManager;
                    // A DRM session manager is created only when the item carries a DRM
                    // configuration and the SDK level is at least 18. Otherwise the DUMMY manager
                    // is used, the same as for an item without DRM.
                    if (drmConfiguration != null && LongArrays.sdkInt >= 18) {
                        synchronized (lock) {
                            mDrmSessionManager = null;
                            if (!drmConfiguration.equals(null)) {
                                mDrmSessionManager = NotificationBinding.createDrmSessionManager(drmConfiguration);
                            }
                            // Dereferences the manager so that a null from createDrmSessionManager
                            // fails here, inside the lock, and not later in the source builder.
                            mDrmSessionManager.getClass();
                        }
                    } else {
                        mDrmSessionManager = DrmSessionManager.DUMMY;
                    }
                    MediaSourceBuilder mediaSourceBuilder = new MediaSourceBuilder(mediaItem, holder, eventListener, mDrmSessionManager, allocatorFactory, 1048576);
                    AudioPlayer audioPlayer = quranRecitationActivityV2.pendingPlayer;
                    // Each step re-reads pendingPlayer and skips when it is null, so with no
                    // player the source is built and then dropped. reset comes before
                    // setMediaSources so the new single-item list replaces whatever was loaded
                    // before.
                    if (audioPlayer != null) {
                        audioPlayer.reset();
                        audioPlayer.setMediaSources(Collections.singletonList(mediaSourceBuilder));
                    }
                    AudioPlayer audioPlayer2 = quranRecitationActivityV2.pendingPlayer;
                    if (audioPlayer2 != null) {
                        audioPlayer2.prepare();
                    }
                    AudioPlayerWrapper audioPlayerWrapper = quranRecitationActivityV2.pendingPlayer;
                    if (audioPlayerWrapper != null) {
                        audioPlayerWrapper.play();
                    }
                    AudioPlayerWrapper audioPlayerWrapper2 = quranRecitationActivityV2.pendingPlayer;
                    // If the player reports playing right after play, it is paused, so the call
                    // ends with the media prepared and the player not playing.
                    if (audioPlayerWrapper2 != null && audioPlayerWrapper2.isPlaying()) {
                        AudioPlayerWrapper audioPlayerWrapper3 = quranRecitationActivityV2.pendingPlayer;
                        if (audioPlayerWrapper3 != null) {
                            audioPlayerWrapper3.pause();
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
