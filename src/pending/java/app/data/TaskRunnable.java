package app.data;

import analytics.EventTime;
import analytics.PlaybackAnalytics;

import appevents.AccessTokenAppId;
import appevents.ActivityTracker;
import dc.AppState;
import appevents.EventLogger;
import appevents.EventPersistence;
import appevents.FlushCause;
import appevents.FlushMode;
import appevents.LoggedEvent;
import appevents.SessionInfo;
import appevents.SessionStore;

import audio.AudioTrackReleaser;
import audio.PlayerSession;

import callbacks.EventCallback;

import codeless.EditTextWatcher;

import util.CollectionUtils;

import common.Diagnostics;
import common.LongArrays;
import common.NetworkMonitor;
import common.Signal;

import converters.AyahListConverter;

import crash.TransportUploader;

import decoder.SyncLock;

import app.download.DownloadCallback;

import drm.SessionManager;
import drm.SessionReference;

import fonts.TypefaceCallback;

import gating.Throttle;

import logging.Analytics;

import network.NetworkListener;

import playback.AudioPlayer;
import playback.ListenerEvent;
import playback.PeriodHolder;
import playback.PeriodInfo;
import playback.PeriodPosition;
import playback.PlaybackUpdate;
import playback.PlayerEventInvoker;
import playback.PlayerFailure;
import playback.PlayerHandle;
import playback.QueuedMessage;
import playback.SessionEventDispatcher;
import playback.TimelineBase;
import playback.WindowTimeline;

import priority.UploadPriority;

import profile.AsyncHandlers;
import profile.ProfileInstallAction;

import sdk.AppContextHolder;
import sdk.AuthToken;
import sdk.RequestBatch;
import sdk.RequestCallback;
import sdk.RequestResult;
import sdk.TokenManager;
import sdk.TokenRefreshState;

import settings.FlushSettings;

import shield.CrashShield;

import source.MediaPeriodKey;
import source.PeriodId;

import sqlite.SqlStatement;

import storage.Database;
import storage.OrderedExecutor;

import surface.VideoSurfaceHolder;

import token.RefreshResult;

import transport.TransportBundle;
import transport.UploadTarget;

import video.FrameSize;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.Surface;
import android.view.View;
import android.widget.EditText;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.galnenor.memorizealquran.data.database.AppDatabase_Impl;
import com.galnenor.memorizealquran.data.database.BookmarkSurahModel;
import com.galnenor.memorizealquran.data.database.BookmarksFolderModel;
import com.galnenor.memorizealquran.data.database.DataSaveModel;
import com.galnenor.memorizealquran.data.database.LastReadModel;
import com.galnenor.memorizealquran.data.database.PinnedAyahModel;
import com.galnenor.memorizealquran.data.database.RecentSurahSearchModel;
import com.galnenor.memorizealquran.data.database.SurahFavoriteModel;
import com.galnenor.memorizealquran.data.file_download_lib.DownloadService;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs one of many unrelated jobs, picked by taskId in run(). target and payload are cast to
 * whatever types that case expects, so passing the wrong types for a taskId fails with a
 * ClassCastException when the task runs. Unknown ids fall through to the default event-logging
 * branch.
 */
public final class TaskRunnable implements Runnable {
    public final int taskId;
    public final Object target;
    public final Object payload;

    public TaskRunnable(int i, Object target, Object obj) {
        this.taskId = i;
        this.target = target;
        this.payload = obj;
    }

    /**
     * Reports a disabled event for the currently reading period once the counters lock has been
     * passed.
     */
    private final void notifyDisabled() {
        PlayerSession session = (PlayerSession) this.target;
        SyncLock counters = (SyncLock) this.payload;
        // waits until pending counter updates are visible
        synchronized (counters) {}
        PlayerHandle handle = session.handle;
        int apiLevel = LongArrays.apiLevel;
        PlaybackAnalytics analytics = handle.player.analytics;
        analytics.sendEvent(analytics.eventTimeFor((MediaPeriodKey) analytics.periodTracker.readingPeriod), 1013, new ListenerEvent(25));
    }

