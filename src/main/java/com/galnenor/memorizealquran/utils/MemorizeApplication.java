/*
 * Sets up process-wide state at startup: Firebase, preferences, the VariousTask context and the
 * Room database held in MemorizeDao. It also creates a prepared player in AppState, a shared
 * player cache and the audio, translation and screenshot folders. The folder lookups run last
 * because they use VariousTask and the reciter name from PreferenceManager, both set up before
 * them. The class also observes the whole process lifecycle to log moves to the foreground and
 * background.
 */
package com.galnenor.memorizealquran.utils;

import app.data.MemorizeDao;

import cache.PlayerCache;
import cache.PlayerCacheEvictor;

import storage.PlayerDatabaseProvider;

import dc.AppState;
import common.PlayerCacheHolder;

import player.PlayerBuilder;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.galnenor.memorizealquran.data.PreferenceManager;
import com.galnenor.memorizealquran.data.database.AppDatabase;
import com.google.firebase.FirebaseApp;

public final class MemorizeApplication extends Application implements LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onAppBackgrounded() {
        Log.d("Lifecycle", "onAppBackgrounded");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onAppForegrounded() {
        Log.d("Lifecycle", "onAppForegrounded");
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Android's FirebaseInitProvider has already done this; a host that starts no providers has not.
        FirebaseApp.initializeApp(this);

        // Preference Manager initiate here
        PreferenceManager.INSTANCE.init(this);

        // Declaring VariousTask context here
        VariousTask.INSTANCE.initContext(getApplicationContext());

        MemorizeDao.database = AppDatabase.getInstance(getApplicationContext());

        Context applicationContext = getApplicationContext();
        // Built and prepared here, so AppState.player exists before any screen uses it.
        AppState.player = new PlayerBuilder(applicationContext).build();
        AppState.player.prepare();

        PlayerCacheEvictor cacheEvictor = new PlayerCacheEvictor();
        // Only the first call in a process creates the cache, and only the cache field of the new
        // PlayerCache is kept.
        if (PlayerCacheHolder.cache == null) {
            PlayerCacheHolder.cache = new PlayerCache(this.getCacheDir(), cacheEvictor,
                    new PlayerDatabaseProvider(getApplicationContext(), "exoplayer_internal.db", null, 1)).cache;
        }

        // ProcessLifecycleOwner sends ON_START and ON_STOP for the app as a whole, not for each
        // activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        // Initiate app specific directories
        try {
            // .byslFile
            AppState.audioFolder = VariousTask.INSTANCE.getAppSpecificFolder(
                    getApplicationContext(), ".byslFile", "surahAudio", PreferenceManager.INSTANCE.getPrefSelectedReciterName());
            AppState.translationFolder = VariousTask.INSTANCE.getAppSpecificFolder(
                    getApplicationContext(), ".byslFile", "surahTranslationDb");
            // Where ProgressActionListener saves the progress screenshot it shares (file provider path).
            AppState.INSTANCE.setScreenshotFolder(VariousTask.INSTANCE.getAppSpecificFolder(getApplicationContext(), ".byslFile", "screenshots"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onTerminate() {
        super.onTerminate();
        Log.d("Lifecycle", "onTerminate");
    }
}
