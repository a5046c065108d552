/*
 * Builds a ProgressiveMediaSource from the caller's media item and factories and presents it as a
 * composite with one child, so the player sees this object while the inner source does the
 * loading. Preparing registers the inner source as that child, its timeline updates are passed up
 * as this source's own, and periods are created and released on the inner source.
 */
package source;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.source.CompositeMediaSource;
import com.google.android.exoplayer2.source.MediaPeriod;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.Allocator;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;
import com.google.android.exoplayer2.upstream.TransferListener;

import player.AudioMediaFactory;

/**
 * ExoPlayer's ProgressiveMediaSource (a final class with a private constructor), made by its
 * Factory from the caller's arguments and played through this wrapper.
 */
public final class MediaSourceBuilder extends CompositeMediaSource<Void> {
    private final ProgressiveMediaSource source;

    public MediaSourceBuilder(AudioMediaFactory mediaItem, DataSource.Factory dataSourceFactory,
            ProgressiveMediaExtractor.Factory extractorFactory, DrmSessionManager drmSessionManager,
            LoadErrorHandlingPolicy loadErrorHandlingPolicy, int continueLoadingCheckIntervalBytes) {
        // The factory's settings apply only to the sources it creates afterwards, so each is set
        // before createMediaSource; mediaItem.mediaItem is the MediaItem the inner source will
        // play.
        this.source = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorFactory)
                .setDrmSessionManager(drmSessionManager)
                .setLoadErrorHandlingPolicy(loadErrorHandlingPolicy)
                .setContinueLoadingCheckIntervalBytes(continueLoadingCheckIntervalBytes)
                .createMediaSource(mediaItem.mediaItem);
    }

    @Override
    public MediaItem getMediaItem() {
        return source.getMediaItem();
    }

    @Override
    protected void prepareSourceInternal(TransferListener mediaTransferListener) {
        super.prepareSourceInternal(mediaTransferListener);
        // The null id is the only child key, matching the Void type parameter; the child's
        // timeline then arrives through onChildSourceInfoRefreshed.
        prepareChildSource(null, source);
    }

    @Override
    protected void onChildSourceInfoRefreshed(Void id, MediaSource mediaSource, Timeline timeline) {
        // Publishes the child's timeline unchanged as this source's own.
        refreshSourceInfo(timeline);
    }

    @Override
    public MediaPeriod createPeriod(MediaPeriodId id, Allocator allocator, long startPositionUs) {
        return source.createPeriod(id, allocator, startPositionUs);
    }

    @Override
    public void releasePeriod(MediaPeriod mediaPeriod) {
        source.releasePeriod(mediaPeriod);
    }
}