    /**
     * Runs flush and release, then always opens releasedSignal, even if either call throws. The
     * last pending release shuts down the shared executor and clears it.
     */
    private final void releaseAudioTrack() {
        AudioTrack audioTrack = (AudioTrack) this.target;
        Signal releasedSignal = (Signal) this.payload;
        try {
            audioTrack.flush();
            audioTrack.release();
        } finally {
            releasedSignal.open();
            synchronized (AudioTrackReleaser.releaseLock) {
                // The counter is changed only under releaseLock, so exactly one release sees it
                // reach zero.
                if (--AudioTrackReleaser.pendingReleases == 0) {
                    AudioTrackReleaser.releaseExecutor.shutdown();
                    AudioTrackReleaser.releaseExecutor = null;
                }
            }
        }
    }

    /**
     * Like notifyDisabled, but the listener event also carries the counters object.
     */
    private final void notifyDisabledWithCounters() {
        PlayerSession session = (PlayerSession) this.target;
        SyncLock counters = (SyncLock) this.payload;
        // waits until pending counter updates are visible
        synchronized (counters) {}
        PlayerHandle handle = session.handle;
        int apiLevel = LongArrays.apiLevel;
        PlaybackAnalytics analytics = handle.player.analytics;
        EventTime eventTime = analytics.eventTimeFor((MediaPeriodKey) analytics.periodTracker.readingPeriod);
        analytics.sendEvent(eventTime, 1020, new EventCallback(eventTime, counters, 17));
    }

