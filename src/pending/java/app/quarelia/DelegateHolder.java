package app.quarelia;

import accessibility.ViewCommand;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import appevents.AppState;
import appevents.EventLogger;

import util.Checks;

import com.android.installreferrer.api.ReferrerDetails;
import com.google.android.gms.common.internal.H_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.galnenor.memorizealquran.data.PreferenceManager;
import com.galnenor.memorizealquran.ui.custom_seekbar.TickSeekBar;
import com.galnenor.memorizealquran.utils.experiments.ExperimentsActivity;

import androidx.core.content.ContextCompat;

import config.MapSource;
import config.Options;
import config.Settings;

import com.google.gson.internal.ObjectConstructor;

import coroutines.CoroutineContinuation;

import crashshield.CrashShield;

import app.data.QuizHistoryStore;

import databinding.IntroPagerBinding;

import datastore.DataStore;
import datastore.DataStoreImpl;

import flows.DataFlow;

import androidx.fragment.app.Fragment;
import fragment.FragmentHost;
import fragment.FragmentManager;
import fragment.MenuProviderEntry;
import fragment.PendingRequest;

import functions.CoroutineFunction;

import api.Adapter;
import api.CustomScalarAdapters;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import json.JsonReader;
import json.JsonWriter2;

import listeners.ItemClickListener;

import com.google.android.exoplayer2.source.SequenceableLoader;

import androidx.appcompat.view.menu.MenuBuilder;
import menu.MenuCallback;

import menuview.MenuModeListener;

import panel.PanelController;

import referrer.ReferrerClient;

import reflection.ReflectionHelper;

import kotlin.jvm.internal.Intrinsics;

import sdk.AppContextHolder;
import sdk.EventSettings;

import seekbar.OnSeekChangeListener;

import text.StringMatcher;

import toolbar.MenuItemClickListener;

import transforms.UpdateBlock;

/**
 * Wraps a single delegate object; which of the implemented callbacks are meaningful depends on
 * what the delegate is.
 */
public final class DelegateHolder implements ItemClickListener, ViewCommand, Adapter, OnSeekChangeListener, DataStore, ObjectConstructor, MenuCallback, MenuItemClickListener, ActivityResultCallback, SequenceableLoader, Continuation {
    /**
     * Null after the no-argument constructor; every method casts it, so it must be set before use.
     */
    public Object delegate;

    public DelegateHolder(Object delegate) {
        super();
        this.delegate = delegate;
    }

    public Settings buildSettings() {
        Map fileTypes = ((MapSource) this.delegate).toMap();
        Options options = new Options();
        Settings data = new Settings();
        Checks.checkArgument(fileTypes.isEmpty());
        data.values = fileTypes;
        data.options = options;
        return data;
    }

    /**
     * Synchronized so the clear cannot interleave with the emptiness check in the constructor;
     * commit writes synchronously.
     */
    public synchronized void clearState() {
        ((SharedPreferences) this.delegate).edit().clear().commit();
    }

    public void logEvent(String appAssessmentExpiry, Bundle c) {
        AppContextHolder context = AppContextHolder.INSTANCE;
        if (EventSettings.isLoggingEnabled()) {
            ((EventLogger) this.delegate).logEvent(appAssessmentExpiry, c);
        }
    }

    public void refreshHost() {
        FragmentHost host = (FragmentHost) this.delegate;
        host.controller.refresh();
    }

    public void hideView(View view) {
        if (view.getParent() != null) {
            view.setVisibility(8);
        }

        PanelController panel = (PanelController) this.delegate;
        panel.setState(0);
    }

    public void onReferrerSetupFinished(int responseCode) {
        // Returns early once CrashShield reports this object, so a handler that has already failed
        // is not run again.
        if (CrashShield.isObjectCrashing(this)) {
            return;
        }
        ReferrerClient referrerClient = (ReferrerClient) delegate;
        try {
            // Response 0 is a successful connection; 2 still marks the referrer as updated, and
            // other codes store nothing.
            if (responseCode != 0) {
                if (responseCode == 2) {
                    AppContextHolder.getApplicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit().putBoolean("is_referrer_updated", true).apply();
                }
            } else {
                try {
                    ReferrerDetails response = referrerClient.getInstallReferrer();

                    String referrer = response.a.getString("install_referrer");
                    // Only referrers containing "fb" or "facebook" are kept, but the updated flag
                    // is set for any successful read.
                    if (referrer != null && (StringMatcher.contains(referrer, "fb", false) || StringMatcher.contains(referrer, "facebook", false))) {
                        AppContextHolder.getApplicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit().putString("install_referrer", referrer).apply();
                    }
                    AppContextHolder.getApplicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit().putBoolean("is_referrer_updated", true).apply();
                } catch (RemoteException re) {
                    // A RemoteException returns before endConnection is reached.
                    return;
                }
            }
            try {
                referrerClient.endConnection();
            } catch (Exception ex) {
            }
        } catch (Throwable t) {
            // Any other failure goes to CrashShield instead of propagating to the caller.
            CrashShield.handleThrowable(t, this);
        }
    }