    /**
     * Adds the event to the matching session, if one exists. It then either flushes now or makes
     * sure a delayed flush is scheduled.
     */
    private final void addAppEvent() {
        AccessTokenAppId appId = (AccessTokenAppId) this.target;
        LoggedEvent appEvent = (LoggedEvent) this.payload;
        if (!CrashShield.isDisabled(ActivityTracker.class)) {
            try {
                SessionStore sessionStore = ActivityTracker.store;
                synchronized (sessionStore) {
                    SessionInfo session = sessionStore.get(appId);
                    if (session != null) {
                        session.add(appEvent);
                    }
                }
                // More than 100 stored events trigger an immediate flush, unless flushing is
                // explicit-only.
                if (FlushSettings.flushMode() != FlushMode.EXPLICIT_ONLY && ActivityTracker.store.eventCount() > 100) {
                    ActivityTracker.flush(FlushCause.EVENT_THRESHOLD);
                } else if (ActivityTracker.scheduledFlush == null) {
                    ActivityTracker.scheduledFlush = ActivityTracker.scheduler.schedule(ActivityTracker.flushTask, 15L, TimeUnit.SECONDS);
                }
            } catch (Throwable th) {
                // Any failure is handed to CrashShield instead of propagating, and once the class
                // is disabled the whole method does nothing.
                CrashShield.report(th, ActivityTracker.class);
            }
        }
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                MemorizeDao memorizeDao = (MemorizeDao) this.target;
                LastReadModel lastReadModel = (LastReadModel) this.payload;
                ApolloCall lastReadDao = (ApolloCall) memorizeDao.lastReadDao;
                // A null DAO makes this task a no-op.
                if (lastReadDao != null) {
                    Database lastReadDatabase = (AppDatabase_Impl) lastReadDao.database;
                    // Checked before the transaction opens, so a main-thread call fails before any
                    // write.
                    lastReadDatabase.assertNotMainThread();
                    lastReadDatabase.beginTransaction();
                    try {
                        ((EntityInsertStatement) lastReadDao.insertAdapter).insert(lastReadModel);
                        // Reached only if the insert does not throw. endTransaction always runs,
                        // and without this mark the insert is not committed.
                        lastReadDatabase.setTransactionSuccessful();
                        return;
                    } finally {
                        lastReadDatabase.endTransaction();
                    }
                } else {
                    return;
                }
            case 1:
                MemorizeDao memorizeDao2 = (MemorizeDao) this.target;
                RecentSurahSearchModel recentSurahSearchModel = (RecentSurahSearchModel) this.payload;
                NotificationBinding recentSurahSearchDao = (NotificationBinding) memorizeDao2.sharedHelper;
                if (recentSurahSearchDao != null) {
                    Database recentSearchDatabase = (AppDatabase_Impl) recentSurahSearchDao.database;
                    recentSearchDatabase.assertNotMainThread();
                    recentSearchDatabase.beginTransaction();
                    try {
                        ((EntityInsertStatement) recentSurahSearchDao.insertAdapter).insert(recentSurahSearchModel);
                        recentSearchDatabase.setTransactionSuccessful();
                        return;
                    } finally {
                        recentSearchDatabase.endTransaction();
                    }
                } else {
                    return;
                }
            case 2:
                MemorizeDao memorizeDao3 = (MemorizeDao) this.target;
                DataSaveModel dataSaveModel = (DataSaveModel) this.payload;
                QuizHistoryStore bestScoreDao = (QuizHistoryStore) memorizeDao3.dataSaveDao;
                if (bestScoreDao != null) {
                    Database bestScoreDatabase = (AppDatabase_Impl) bestScoreDao.database;
                    bestScoreDatabase.assertNotMainThread();
                    bestScoreDatabase.beginTransaction();
                    try {
                        ((EntityInsertStatement) bestScoreDao.insertAdapter).insert(dataSaveModel);
                        bestScoreDatabase.setTransactionSuccessful();
                        return;
                    } finally {
                        bestScoreDatabase.endTransaction();
                    }
                } else {
                    return;
                }
            case 3:
                MemorizeDao memorizeDao4 = (MemorizeDao) this.target;
                PinnedAyahModel pinnedAyahModel = (PinnedAyahModel) this.payload;
                CallbackWrapper pinnedAyahDao = (CallbackWrapper) memorizeDao4.pinnedAyahDao;
                if (pinnedAyahDao != null) {
                    Database pinnedAyahDatabase = (AppDatabase_Impl) pinnedAyahDao.callback;
                    pinnedAyahDatabase.assertNotMainThread();
                    pinnedAyahDatabase.beginTransaction();
                    try {
                        ((EntityInsertStatement) pinnedAyahDao.context).insert(pinnedAyahModel);
                        pinnedAyahDatabase.setTransactionSuccessful();
                        return;
                    } finally {
                        pinnedAyahDatabase.endTransaction();
                    }
                } else {
                    return;
                }
            case 4:
                MemorizeDao memorizeDao5 = (MemorizeDao) this.target;
                SurahFavoriteModel surahFavoriteModel = (SurahFavoriteModel) this.payload;
                FavoriteDao favoriteDao = (FavoriteDao) memorizeDao5.surahFavoriteDao;
                if (favoriteDao != null) {
                    Database favoriteDatabase = (AppDatabase_Impl) favoriteDao.database;
                    favoriteDatabase.assertNotMainThread();
                    favoriteDatabase.beginTransaction();
                    try {
                        ((EntityInsertStatement) favoriteDao.insertAdapter).insert(surahFavoriteModel);
                        favoriteDatabase.setTransactionSuccessful();
                        return;
                    } finally {
                        favoriteDatabase.endTransaction();
                    }
                } else {
                    return;
                }
            case 5:
                MemorizeDao bookmarkDao = (MemorizeDao) this.target;
                BookmarkSurahModel bookmarkSurahModel = (BookmarkSurahModel) this.payload;
                ComponentHolder bookmarkDao2 = (ComponentHolder) bookmarkDao.bookmarkSurahDao;
                if (bookmarkDao2 != null) {
                    Database bookmarkDatabase = (AppDatabase_Impl) bookmarkDao2.declared;
                    bookmarkDatabase.assertNotMainThread();
                    bookmarkDatabase.beginTransaction();
                    try {
                        ((BookmarkPlanInsertAdapter) bookmarkDao2.optional).insert(bookmarkSurahModel);
                        bookmarkDatabase.setTransactionSuccessful();
                        return;
                    } finally {
                        bookmarkDatabase.endTransaction();
                    }
                } else {
                    return;
                }
            case 6:
                MemorizeDao repository = (MemorizeDao) this.target;
                BookmarksFolderModel bookmarkFolder = (BookmarksFolderModel) this.payload;
                MixedStore bookmarkFolderDao = (MixedStore) repository.bookmarksDao;
                if (bookmarkFolderDao != null) {
                    Database bookmarkFolderDatabase = (AppDatabase_Impl) bookmarkFolderDao.primary;
                    bookmarkFolderDatabase.assertNotMainThread();
                    bookmarkFolderDatabase.beginTransaction();
                    try {
                        // The statement is released even if binding or executing throws, before
                        // the transaction ends.
                        DeleteOrUpdateAdapter deleteAdapter = (DeleteOrUpdateAdapter) bookmarkFolderDao.extra;
                        SqlStatement deleteStatement = deleteAdapter.acquire();
                        try {
                            deleteAdapter.bind(deleteStatement, bookmarkFolder);
                            deleteStatement.execute();
                        } finally {
                            deleteAdapter.release(deleteStatement);
                        }
                        bookmarkFolderDatabase.setTransactionSuccessful();
                        return;
                    } finally {
                        bookmarkFolderDatabase.endTransaction();
                    }
                } else {
                    return;
                }
            case 7:
                TransportUploader transportUploader = (TransportUploader) this.target;
                try {
                    MixedStore mixedStorage = transportUploader.store;
                    UploadPriority priority = UploadPriority.HIGHEST;
                    UploadTarget uploadTarget = ((UploadTarget) mixedStorage.source).withPriority(priority);
                    TransportBundle.instance().uploader.upload(uploadTarget, 1);
                } catch (Exception e) {
                    // upload failures are ignored; the latch is released either way
                }
                ((CountDownLatch) this.payload).countDown();
                return;
            case 8:
                QuizHistoryStore unzipService = (QuizHistoryStore) this.target;
                unzipService.unzip((File) this.payload);
                return;
            case 9:
                Exception exc = (Exception) this.payload;
                exc.getMessage();
                QuizHistoryStore unzipService2 = (QuizHistoryStore) this.target;
                // The unzipping flag is cleared before the listener is told, so the listener sees
                // the failure with the flag already reset.
                AppState.unzipping = false;
                DownloadService downloadService = (DownloadService) unzipService2.source;
                Object downloadCallback = downloadService.downloadListener;
                if (downloadCallback != null) {
                    String url = downloadService.downloadUrl;
                    ((DownloadCallback) downloadCallback).onResult((String) unzipService2.fileName, url, false);
                }
                return;
            case 10:
                int i = JobInfoSchedulerService.a;
                ((JobInfoSchedulerService) this.target).jobFinished((JobParameters) this.payload, false);
                return;
            case 11:
                ((TypefaceCallback) this.target).onTypeface((Typeface) this.payload);
                return;
            case 12:
                int sdkInt = Build.VERSION.SDK_INT;
                // On API 28 and above the handler comes from AsyncHandlers; older releases get a
                // plain main-looper Handler.
                Handler handler = sdkInt >= 28 ? AsyncHandlers.create(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                Random random = new Random();
                // nextInt(1000) gives 0–999, so the action runs 5,000–5,999 ms after posting.
                int delayMs = random.nextInt(Math.max(1000, 1));
                handler.postDelayed(new ProfileInstallAction((Context) this.payload, 0), (long) (delayMs + 5000));
                return;
            case 13:
                Runnable command = (Runnable) this.target;
                OrderedExecutor executor = (OrderedExecutor) this.payload;
                try {
                    command.run();
                    return;
                } finally {
                    // The next queued command is scheduled even when this one throws, so one
                    // failure never stalls the queue.
                    executor.scheduleNext();
                }
            case 14:
                AudioPlayer audioPlayer = (AudioPlayer) this.target;
                PlaybackUpdate playbackInfoUpdate = (PlaybackUpdate) this.payload;
                // Apply this update only after every operation it acknowledges is accounted for.
                // Until pendingOperationAcks reaches 0, the update only records discontinuity and
                // play-when-ready reasons for later.
                int pendingAcks = audioPlayer.pendingOperationAcks - playbackInfoUpdate.operationAcks;
                audioPlayer.pendingOperationAcks = pendingAcks;
                if (playbackInfoUpdate.positionDiscontinuity) {
                    audioPlayer.pendingDiscontinuityReason = playbackInfoUpdate.discontinuityReason;
                    audioPlayer.pendingDiscontinuity = true;
                }
                if (playbackInfoUpdate.hasPlayWhenReadyChangeReason) {
                    audioPlayer.pendingPlayWhenReadyChangeReason = playbackInfoUpdate.playWhenReadyChangeReason;
                }
                if (pendingAcks == 0) {
                    TimelineBase timelineBase = playbackInfoUpdate.playbackInfo.timeline;
                    // Going from a non-empty timeline to an empty one clears the masked window
                    // index and position, so no stale seek mask survives.
                    if (!audioPlayer.playbackInfo.timeline.isEmpty() && timelineBase.isEmpty()) {
                        audioPlayer.maskingWindowIndex = -1;
                        audioPlayer.maskingWindowPositionMs = 0L;
                    }
                    if (!timelineBase.isEmpty()) {
                        List list = Arrays.asList(((WindowTimeline) timelineBase).childTimelines);
                        // Each child timeline is assigned to the holder at the same index, so the
                        // two lists must be the same length.
                        Diagnostics.checkState(list.size() == audioPlayer.mediaSourceHolders.size());
                        for (int holderIndex = 0; holderIndex < list.size(); holderIndex++) {
                            ((PeriodHolder) audioPlayer.mediaSourceHolders.get(holderIndex)).timeline = (TimelineBase) list.get(holderIndex);
                        }
                    }
                    // This sentinel is kept when no discontinuity position is computed.
                    long discontinuityPositionUs = -9223372036854775807L;
                    boolean positionDiscontinuity = false;
                    if (audioPlayer.pendingDiscontinuity) {
                        // No discontinuity is reported when the period is unchanged and the new
                        // start equals the current position.
                        if (playbackInfoUpdate.playbackInfo.periodId.equals(audioPlayer.playbackInfo.periodId) && playbackInfoUpdate.playbackInfo.discontinuityStartUs == audioPlayer.playbackInfo.positionUs) {
                            positionDiscontinuity = false;
                        } else {
                            positionDiscontinuity = true;
                        }
                        if (positionDiscontinuity) {
                            if (timelineBase.isEmpty() || playbackInfoUpdate.playbackInfo.periodId.isAd()) {
                                discontinuityPositionUs = playbackInfoUpdate.playbackInfo.discontinuityStartUs;
                            } else {
                                PeriodPosition periodPosition = playbackInfoUpdate.playbackInfo;
                                PeriodId periodId = periodPosition.periodId;
                                long startPositionUs = periodPosition.discontinuityStartUs;
                                Object periodUid = periodId.periodUid;
                                PeriodInfo periodInfo = audioPlayer.period;
                                timelineBase.getPeriodByUid(periodUid, periodInfo);
                                // Converts a period-relative start into a window position. For
                                // example, a start of 2,000,000 us in a period with
                                // positionInWindowUs 1,000,000 gives 3,000,000 us.
                                discontinuityPositionUs = startPositionUs + periodInfo.positionInWindowUs;
                            }
                        }
                    }
                    // Cleared before notifying, so a later update starts with no pending
                    // discontinuity.
                    audioPlayer.pendingDiscontinuity = false;
                    audioPlayer.updatePlaybackInfo(playbackInfoUpdate.playbackInfo, 1, audioPlayer.pendingPlayWhenReadyChangeReason, positionDiscontinuity, audioPlayer.pendingDiscontinuityReason, discontinuityPositionUs, -1, false);
                    return;
                }
                return;
            case 15:
                QueuedMessage playerMessage = (QueuedMessage) this.payload;
                try {
                    // waits until the sender has finished setting up the message
                    synchronized (playerMessage) {}
                    try {
                        playerMessage.target.handleMessage(playerMessage.type, playerMessage.payload);
                    } finally {
                        // The message is marked processed even when the handler throws.
                        playerMessage.markAsProcessed(true);
                    }
                    return;
                } catch (PlayerFailure failure) {
                    Diagnostics.logError("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", failure);
                    throw new RuntimeException(failure);
                }
            case 16:
                notifyDisabled();
                return;
            case 17:
                releaseAudioTrack();
                return;
            case 18:
                NetworkMonitor networkMonitor = (NetworkMonitor) this.target;
                int networkType = networkMonitor.currentNetworkType();
                ((NetworkListener) this.payload).onNetworkTypeChanged(networkType);
                return;
            case 19:
                PlayerSession playerSession = (PlayerSession) this.target;
                int apiLevel = LongArrays.apiLevel;
                AudioPlayer player = playerSession.handle.player;
                PlayerEventInvoker sizeEvent = new PlayerEventInvoker((FrameSize) this.payload);
                player.listeners.send(25, sizeEvent);
                return;
            case 20:
                notifyDisabledWithCounters();
                return;
            case 21:
                VideoSurfaceHolder videoSurfaceHolderDecorator = (VideoSurfaceHolder) this.target;
                SurfaceTexture oldTexture = videoSurfaceHolderDecorator.surfaceTexture;
                Surface oldSurface = videoSurfaceHolderDecorator.surface;
                SurfaceTexture newTexture = (SurfaceTexture) this.payload;
                Surface newSurface = new Surface(newTexture);
                videoSurfaceHolderDecorator.surfaceTexture = newTexture;
                videoSurfaceHolderDecorator.surface = newSurface;
                // The new surface reaches every listener before the old texture and surface are
                // released, so no player keeps a released surface.
                for (PlayerHandle surfaceListener : (CopyOnWriteArrayList<PlayerHandle>) videoSurfaceHolderDecorator.listeners) {
                    surfaceListener.player.setVideoSurface(newSurface);
                }
                if (oldTexture != null) {
                    oldTexture.release();
                }
                if (oldSurface != null) {
                    oldSurface.release();
                    return;
                }
                return;
            case 22:
                SessionReference drmSessionReference = (SessionReference) this.target;
                SessionManager drmSessionManager = drmSessionReference.manager;
                // A session is acquired only while the manager is prepared and this reference is
                // not released. Otherwise the task does nothing.
                if (drmSessionManager.prepareCount != 0 && !drmSessionReference.released) {
                    Looper looper = drmSessionManager.playbackLooper;
                    // fails fast when no playback looper is set
                    looper.getClass();
                    SessionEventDispatcher eventDispatcher = (SessionEventDispatcher) this.payload;
                    drmSessionReference.session = drmSessionManager.acquireSession(looper, drmSessionReference.format, eventDispatcher, false);
                    drmSessionManager.preacquiredReferences.add(drmSessionReference);
                    return;
                }
                return;
            case 23:
                ArrayList pairs = (ArrayList) this.target;
                RequestBatch batch = (RequestBatch) this.payload;
                // All batch callbacks get their results before any token refresh is applied.
                for (Pair pair : (ArrayList<Pair>) pairs) {
                    RequestCallback callback = (RequestCallback) pair.first;
                    Object response = pair.second;
                    callback.onCompleted((RequestResult) response);
                }
                for (TokenRefreshState refreshState : (ArrayList<TokenRefreshState>) batch.callbacks) {
                    AuthToken token = refreshState.token;
                    RefreshResult refreshResult = refreshState.refreshResult;
                    AtomicBoolean permissionsFetched = refreshState.permissionsFetched;
                    Set permissions = refreshState.permissions;
                    Set declinedPermissions = refreshState.declinedPermissions;
                    Set expiredPermissions = refreshState.expiredPermissions;
                    TokenManager tokenManager = refreshState.manager;
                    AtomicBoolean refreshing = tokenManager.refreshing;
                    String accessToken = (String) refreshResult.accessToken;
                    int expiresAt = refreshResult.expiresAt;
                    Long dataAccessExpiration = (Long) refreshResult.dataAccessExpiration;
                    String graphDomain = (String) refreshResult.graphDomain;
                    // the refresh flag is cleared whether or not the token is replaced
                    try {
                        AyahListConverter tokenHolder = TokenManager.sharedHolder;
                        if (tokenHolder.instance().currentToken != null) {
                            AuthToken currentToken = tokenHolder.instance().currentToken;
                            // The stored token is replaced only for the same user, and only when
                            // the refresh returned permissions, a token string or an expiry.
                            if ((currentToken == null ? null : currentToken.userId) == token.userId
                                    && (permissionsFetched.get() || accessToken != null || expiresAt != 0)) {
                                Date expires = token.expires;
                                // expiresAt is an absolute time in seconds. expiresIn is relative
                                // to now, so expiresIn 3600 gives now plus 3,600,000 ms. With
                                // neither, the old expiry is kept.
                                if (refreshResult.expiresAt != 0) {
                                    expires = new Date(refreshResult.expiresAt * 1000L);
                                } else if (refreshResult.expiresIn != 0) {
                                    long now = new Date().getTime();
                                    expires = new Date(refreshResult.expiresIn * 1000L + now);
                                }
                                // Each field falls back to the old token's value when the refresh
                                // did not supply it. Permission sets are replaced only when
                                // permissionsFetched is true.
                                AuthToken refreshed = new AuthToken(accessToken == null ? token.tokenString : accessToken,
                                        token.applicationId, token.userId,
                                        !permissionsFetched.get() ? token.permissions : permissions,
                                        !permissionsFetched.get() ? token.declinedPermissions : declinedPermissions,
                                        !permissionsFetched.get() ? token.expiredPermissions : expiredPermissions,
                                        token.source, expires, new Date(),
                                        dataAccessExpiration != null ? new Date(dataAccessExpiration.longValue() * 1000L) : token.dataAccessExpiration,
                                        graphDomain == null ? token.graphDomain : graphDomain);
                                tokenHolder.instance().setCurrentToken(refreshed, true);
                            }
                        }
                    } finally {
                        refreshing.set(false);
                    }
                }
                return;
            case 24:
                addAppEvent();
                return;
            case 25:
                AccessTokenAppId accessTokenAppId = (AccessTokenAppId) this.target;
                SessionInfo sessionInfo = (SessionInfo) this.payload;
                // Persisting is skipped once CrashShield has disabled the tracker, and failures
                // are reported instead of thrown.
                if (!CrashShield.isDisabled(ActivityTracker.class)) {
                    try {
                        EventPersistence.persist(accessTokenAppId, sessionInfo);
                    } catch (Throwable th3) {
                        CrashShield.report(th3, ActivityTracker.class);
                    }
                }
                return;
            case 26:
                Context context = (Context) this.target;
                EventLogger eventLogger = (EventLogger) this.payload;
                Bundle bundle = new Bundle();
                String[] qualifiedNames = {"com.facebook.core.Core", "com.facebook.login.Login", "com.facebook.share.Share", "com.facebook.places.Places", "com.facebook.messenger.Messenger", "com.facebook.applinks.AppLinks", "com.facebook.marketing.Marketing", "com.facebook.gamingservices.GamingServices", "com.facebook.all.All", "com.android.billingclient.api.BillingClient", "com.android.vending.billing.IInAppBillingService"};
                String[] bundleKeys = {"core_lib_included", "login_lib_included", "share_lib_included", "places_lib_included", "messenger_lib_included", "applinks_lib_included", "marketing_lib_included", "gamingservices_lib_included", "all_lib_included", "billing_client_lib_included", "billing_service_lib_included"};
                int kitIndex = 0;
                int bitmask = 0;
                // Probes 11 optional kit classes. Bit i of the mask is set when class i loads. For
                // example, if only entries 0 and 2 are present, the mask is 5.
                while (true) {
                    int nextIndex = kitIndex + 1;
                    String className = qualifiedNames[kitIndex];
                    String bundleKey = bundleKeys[kitIndex];
                    try {
                        Class.forName(className);
                        bundle.putInt(bundleKey, 1);
                        bitmask = (1 << kitIndex) | bitmask;
                    } catch (ClassNotFoundException missing) {
                        // the kit is not part of the app
                    }
                    // nextIndex passes 10 only after the last entry (index 10) has been checked.
                    if (nextIndex > 10) {
                        SharedPreferences sharedPreferences = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0);
                        // The event is logged only when the set of detected kits differs from the
                        // stored mask. The stored default is 0, so a first run that finds no kits
                        // logs nothing.
                        if (sharedPreferences.getInt("kitsBitmask", 0) != bitmask) {
                            sharedPreferences.edit().putInt("kitsBitmask", bitmask).apply();
                            eventLogger.logImplicit("fb_sdk_initialize", bundle);
                        }
                        return;
                    }
                    kitIndex = nextIndex;
                }
            case 27:
                View view = (View) this.target;
                EditTextWatcher editTextWatcher = (EditTextWatcher) this.payload;
                if (!CrashShield.isDisabled(EditTextWatcher.class)) {
                    try {
                        // Only EditText views are watched; other views are ignored.
                        if (view instanceof EditText) {
                            editTextWatcher.watch(view);
                        }
                    } catch (Throwable th4) {
                        CrashShield.report(th4, EditTextWatcher.class);
                    }
                }
                return;
            case 28:
                List events = (List) this.payload;
                HashSet blockedCodes = Throttle.blockedCodes;
                Integer requestCode = (Integer) this.target;
                // Events are re-queued only for codes in the retry set and not in the blocked set.
                if (!CollectionUtils.contains(blockedCodes, requestCode) && CollectionUtils.contains(Throttle.retryCodes, requestCode)) {
                    // After 5 retries the pending queue is dropped and the counter reset, instead
                    // of re-queuing again.
                    if (Throttle.retryCount >= 5) {
                        Throttle.pendingEvents().clear();
                        Throttle.retryCount = 0;
                    } else {
                        // Failed events go back to the front of the queue, ahead of events queued
                        // since.
                        Throttle.pendingEvents().addAll(0, events);
                        Throttle.retryCount++;
                    }
                }
                return;
            default:
                String eventName = (String) this.target;
                Bundle parameters = (Bundle) this.payload;
                // Logging is skipped once CrashShield has disabled Analytics, and a failure to log
                // is reported, not thrown.
                if (!CrashShield.isDisabled(Analytics.class)) {
                    try {
                        Context applicationContext = AppContextHolder.getContext();
                        new EventLogger(applicationContext, null).log(eventName, parameters);
                        return;
                    } catch (Throwable th6) {
                        CrashShield.report(th6, Analytics.class);
                        return;
                    }
                }
                return;
        }
    }
}