    @Override
    public void onItemClick(int position) {
        Context context = ((ExperimentsActivity) delegate).getApplicationContext();
        Toast.makeText(context, "taskList.get(position).getName()", 0).show();
    }

    @Override
    public Object updateData(CoroutineFunction coroutineFunction, CoroutineContinuation completion) {
        UpdateBlock coroutine = new UpdateBlock(coroutineFunction, null);
        return ((DataStoreImpl) this.delegate).updateData(coroutine, completion);
    }

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Expects a JSON array; each element is decoded by the delegate adapter, and an empty
        // array yields an empty list.
        reader.beginArray();
        ArrayList list = new ArrayList();

        while (reader.hasNext()) {
            list.add(((Adapter) delegate).fromJson(reader, customScalarAdapters));
        }

        reader.endArray();
        return list;
    }

    @Override
    public boolean isLoading() {
        // True if any one loader is loading; an empty array gives false.
        SequenceableLoader[] loaders = (SequenceableLoader[]) this.delegate;
        int index = 0;

        for (int count = loaders.length; index < count; ++index) {
            SequenceableLoader element = loaders[index];
            if (element.isLoading()) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean perform(View view) {
        // Uses the current item of the view passed in, not of vp; on page 0 this asks for page -1.
        int previousIndex = ((ViewPager2) view).getCurrentItem() - 1;
        ViewPager2 vp = (ViewPager2) ((IntroPagerBinding) this.delegate).pager;
        if (vp.F) {
            vp.c(previousIndex);
        }
        return true;
    }

    @Override
    public void onStartTrackingTouch(TickSeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }

    @Override
    public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object value) {
        // value must be a List; each item is written by the delegate adapter inside one JSON
        // array.
        List list = (List) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(list, "value");
        writer.beginArray();
        Iterator iterator = list.iterator();

        while (iterator.hasNext()) {
            Object item = iterator.next();
            ((Adapter) this.delegate).toJson(writer, customScalarAdapters, item);
        }

        writer.endArray();
    }

    @Override
    public void onActivityResult(Object resultObject) {
        ActivityResult result = (ActivityResult) resultObject;
        FragmentManager fragmentManager = (FragmentManager) this.delegate;
        // pollLast pairs this result with the most recently launched request, so requests are
        // answered last-in first-out.
        PendingRequest pendingRequest = (PendingRequest) fragmentManager.launchedFragments.pollLast();
        if (pendingRequest == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this);
        } else {
            QuizHistoryStore fragmentStore = fragmentManager.fragmentStore;
            String who = pendingRequest.who;
            Fragment targetFragment = fragmentStore.findFragmentByWho(who);
            // A missing request or fragment is only logged; the result is dropped.
            if (targetFragment == null) {
                Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + who);
            } else {
                targetFragment.onActivityResult(pendingRequest.requestCode, result.resultCode, result.data);
            }

        }
    }

    @Override
    public long getNextLoadPositionUs() {
        SequenceableLoader[] loaders = (SequenceableLoader[]) this.delegate;
        int index = 0;
        // Long.MIN_VALUE marks a finished loader and is skipped; for {500, MIN_VALUE, 200} the
        // result is 200.
        long result = Long.MAX_VALUE;

        for (int count = loaders.length; index < count; ++index) {
            SequenceableLoader element = loaders[index];
            long position = element.getNextLoadPositionUs();
            if (position != Long.MIN_VALUE) {
                result = Math.min(result, position);
            }
        }
        // If every loader is finished or the array is empty, MIN_VALUE is reported rather than
        // MAX_VALUE.
        return result == Long.MAX_VALUE ? Long.MIN_VALUE : result;
    }

    @Override
    public long getBufferedPositionUs() {
        SequenceableLoader[] loaders = (SequenceableLoader[]) this.delegate;
        int index = 0;
        long result = Long.MAX_VALUE;
        for (int count = loaders.length; index < count; ++index) {
            SequenceableLoader element = loaders[index];
            long position = element.getBufferedPositionUs();
            if (position != Long.MIN_VALUE) {
                result = Math.min(result, position);
            }
        }
        return result == Long.MAX_VALUE ? Long.MIN_VALUE : result;
    }

    @Override
    public void onStopTrackingTouch(TickSeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }

    @Override
    public Object construct() {
        Constructor constructor = (Constructor) this.delegate;
        try {
            return constructor.newInstance();
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args", e);
        } catch (InvocationTargetException e) {
            // The cause is passed instead of the wrapper so the constructor's own exception is
            // visible.
            throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args", e.getCause());
        } catch (IllegalAccessException e) {
            AppState state = ReflectionHelper.state;
            throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
        }
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem it) {
        ActionMenuView menuView = (ActionMenuView) this.delegate;
        MenuItemClickListener listener = menuView.N;
        if (listener != null) {
            DelegateHolder holder = (DelegateHolder) listener;
            // The listener is cast to DelegateHolder wrapping a Toolbar; any other listener type
            // throws here.
            Iterator iterator = ((CopyOnWriteArrayList) ((Toolbar) holder.delegate).U.menuProviders).iterator();

            // Stops at the first provider that handles the item; with no providers the selection
            // is not consumed.
            do {
                if (!iterator.hasNext()) {
                    return false;
                }
            } while (!((MenuProviderEntry) iterator.next()).provider.handleMenuItem());

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onSeeking(android.support.v4.media.session.p_2 seekParams) {
        Intrinsics.checkNotNullParameter(seekParams, "seekParams");
        TickSeekBar seekBar = (TickSeekBar) seekParams.target;

        Log.i("TAG", String.valueOf(seekBar.getProgress()));
        PreferenceManager manager = PreferenceManager.INSTANCE;
        int progress = seekBar.getProgress();
        // Saves the translation font size on every seek event, not only when tracking stops.
        manager.setTranslationFontSize(((FontSizeFragment) this.delegate).updateTranslationFontLabel(progress));
    }

    @Override
    public Object then(Task task) {
        boolean successful = task.isSuccessful();
        AppState state = (AppState) this.delegate;
        // A failed task never propagates; the continuation always receives a token, the fixed
        // placeholder on failure.
        if (successful) {
            return state.continueWithToken((String) task.getResult());
        } else {
            Throwable exception = task.getException();
            H_2.i(exception);
            Log.e("RecaptchaCallWrapper", "Failed to get Recaptcha token, error - " + exception.getMessage() + "\n\n Failing open with a fake token.");
            return state.continueWithToken("NO_RECAPTCHA");
        }
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
        ActionMenuView menuView = (ActionMenuView) this.delegate;
        MenuModeListener listener = menuView.I;
        if (listener != null) {
            listener.onMenuModeChange(menu);
        }
    }

    @Override
    public boolean continueLoading(long positionUs) {
        boolean madeProgress = false;
        boolean madeProgressThisIteration;
        // Repeats until a full pass makes no progress, since one loader advancing can move the
        // overall minimum.
        do {
            long bufferedDurationUs = this.getNextLoadPositionUs();
            // All loaders finished: nothing more can load.
            if (bufferedDurationUs == Long.MIN_VALUE) {
                return madeProgress;
            }

            madeProgressThisIteration = false;
            SequenceableLoader[] loaders = (SequenceableLoader[]) this.delegate;
            int index = 0;

            for (int count = loaders.length; index < count; ++index) {
                SequenceableLoader element = loaders[index];
                long loaderPositionUs = element.getNextLoadPositionUs();
                // A loader advances if it sits at the overall minimum or is at or behind
                // positionUs; finished loaders never advance.
                boolean dueToAdvance = loaderPositionUs == bufferedDurationUs || loaderPositionUs != Long.MIN_VALUE && loaderPositionUs <= positionUs;
                if (dueToAdvance) {
                    madeProgressThisIteration |= element.continueLoading(positionUs);
                }
            }
            madeProgress |= madeProgressThisIteration;
        } while (madeProgressThisIteration);

        return madeProgress;
    }

    @Override
    public DataFlow getData() {
        return ((DataStoreImpl) this.delegate).data;
    }

    @Override
    public void reevaluateBuffer(long positionUs) {
        SequenceableLoader[] loaders = (SequenceableLoader[]) this.delegate;
        int index = 0;

        for (int count = loaders.length; index < count; ++index) {
            SequenceableLoader element = loaders[index];
            element.reevaluateBuffer(positionUs);
        }
    }

    public DelegateHolder(Context context, int which) {
        // Any which other than 10 wraps an EventLogger.
        switch (which) {
            default:
                delegate = new EventLogger(context, null);
                break;
            case 10:
                SharedPreferences prefs = context.getSharedPreferences("com.google.android.gms.appid", 0);
                this.delegate = prefs;
                // The no-backup directory is not restored from backup, so a missing marker
                // alongside non-empty prefs means the prefs came from a restore.
                File noBackupDir = ContextCompat.getNoBackupFilesDir(context);

                File firstLaunch = new File(noBackupDir, "com.google.android.gms.appid-no-backup");
                if (!firstLaunch.exists()) {
                    try {
                        // Only the call that creates the marker runs the check, so the state is
                        // cleared at most once per install.
                        if (firstLaunch.createNewFile()) {
                            boolean empty;
                            synchronized (this) {
                                empty = prefs.getAll().isEmpty();
                            }

                            if (!empty) {
                                Log.i("FirebaseMessaging", "App restored, clearing state");
                                clearState();
                            }
                        }
                    } catch (IOException e) {
                        // 3 is Log.DEBUG; a failure to create the marker is logged only at that
                        // level and the prefs are left as they are.
                        if (Log.isLoggable("FirebaseMessaging", 3)) {
                            Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
                        }
                    }
                }
                break;
        }
    }

    public DelegateHolder() {
    }
}
