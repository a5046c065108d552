package android.support.v4.media.session;

import loader.AssetRequest;
import loader.AssetLoader;
import loader.ResourceDecoder;
import loader.AssetInput;
import loader.AssetFetcher;
import loader.RateLimiter;

import recycler.RecyclerLayoutManager;
import recycler.RecyclerLayoutParams;
import recycler.RecyclerParent;
import recycler.RecyclerAdapter;

import errors.ErrorFactory;

import app.ui.adapters.PlanAyahAdapter;
import app.ui.adapters.AyahAdapter;

import provider.FontProvider;
import provider.FontStream;

import database.SchemaMigration;

import app.callback.CallbackDispatcher;

import app.quarelia.DelegateHolder;

import compat.ContentInfoHelper;
import compat.PlayerHolder;
import compat.AudioSinkDispatcher;
import compat.AudioErrorTask;
import compat.AudioAttributesConfig;
import compat.AudioAttributesApi29;
import compat.AudioAttributesApi32;

import viewcompat.WindowInsetsCompat;
import viewcompat.InsetsControllerBase;
import viewcompat.InsetsController26;
import viewcompat.InsetsController30;
import viewcompat.InsetsCompat;
import viewcompat.ViewApplier;
import app.ui.view.InputMethodHelper;
import app.ui.view.ContentInfoCompat;
import viewcompat.ContentInfoBuilder;

import seekbar.ProgressListener;

import util.Logger;
import util.LongArrays;

import reader.Reader;
import core.Bounds;
import transform.Transformer;
import decode.Decoder;

import inject.ContextProvider;
import inject.ContextHolder;

import X0.ViewBinding;

import extractor.ExtractorInput;
import extractor.EndOfInputException;

import sqlite.DatabaseConnection;

import schema.ColumnInfo;
import schema.TableInfo;
import schema.ForeignKey;
import schema.IndexInfo;

import validation.TableInfoResult;

import persistence.EventStore;

import fonts.FontResult;
import fonts.FontXmlParser;

import sheet.BottomSheetHost;
import sheet.BottomSheetInsetsListener;

import navigation.NavigationHeaderHelper;

import graphics.ColorConstants;

import window.WindowCallbackHelper;

import kotlin.jvm.internal.Intrinsics;

import content.ContentInfoWrapper;

import cache.CachedModelLoader;

import mediabutton.MediaButtonHelper;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.z_2;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.navigation.NavigationView;
import com.galnenor.memorizealquran.R;
import com.galnenor.memorizealquran.data.PreferenceManager;
import com.galnenor.memorizealquran.ui.activities.MainActivityV2;
import com.galnenor.memorizealquran.ui.activities.PlanReadV2Activity;
import com.galnenor.memorizealquran.ui.activities.QuranRecitationActivityV2;
import com.galnenor.memorizealquran.ui.custom_seekbar.TickSeekBar;
import com.galnenor.memorizealquran.ui.service.MediaService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.TreeMap;
import java.util.WeakHashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Rect;
import android.media.AudioAttributes;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.ContentInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * One class plays many unrelated roles: `kind` picks the role and `target` holds the object that
 * role works on. Methods cast `target` without checking `kind`, so calling a method meant for
 * another kind throws ClassCastException.
 */
public final class p_2 implements
        FontProvider,
        ResourceDecoder,
        AssetInput,
        ExtractorInput,
        ProgressListener,
        ViewApplier,
        ContextProvider,
        ViewBinding,
        RecyclerParent,
        Reader,
        Bounds,
        Transformer,
        Decoder,
        ContentInfoBuilder {
    public static int sheetMaxWidthPx;

    public final int kind;

    public Object target;

    /**
     * `selfTarget` is not used; `target` stays null.
     */
    public p_2(int kind, boolean selfTarget) {
        this.kind = kind;
    }

    public p_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 27; the content info builder is stored as `target`.
     */
    public p_2(ClipData clip, int source) {
        this.kind = 27;
        this.target = ContentInfoHelper.create(clip, source);
    }

    /**
     * Kind 29. The insets controller is chosen by API level: 30 and above wrap the window's own
     * controller and also record the window, 26 to 29 use one class, and older levels use a base
     * class.
     */
    public p_2(Window window, View decorView) {
        this.kind = 29;

        WindowCallbackHelper listener = new WindowCallbackHelper(decorView);
        int sdkInt = Build.VERSION.SDK_INT;

        if (sdkInt >= 30) {
            InsetsController30 controller = new InsetsController30(window.getInsetsController(), listener);
            controller.window = window;
            this.target = controller;
            return;
        }

        if (sdkInt >= 26) {
            this.target = new InsetsController26(window, listener);
        } else {
            this.target = new InsetsControllerBase(window, listener);
        }
    }

    /**
     * Builds a media session (kind 0). The tag check uses a fixed non-empty literal, so it never
     * throws. A media button receiver is used only when exactly one receiver in this package
     * handles the action. With none or several, a warning is logged and no pending intent is set.
     */
    public p_2(MediaService context) {
        this.kind = 0;
        new ArrayList();

        if (context == null) {
            throw new IllegalArgumentException("context must not be null");
        }

        if (TextUtils.isEmpty("QuranMemorize")) {
            throw new IllegalArgumentException("tag must not be null or empty");
        }

        int receiverState = MediaButtonHelper.state;
        ComponentName receiver = null;
        Intent mediaButtonIntent = new Intent("android.intent.action.MEDIA_BUTTON");
        mediaButtonIntent.setPackage(context.getPackageName());

        List<ResolveInfo> receivers =
                context.getPackageManager().queryBroadcastReceivers(mediaButtonIntent, 0);

        if (receivers.size() == 1) {
            ResolveInfo resolveInfo = receivers.get(0);
            ActivityInfo activityInfo = resolveInfo.activityInfo;
            receiver = new ComponentName(activityInfo.packageName, activityInfo.name);
        } else if (receivers.size() > 1) {
            Log.w(
                    "MediaButtonReceiver",
                    "More than one BroadcastReceiver that handles "
                            + "android.intent.action.MEDIA_BUTTON was found, returning null.");
        }

        if (receiver == null) {
            Log.w(
                    "MediaSessionCompat",
                    "Couldn't find a unique registered media button receiver in the given context.");
        }

        PendingIntent mediaButtonPendingIntent = null;

        if (receiver != null) {
            Intent targetIntent = new Intent("android.intent.action.MEDIA_BUTTON");
            targetIntent.setComponent(receiver);

            int flags = 0;
            // From API 31 on a nonzero flag set is passed to getBroadcast; older levels keep 0.
            if (Build.VERSION.SDK_INT >= 31) {
                flags = 33554432;
            }

            mediaButtonPendingIntent =
                    PendingIntent.getBroadcast(context, 0, targetIntent, flags);
        }

        // The later casts to l_2 require n_2 and m_2 to be usable as l_2.
        if (Build.VERSION.SDK_INT >= 29) {
            this.target = new n_2(context);
        } else if (Build.VERSION.SDK_INT >= 28) {
            this.target = new m_2(context);
        } else {
            this.target = new l_2(context);
        }

        Handler handler;
        // Callbacks go to the current thread's looper when it has one, and to the main looper
        // otherwise, because a Handler needs a looper.
        Looper myLooper = Looper.myLooper();
        if (myLooper != null) {
            handler = new Handler(myLooper);
        } else {
            handler = new Handler(Looper.getMainLooper());
        }

        setCallback(new h_2(), handler);

        ((l_2) target).a.setMediaButtonReceiver(mediaButtonPendingIntent);

        MediaSessionCompat$Token token = ((l_2) target).b;
        // A session without a token cannot be used further, so construction fails here.
        if (token == null) {
            throw new IllegalArgumentException("sessionToken must not be null");
        }

        Collections.synchronizedSet(new HashSet());

        if (Build.VERSION.SDK_INT >= 29) {
            new g_2(context, token);
        } else {
            new f_2(context, token);
        }

        // Computed once per process and shared by all instances, since it is static and guarded by
        // 0. The +0.5 rounds to the nearest pixel: if the unit scales by 2.0, 320 gives 640.5 and
        // then 640.
        if (sheetMaxWidthPx == 0) {
            sheetMaxWidthPx = (int) (TypedValue.applyDimension(
                    1,
                    320.0f,
                    context.getResources().getDisplayMetrics()
            ) + 0.5f);
        }
    }

    /**
     * Kind 22. The client may be null when no provider matches the uri; query and close both allow
     * that.
     */
    public p_2(Context context, Uri uri) {
        this.kind = 22;
        this.target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    /**
     * Kind 3 holds a RateLimiter and kind 4 wraps a new kind 3 instance, which ends the nesting.
     * Kind 18 holds the migration map and kind 19 a list. Every other kind gets an
     * XmlPullParserFactory, and failure to create it is rethrown unchecked.
     */
    public p_2(int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                this.target = new RateLimiter(500L);
                break;
            case 4:
                this.target = new p_2(3);
                break;
            case 18:
                this.target = new LinkedHashMap();
                break;
            case 19:
                this.target = new ArrayList();
                break;
            default:
                try {
                    this.target = XmlPullParserFactory.newInstance();
                    return;
                } catch (XmlPullParserException e) {
                    throw new RuntimeException("Couldn't create XmlPullParserFactory instance", e);
                }
        }
    }

    /**
     * Kind 20. Capture policy is applied only from level 29 and spatialization only from level 32.
     * The level comes from LongArrays.sdkInt, not from Build directly.
     */
    public p_2(AudioAttributesConfig config) {
        this.kind = 20;

        AudioAttributes.Builder builder =
                new AudioAttributes.Builder()
                        .setContentType(config.contentType)
                        .setFlags(config.flags)
                        .setUsage(config.usage);

        int sdkInt = LongArrays.sdkInt;
        if (sdkInt >= 29) {
            AudioAttributesApi29.setAllowedCapturePolicy(builder, config.allowedCapturePolicy);
        }

        if (sdkInt >= 32) {
            AudioAttributesApi32.setSpatializationBehavior(builder, config.spatializationBehavior);
        }

        this.target = builder.build();
    }

    /**
     * The error is always logged. It reaches listeners only when the dispatcher has a handler;
     * otherwise it is dropped after logging.
     */
    public void onAudioSinkError(Exception e) {
        Logger.error("MediaCodecAudioRenderer", "Audio sink error", e);
        AudioSinkDispatcher dispatcher = ((PlayerHolder) target).eventDispatcher;
        Handler handler = dispatcher.handler;
        if (handler != null) {
            handler.post(new AudioErrorTask(dispatcher, e, 6));
        }
    }

    /**
     * A null callback clears both callback and handler. A null handler with a callback uses a new
     * Handler on the calling thread, which then must have a looper.
     */
    public void setCallback(j_2 callback, Handler handler) {
        l_2 impl = (l_2) this.target;
        if (callback == null) {
            impl.e(null, null);
        } else {
            impl.e(callback, handler == null ? new Handler() : handler);
        }
    }

    public void setPlaybackState(PlaybackStateCompat state) {
        l_2 impl = (l_2) this.target;
        impl.e = state;
        synchronized (impl.c) {
            // Remote callbacks are notified from the last index down, inside the lock on `impl.c`.
            // A callback whose call throws RemoteException is skipped and the rest still run.
            for (int i = impl.d.beginBroadcast() - 1; i >= 0; i--) {
                b_2 callback = (b_2) impl.d.getBroadcastItem(i);
                try {
                    callback.p0(state);
                } catch (RemoteException ignored) {
                    // A callback that can no longer be reached is skipped.
                }
            }
            // Runs once after the loop and outside the try, so every beginBroadcast is paired with
            // one finishBroadcast even when callbacks fail.
            impl.d.finishBroadcast();
        }
        MediaSession session = impl.a;
        // The framework PlaybackState is built only on the first call for a given state object and
        // cached in `state.z`. Later calls reuse it, so changing fields of the same state after
        // that has no effect on the session.
        if (state.z == null) {
            PlaybackState.Builder builder = q_2.d();
            float speed = state.d;
            long updateTime = state.v;
            q_2.x(builder, state.a, state.b, speed, updateTime);
            q_2.u(builder, state.c);
            q_2.s(builder, state.e);
            q_2.v(builder, state.u);
            for (PlaybackStateCompat.CustomAction action : (ArrayList<PlaybackStateCompat.CustomAction>) state.w) {
                CharSequence name = action.b;
                int icon = action.c;
                PlaybackState.CustomAction.Builder actionBuilder = q_2.e(action.a, name, icon);
                q_2.w(actionBuilder, action.d);
                q_2.a(builder, q_2.b(actionBuilder));
            }
            q_2.t(builder, state.x);
            r_2.b(builder, state.y);
            state.z = q_2.c(builder);
        }
        session.setPlaybackState(state.z);
    }

    @Override
    public void teardown() {
    }

    @Override
    public void attachDisplay(CallbackDispatcher dispatcher) {
        dispatcher.updateRefreshRate(((WindowManager) target).getDefaultDisplay());
    }

    /**
     * Kind 12 holds a ConstraintLayout. Every other kind is treated as a LinearLayoutCompat, as
     * made by inflate with kind 13.
     */
    @Override
    public View getRoot() {
        LinearLayoutCompat view = null;
        switch (kind) {
            case 12:
                return (ConstraintLayout) target;
            default:
                view = (LinearLayoutCompat) target;
                return view;
        }
    }

    /**
     * Releases the provider client; with no client this does nothing.
     */
    @Override
    public void close() {
        ContentProviderClient target = (ContentProviderClient) this.target;
        if (target != null) {
            target.release();
        }
    }

    @Override
    public ContentInfoCompat buildContentInfo() {
        return new ContentInfoCompat(new ContentInfoWrapper(((ContentInfo.Builder) target).build()));
    }

    @Override
    public void setExtras(Bundle extras) {
        ContentInfoHelper.setExtras((ContentInfo.Builder) target, extras);
    }

    /**
     * Returns false and leaves the view alone when the behavior refuses it. Otherwise the child
     * moves one full width and becomes transparent. It moves left when direction 0 meets
     * right-to-left or direction 1 meets left-to-right, and right in every other case. A child 300
     * wide moves to x - 300 or x + 300.
     */
    @Override
    public boolean swipeDismiss(View child) {
        SwipeDismissBehavior behavior = (SwipeDismissBehavior) target;
        if (behavior.canSwipeDismissView(child)) {
            WeakHashMap viewTags = InputMethodHelper.viewTags;
            boolean rtl = child.getLayoutDirection() == 1;
            int swipeDirection = behavior.swipeDirection;
            child.offsetLeftAndRight(swipeDirection == 0 && rtl || swipeDirection == 1 && !rtl
                    ? -child.getWidth() : child.getWidth());
            child.setAlpha(0.0f);

            DelegateHolder holder = behavior.listener;
            if (holder != null) {
                holder.hideView(child);
            }

            return true;
        } else {

            return false;
        }
    }

    /**
     * Both branches only check for null; starting a seek has no other effect.
     */
    @Override
    public void onSeekStart(TickSeekBar tickSeekBar) {
        int i = kind;
        switch (i) {
            case 16:
                Intrinsics.checkNotNullParameter(tickSeekBar, "seekBar");
                break;
            default:
                Intrinsics.checkNotNullParameter(tickSeekBar, "seekBar");
                break;
        }
    }

    /**
     * Each call builds a new EventStore from the held context; nothing is cached.
     */
    @Override
    public Object get() {
        Context context = (Context) ((ContextHolder) target).context;
        int schemaVersion = Integer.valueOf(EventStore.schemaVersion);
        return new EventStore(context, schemaVersion, "com.google.android.datatransport.events");
    }

    /**
     * Returns null when no provider client was acquired or the provider is unreachable. The
     * selection is fixed to one placeholder, so `args` must hold exactly one value. The caller
     * owns and must close the returned cursor.
     */
    @Override
    public Cursor query(
            Uri uri,
            String[] projection,
            String[] args) {
        final ContentProviderClient tempFontClient = (ContentProviderClient) target;
        if (tempFontClient == null) {
            return null;
        }

        try {
            return tempFontClient.query(
                    uri,
                    projection,
                    (String) "query = ?",
                    args,
                    null,
                    null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    /**
     * Passing a null encoding lets the pull parser detect the encoding from the stream. Parse
     * errors are rethrown through ErrorFactory rather than as XmlPullParserException.
     */
    @Override
    public Object parse(final Uri uri, final FontStream stream) throws IOException {
        try {
            XmlPullParser source = ((XmlPullParserFactory) target).newPullParser();
            source.setInput(stream, null);
            Object result = (FontResult) new FontXmlParser(uri.toString()).parse(source);
            return result;
        } catch (XmlPullParserException e) {
            throw ErrorFactory.fromCause(null, e);
        }
    }

    /**
     * Returns `height` minus the used space; for example 800 and 48 give 752. Nothing here stops
     * the result from going negative.
     */
    @Override
    public int getVisibleCount() {
        RecyclerLayoutManager manager = (RecyclerLayoutManager) target;
        int spanCount = manager.height;
        int usedSpan = manager.getUsedSpace();
        return spanCount - usedSpan;
    }

    /**
     * Keeps reading until `length` bytes are in `buffer` from offset 0, or the stream ends. A
     * short count means the stream ended part way. It throws only when the stream ended before any
     * byte was read. A length of 0 returns 0 without touching the stream.
     */
    @Override
    public int read(byte[] buffer, int length) throws IOException {
        int totalBytesRead = 0;
        int bytesRead = 0;

        for (; totalBytesRead < length; totalBytesRead += bytesRead) {
            bytesRead = ((InputStream) target).read(buffer, totalBytesRead, length - totalBytesRead);
            if (bytesRead == -1) {
                break;
            }
        }

        if (totalBytesRead == 0 && bytesRead == -1) {
            throw new EndOfInputException();
        }
        return totalBytesRead;
    }

    /**
     * Returns 0..255 and throws at end of input instead of returning -1.
     */
    @Override
    public short readUInt8() throws IOException {
        var value = ((InputStream) target).read();
        if (value == -1) {
            throw new EndOfInputException();
        }
        return (short) value;
    }

    /**
     * The top edge includes decoration and margin: top 100, inset 8 and margin 4 give 88.
     */
    @Override
    public int getDecoratedTop(View child) {
        RecyclerLayoutParams params = (RecyclerLayoutParams) child.getLayoutParams();
        return (child.getTop() - ((RecyclerLayoutParams) child.getLayoutParams())
                .decorInsets.top - params.topMargin);
    }

    /**
     * Kind 9 handles a bottom sheet host; any other kind handles a NavigationView.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        switch (kind) {
            case 9 -> {
                BottomSheetHost host = (BottomSheetHost) target;
                BottomSheetInsetsListener listener = host.insetsListener;
                // The previous insets listener is removed before a new one replaces it, so the
                // behavior never keeps calling a listener that holds stale insets.
                if (listener != null) {
                    host.behavior.callbacks.remove(listener);
                }
                host.insetsListener = new BottomSheetInsetsListener(host.root, insets);
                host.insetsListener.applyToWindow(host.getWindow());
                BottomSheetBehavior behavior3 = host.behavior;
                BottomSheetInsetsListener insetsListener3 = host.insetsListener;
                ArrayList arrayList3 = behavior3.callbacks;
                // Guards against adding the same listener twice to the callback list.
                if (!arrayList3.contains(insetsListener3)) {
                    arrayList3.add(insetsListener3);
                }
                // The bottom sheet path passes the insets on unconsumed.
                return insets;
            }
            default -> {
                NavigationView view1 = (NavigationView) target;
                if (view1.insets == null) {
                    view1.insets = new Rect();
                }
                view1.insets.set(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                        insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
                NavigationHeaderHelper presenter = view1.presenter;
                int topInset = insets.getSystemWindowInsetTop();
                if (presenter.topInset != topInset) {
                    presenter.topInset = topInset;
                    // The top inset becomes menu padding only when the header is empty and padding
                    // with the inset is enabled; otherwise it is 0.
                    int paddingTop = presenter.headerLayout.getChildCount() > 0 || !presenter.padTopWithInset
                            ? 0 : presenter.topInset;
                    View topMenuView = presenter.menuView;
                    topMenuView.setPadding(0, paddingTop, 0, topMenuView.getPaddingBottom());
                }
                View menuView = presenter.menuView;
                menuView.setPadding(0, menuView.getPaddingTop(), 0, insets.getSystemWindowInsetBottom());
                InputMethodHelper.applyInsets(presenter.headerLayout, insets);
                InsetsCompat insetsCompat = insets.mImpl;
                // Drawing is skipped when there are no system insets or no foreground to draw in
                // them.
                view1.setWillNotDraw(insetsCompat.getSystemWindowInsets().equals(ColorConstants.NONE)
                        || view1.insetForeground == null);
                view1.postInvalidateOnAnimation();
                // The navigation path consumes the system window insets so children do not apply
                // them again.
                return insetsCompat.consumeSystemWindowInsets();
            }
        }
    }

    /**
     * Same as onSeekStart: only a null check.
     */
    @Override
    public void onSeekStop(TickSeekBar tickSeekBar) {
        int i = kind;
        switch (i) {
            case 16:
                Intrinsics.checkNotNullParameter(tickSeekBar, "seekBar");
                break;
            default:
                Intrinsics.checkNotNullParameter(tickSeekBar, "seekBar");
                break;
        }
    }

    @Override
    public com.bumptech.glide.load.data.e_2 buildFetcher(AssetManager assetManager, String path) {
        return new com.bumptech.glide.load.data.j_2(assetManager, path, 1);
    }

    /**
     * Kind 2 loads from the AssetManager in `target`. Other kinds wrap the p_2 held in `target`.
     */
    @Override
    public AssetLoader createLoader(AssetRequest assetRequest) {
        switch (kind) {
            case 2:
                return new AssetFetcher(0, (AssetManager) target, this);
            default:
                return new CachedModelLoader((p_2) target);
        }
    }

    /**
     * Reads two bytes, big-endian, high byte first, because Java evaluates the left operand first.
     * Bytes 0x12 then 0x34 give 0x1234 = 4660. The result is 0..65535, and it throws at end of
     * input.
     */
    @Override
    public int readInt() throws IOException {
        return readUInt8() << 8 | readUInt8();
    }

    @Override
    public void setContentUri(Uri uri) {
        ContentInfoHelper.setLinkUri((ContentInfo.Builder) target, uri);
    }

    /**
     * A negative count skips nothing. InputStream.skip may return 0 before the end, so a one-byte
     * read tells a stall apart from end of stream. For count 10, if skip returns 4 and then 0, and
     * the read gets a byte, 5 bytes remain for the next pass. The return value is the number of
     * bytes actually passed over.
     */
    @Override
    public long skip(long count) throws IOException {
        if (count < 0) {
            return 0;
        }

        long remainingBytes = count;
        while (remainingBytes > 0) {
            final long skippedBytes = ((InputStream) target).skip(remainingBytes);
            if (skippedBytes <= 0) {
                if (((InputStream) target).read() == -1) {
                    break;
                }
                remainingBytes--;
            } else {
                remainingBytes -= skippedBytes;
            }
        }
        return count - remainingBytes;
    }

    /**
     * Kind 16 updates PlanReadV2Activity; every other kind updates QuranRecitationActivityV2. The
     * argument's `target` must be a TickSeekBar. The font size the activity returns is saved
     * first, and then all three display settings are copied into the adapter before it redraws.
     */
    @Override
    public void onProgressChanged(p_2 seekBar) {
        int i = kind;
        Intrinsics.checkNotNullParameter(seekBar, "seekParams");
        switch (i) {
            case 16: {
                TickSeekBar seekBarBinding = (TickSeekBar) seekBar.target;
                Log.i("TAG", String.valueOf(seekBarBinding.getProgress()));
                PreferenceManager preferenceManager = PreferenceManager.INSTANCE;
                int progress = seekBarBinding.getProgress();
                z_2 companion = PlanReadV2Activity.Companion;
                PlanReadV2Activity activity = (PlanReadV2Activity) target;
                preferenceManager.setArabicFontSize(activity.applyArabicFontSize(progress));
                PlanAyahAdapter adapter2 = activity.ayahInfoView;
                if (adapter2 != null) {
                    adapter2.translationEnabled = preferenceManager.isTranslationEnabled();
                    adapter2.translationFontSize = preferenceManager.getTranslationFontSize();
                    adapter2.arabicFontSize = preferenceManager.getArabicFontSize();
                }
                RecyclerAdapter adapter4 = activity.ayahInfoView;
                if (adapter4 != null) {
                    adapter4.notifyChanged();
                }
                break;
            }
            default: {
                TickSeekBar tickSeekBarChange = (TickSeekBar) seekBar.target;
                Log.i("TAG", String.valueOf(tickSeekBarChange.getProgress()));
                PreferenceManager preferences = PreferenceManager.INSTANCE;
                int progress = tickSeekBarChange.getProgress();
                z_2 companion = QuranRecitationActivityV2.Companion;
                QuranRecitationActivityV2 activity = (QuranRecitationActivityV2) target;
                preferences.setArabicFontSize(activity.setArabicFontSize(progress));
                AyahAdapter adapter3 = activity.ayahAdapter;
                if (adapter3 != null) {
                    adapter3.translationEnabled = preferences.isTranslationEnabled();
                    adapter3.translationFontSize = preferences.getTranslationFontSize();
                    adapter3.arabicFontSize = preferences.getArabicFontSize();
                }
                RecyclerAdapter adapterPlan = activity.ayahAdapter;
                if (adapterPlan != null) {
                    adapterPlan.notifyChanged();
                }
                break;
            }
        }
    }

    @Override
    public void setFlags(int flags) {
        ContentInfoHelper.setFlags((ContentInfo.Builder) target, flags);
    }

    @Override
    public View getChildAt(int index) {
        return ((RecyclerLayoutManager) target).getChildAt(index);
    }

    @Override
    public int getChildCount() {
        return ((RecyclerLayoutManager) target).getChildCount();
    }

    /**
     * Needs the LinkedHashMap made for kind 18. Every migration passed is stored under the same
     * pair of keys, 2 then 3. With several arguments only the last one is kept, and each
     * replacement is logged.
     */
    public void addMigrations(final SchemaMigration... schemaMigrations) {
        Intrinsics.checkNotNullParameter(schemaMigrations, "migrations");
        for (final SchemaMigration schemaMigration : schemaMigrations) {
            final LinkedHashMap<Integer, TreeMap<Integer, SchemaMigration>> set = (LinkedHashMap<Integer,
                    TreeMap<Integer, SchemaMigration>>) this.target;
            Integer i = 2;
            Object obj = set.get(i);
            if (obj == null) {
                obj = new TreeMap<Integer, SchemaMigration>();
                set.put(i, (TreeMap<Integer, SchemaMigration>) obj);
            }
            final TreeMap<Integer, SchemaMigration> treeMap = (TreeMap<Integer, SchemaMigration>) obj;
            i = 3;
            if (treeMap.containsKey(i)) {
                Log.w("ROOM", "Overriding migration " + treeMap.get(i) + " with " + schemaMigration);
            }
            treeMap.put(i, schemaMigration);
        }
    }

    /**
     * Mirror of the top edge: bottom 200, inset 8 and margin 4 give 212.
     */
    @Override
    public int getDecoratedBottom(View child) {
        RecyclerLayoutParams params = (RecyclerLayoutParams) child.getLayoutParams();
        return (child.getBottom() + ((RecyclerLayoutParams) child.getLayoutParams())
                .decorInsets.bottom + params.bottomMargin);
    }

    /**
     * Rethrows any Throwable, checked ones included, without declaring them: the cast to T is
     * unchecked and erased, so nothing is checked at run time. It never returns; the return type
     * only lets callers write `throw throwOne(e)`.
     */
    private static <T extends Throwable> RuntimeException throwOne(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Parcelables of this app's classes in the bundle can only be rebuilt with this class loader.
     */
    public static void applyBundleClassLoader(android.os.Bundle b) {
        if (b != null) {
            b.setClassLoader(p_2.class.getClassLoader());
        }
    }

    /**
     * The row is inflated without attaching it to `parent`; the caller adds it.
     */
    public static p_2 inflate(
            LayoutInflater inflater,
            ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_plan_header_v_2_layout, parent, false);
        if (root == null) {
            throw new NullPointerException("rootView");
        }
        return new p_2((LinearLayoutCompat) root, 13);
    }

    /**
     * `target` must be a MainActivityV2. This only checks that a file exists at the database path.
     */
    public boolean databaseExists(String dbName) {
        final Context context = (MainActivityV2) target;
        return new File(context.getDatabasePath(dbName).getPath()).exists();
    }

    /**
     * Copies `imported_db/<dbName>` from assets over the database path, replacing any existing
     * file. Any failure is rethrown unchanged through throwOne.
     */
    public void copyAssetDatabase(final String dbName) {
        try {
            final Context context = (MainActivityV2) target;
            InputStream inputStream = context.getAssets().open("imported_db/".concat(dbName));
            Intrinsics.checkNotNullExpressionValue(inputStream, "open(...)");
            File rootDirectory = new File(context.getDatabasePath(dbName).getPath());
            FileOutputStream outputStream = new FileOutputStream(rootDirectory);
            long bytesCopied = com.bumptech.glide.d_2.f(inputStream, outputStream);
            String stringToLog = "bytesCopied " + bytesCopied;
            Log.e("db_helper", stringToLog);
            inputStream.close();
            outputStream.flush();
            outputStream.close();
        } catch (final Throwable $ex) {
            throw p_2.throwOne($ex);
        }
    }

    /**
     * Checks tables in a fixed order and reports only the first mismatch, with its expected and
     * found layout. Success needs every table to match. The expected columns must stay in step
     * with createTables: for example dataRecentSurahSearch is keyed on surah_number while its id
     * may be null, in both places.
     */
    public static TableInfoResult validateTables(final DatabaseConnection db) {
        final HashMap<String, ColumnInfo> dataSave = new HashMap<String, ColumnInfo>(3);
        dataSave.put("tag", new ColumnInfo(1, 1, "tag", "TEXT", null, true));
        dataSave.put("data", new ColumnInfo(0, 1, "data", "TEXT", null, false));
        dataSave.put("created_at", new ColumnInfo(0, 1, "created_at", "TEXT", null, true));

        final HashSet dataSaveTableForeignKeys = new HashSet(0);
        final HashSet dataSaveTableForeignKeysIndices = new HashSet(0);

        final TableInfo dataSaveTableInfo = new TableInfo("dataSaveTable", dataSave,
                dataSaveTableForeignKeys, dataSaveTableForeignKeysIndices);

        final TableInfo dataSaveTableInfoFromDatabase = TableInfo.read(db, "dataSaveTable");
        if (!dataSaveTableInfo.equals(dataSaveTableInfoFromDatabase)) {
            return new TableInfoResult("dataSaveTable(com.galnenor.memorizealquran" +
                    ".data.database.DataSaveModel).\n"
                    + " Expected:\n" + dataSaveTableInfo + "\n" + " Found:\n" +
                    dataSaveTableInfoFromDatabase, false);
        }

        final HashMap<String, ColumnInfo> lastRead =
                new HashMap<String, ColumnInfo>(4);
        lastRead.put("id", new ColumnInfo(1, 1, "id",
                "INTEGER", null, true));
        lastRead.put("surah_number", new ColumnInfo(0, 1, "surah_number",
                "INTEGER", null, true));
        lastRead.put("numberinsurah", new ColumnInfo(0, 1, "numberinsurah",
                "INTEGER", null, true));
        lastRead.put("created_at", new ColumnInfo(0, 1, "created_at",
                "TEXT", null, true));
        final HashSet lastReadTableForeignKeys = new HashSet(0);
        final HashSet lastReadTableForeignKeysIndices = new HashSet(0);
        final TableInfo lastReadTableInfo = new TableInfo("dataLastRead",
                lastRead, lastReadTableForeignKeys, lastReadTableForeignKeysIndices);
        final TableInfo lastReadTableInfoFromDatabase = TableInfo.read(db, "dataLastRead");
        if (!lastReadTableInfo.equals(lastReadTableInfoFromDatabase)) {
            return new TableInfoResult("dataLastRead(com.galnenor.memorizealquran" +
                    ".data.database.LastReadModel).\n"
                    + " Expected:\n" + lastReadTableInfo + "\n" + " Found:\n" + lastReadTableInfoFromDatabase, false);
        }
        final HashMap<String, ColumnInfo> _columnsDataRecentSurahSearch =
                new HashMap<String, ColumnInfo>(4);
        _columnsDataRecentSurahSearch
                .put("id", new ColumnInfo(0, 1, "id", "INTEGER", null, false));
        _columnsDataRecentSurahSearch.put("surah_number",
                new ColumnInfo(1, 1, "surah_number", "INTEGER", null, true));
        _columnsDataRecentSurahSearch.put("ayah_number_in_quran",
                new ColumnInfo(0, 1, "ayah_number_in_quran", "INTEGER", null, true));
        _columnsDataRecentSurahSearch
                .put("created_at", new ColumnInfo(0, 1, "created_at", "TEXT", null, true));
        final HashSet<ForeignKey> _foreignKeysDataRecentSurahSearch = new HashSet<ForeignKey>(0);
        final HashSet<IndexInfo> _indicesDataRecentSurahSearch = new HashSet<IndexInfo>(0);
        final TableInfo _infoDataRecentSurahSearch = new TableInfo("dataRecentSurahSearch",
                _columnsDataRecentSurahSearch, _foreignKeysDataRecentSurahSearch,
                _indicesDataRecentSurahSearch);
        final TableInfo _existingDataRecentSurahSearch = TableInfo.read(db,
                "dataRecentSurahSearch");
        if (!_infoDataRecentSurahSearch.equals(_existingDataRecentSurahSearch)) {
            return new TableInfoResult("dataRecentSurahSearch(com.galnenor.memorizealquran"
                    + ".data.database.RecentSurahSearchModel).\n"
                    + " Expected:\n" + _infoDataRecentSurahSearch + "\n"
                    + " Found:\n" + _existingDataRecentSurahSearch, false);
        }
        final HashMap<String, ColumnInfo> _columnsSurahFavorite =
                new HashMap<String, ColumnInfo>(4);
        _columnsSurahFavorite.put("id", new ColumnInfo(1, 1, "id", "INTEGER", null,
                false));
        _columnsSurahFavorite.put("surah_number", new ColumnInfo(0, 1, "surah_number",
                "INTEGER", null, false));
        _columnsSurahFavorite.put("is_favorite", new ColumnInfo(0, 1, "is_favorite",
                "INTEGER", null, false));
        _columnsSurahFavorite.put("created_at", new ColumnInfo(0, 1, "created_at",
                "TEXT", null, true));
        final HashSet<ForeignKey> _foreignKeysSurahFavorite = new HashSet<ForeignKey>(0);
        final HashSet<IndexInfo> _indicesSurahFavorite = new HashSet<IndexInfo>(0);
        final TableInfo _infoSurahFavorite = new TableInfo("surahFavorite",
                _columnsSurahFavorite, _foreignKeysSurahFavorite,
                _indicesSurahFavorite);
        final TableInfo _existingSurahFavorite = TableInfo.read(db,
                "surahFavorite");
        if (!_infoSurahFavorite.equals(_existingSurahFavorite)) {
            return new TableInfoResult("surahFavorite(com.galnenor.memorizealquran"
                    + ".data.database.SurahFavoriteModel).\n"
                    + " Expected:\n" + _infoSurahFavorite + "\n"
                    + " Found:\n" + _existingSurahFavorite, false);
        }
        final HashMap<String, ColumnInfo> _columnsPinnedAyah =
                new HashMap<String, ColumnInfo>(5);
        _columnsPinnedAyah.put("id", new ColumnInfo(1, 1, "id",
                "INTEGER", null, true));
        _columnsPinnedAyah.put("surahNumber", new ColumnInfo(0, 1, "surahNumber",
                "INTEGER", null, true));
        _columnsPinnedAyah.put("ayah_number_in_quran", new ColumnInfo(0, 1, "ayah_number_in_quran", "INTEGER", null, false));
        _columnsPinnedAyah.put("numberinsurah", new ColumnInfo(0, 1, "numberinsurah",
                "INTEGER", null, true));
        _columnsPinnedAyah.put("created_at", new ColumnInfo(0, 1, "created_at",
                "TEXT", null, true));
        final HashSet<ForeignKey> _foreignKeysPinnedAyah = new HashSet<ForeignKey>(0);
        final HashSet<IndexInfo> _indicesPinnedAyah = new HashSet<IndexInfo>(0);
        final TableInfo _infoPinnedAyah = new TableInfo("pinnedAyah", _columnsPinnedAyah, _foreignKeysPinnedAyah, _indicesPinnedAyah);
        final TableInfo _existingPinnedAyah = TableInfo.read(db, "pinnedAyah");
        if (!_infoPinnedAyah.equals(_existingPinnedAyah)) {
            return new TableInfoResult("pinnedAyah(com.galnenor.memorizealquran"
                    + ".data.database.PinnedAyahModel).\n"
                    + " Expected:\n" + _infoPinnedAyah + "\n"
                    + " Found:\n" + _existingPinnedAyah, false);
        }
        final HashMap<String, ColumnInfo> _columnsMyPlan = new HashMap<String, ColumnInfo>(8);
        _columnsMyPlan.put("id", new ColumnInfo(1, 1, "id", "INTEGER", null, false));
        _columnsMyPlan.put("plan_name", new ColumnInfo(0, 1, "plan_name", "TEXT", null, true));
        _columnsMyPlan.put("from_info", new ColumnInfo(0, 1, "from_info", "TEXT", null, true));
        _columnsMyPlan.put("to_info", new ColumnInfo(0, 1, "to_info", "TEXT", null, true));
        _columnsMyPlan.put("current_at", new ColumnInfo(0, 1, "current_at", "TEXT", null, true));
        _columnsMyPlan.put("selected_time", new ColumnInfo(0, 1, "selected_time", "TEXT", null, true));
        _columnsMyPlan.put("is_notify", new ColumnInfo(0, 1, "is_notify", "INTEGER", null, true));
        _columnsMyPlan.put("created_at", new ColumnInfo(0, 1, "created_at", "TEXT", null, true));
        final HashSet<ForeignKey> _foreignKeysMyPlan = new HashSet<ForeignKey>(0);
        final HashSet<IndexInfo> _indicesMyPlan = new HashSet<IndexInfo>(0);
        final TableInfo _infoMyPlan = new TableInfo("myPlan", _columnsMyPlan, _foreignKeysMyPlan, _indicesMyPlan);
        final TableInfo _existingMyPlan = TableInfo.read(db, "myPlan");
        if (!_infoMyPlan.equals(_existingMyPlan)) {
            return new TableInfoResult("myPlan(com.galnenor.memorizealquran.data"
                    + ".database.MyPlanModel).\n"
                    + " Expected:\n" + _infoMyPlan + "\n"
                    + " Found:\n" + _existingMyPlan, false);
        }
        final HashMap<String, ColumnInfo> _columnsBookmarksFolder = new HashMap<String, ColumnInfo>(4);
        _columnsBookmarksFolder.put("id", new ColumnInfo(1, 1, "id", "INTEGER", null, false));
        _columnsBookmarksFolder.put("name", new ColumnInfo(0, 1, "name", "TEXT", null, true));
        _columnsBookmarksFolder.put("color_code", new ColumnInfo(0, 1, "color_code", "TEXT", null, true));
        _columnsBookmarksFolder.put("created_at", new ColumnInfo(0, 1, "created_at", "TEXT", null, true));
        final HashSet<ForeignKey> _foreignKeysBookmarksFolder = new HashSet<ForeignKey>(0);
        final HashSet<IndexInfo> _indicesBookmarksFolder = new HashSet<IndexInfo>(0);
        final TableInfo _infoBookmarksFolder = new TableInfo("bookmarksFolder", _columnsBookmarksFolder, _foreignKeysBookmarksFolder, _indicesBookmarksFolder);
        final TableInfo _existingBookmarksFolder = TableInfo.read(db, "bookmarksFolder");
        if (!_infoBookmarksFolder.equals(_existingBookmarksFolder)) {
            return new TableInfoResult("bookmarksFolder(com.galnenor.memorizealquran"
                    + ".data.database.BookmarksFolderModel).\n"
                    + " Expected:\n" + _infoBookmarksFolder + "\n"
                    + " Found:\n" + _existingBookmarksFolder, false);
        }
        final HashMap<String, ColumnInfo> _columnsBookmarksSurah = new HashMap<String, ColumnInfo>(4);
        _columnsBookmarksSurah.put("id", new ColumnInfo(1, 1, "id", "INTEGER", null, false));
        _columnsBookmarksSurah.put("bookmark_folder_id", new ColumnInfo(0, 1, "bookmark_folder_id", "INTEGER", null, true));
        _columnsBookmarksSurah.put("surah_number", new ColumnInfo(0, 1, "surah_number", "INTEGER", null, true));
        _columnsBookmarksSurah.put("ayahs", new ColumnInfo(0, 1, "ayahs", "TEXT", null, false));
        final HashSet<ForeignKey> _foreignKeysBookmarksSurah = new HashSet<ForeignKey>(1);
        _foreignKeysBookmarksSurah.add(new ForeignKey("bookmarksFolder", "CASCADE", "NO ACTION",
                Arrays.asList("bookmark_folder_id"), Arrays.asList("id")));
        final HashSet<IndexInfo> _indicesBookmarksSurah = new HashSet<IndexInfo>(1);
        _indicesBookmarksSurah.add(new IndexInfo("index_bookmarksSurah_bookmark_folder_id", false, Arrays.asList("bookmark_folder_id"), Arrays.asList("ASC")));
        final TableInfo _infoBookmarksSurah = new TableInfo("bookmarksSurah", _columnsBookmarksSurah, _foreignKeysBookmarksSurah, _indicesBookmarksSurah);
        final TableInfo _existingBookmarksSurah = TableInfo.read(db, "bookmarksSurah");
        if (!_infoBookmarksSurah.equals(_existingBookmarksSurah)) {
            return new TableInfoResult("bookmarksSurah(com.galnenor.memorizealquran"
                    + ".data.database.BookmarkSurahModel).\n"
                    + " Expected:\n" + _infoBookmarksSurah + "\n"
                    + " Found:\n" + _existingBookmarksSurah, false);
        }
        return new TableInfoResult(null, true);
    }

    /**
     * Every statement uses IF NOT EXISTS, so running it on an existing database changes nothing
     * there. bookmarksFolder is created before bookmarksSurah, which references it, and the index
     * follows its table.
     */
    public static void createTables(final DatabaseConnection db) {
        String sql;

        final String createDataSaveTableSQL = "CREATE TABLE IF NOT EXISTS "
                + "`dataSaveTable` (`tag` TEXT NOT NULL, `data` TEXT, `created_at` TEXT NOT NULL, "
                + "PRIMARY KEY(`tag`))";
        db.execSQL(createDataSaveTableSQL);

        final String createLastReadTableSQL = "CREATE TABLE IF NOT EXISTS "
                + "`dataLastRead` (`id` INTEGER NOT NULL, `surah_number` INTEGER NOT NULL, "
                + "`numberinsurah` INTEGER NOT NULL, `created_at` TEXT NOT NULL, PRIMARY KEY"
                + "(`id`))";
        db.execSQL(createLastReadTableSQL);

        sql = "CREATE TABLE IF NOT EXISTS "
                + "`dataRecentSurahSearch` (`id` INTEGER, "
                + "`surah_number` INTEGER NOT NULL, `ayah_number_in_quran` INTEGER NOT NULL, "
                + "`created_at` TEXT NOT NULL, PRIMARY KEY(`surah_number`))";
        db.execSQL(sql);

        sql = "CREATE TABLE IF NOT EXISTS `surahFavorite` "
                + "(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `surah_number` INTEGER, "
                + "`is_favorite` INTEGER, `created_at` TEXT NOT NULL)";
        db.execSQL(sql);

        sql = "CREATE TABLE IF NOT EXISTS `pinnedAyah` "
                + "(`id` INTEGER NOT NULL, `surahNumber` INTEGER NOT NULL, "
                + "`ayah_number_in_quran` INTEGER, `numberinsurah` INTEGER NOT NULL, "
                + "`created_at` TEXT NOT NULL, PRIMARY KEY(`id`))";
        db.execSQL(sql);

        sql = "CREATE TABLE IF NOT EXISTS `myPlan` "
                + "(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `plan_name` TEXT NOT NULL, "
                + "`from_info` TEXT NOT NULL, `to_info` TEXT NOT NULL, `current_at` TEXT NOT NULL, "
                + "`selected_time` TEXT NOT NULL, `is_notify` INTEGER NOT NULL, "
                + "`created_at` TEXT NOT NULL)";
        db.execSQL(sql);

        sql = "CREATE TABLE IF NOT EXISTS "
                + "`bookmarksFolder` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT NOT NULL, "
                + "`color_code` TEXT NOT NULL, `created_at` TEXT NOT NULL)";
        db.execSQL(sql);
        db.execSQL("CREATE TABLE IF NOT EXISTS `bookmarksSurah` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `bookmark_folder_id` INTEGER NOT NULL, `surah_number` INTEGER NOT NULL, `ayahs` TEXT, FOREIGN KEY(`bookmark_folder_id`) REFERENCES `bookmarksFolder`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_bookmarksSurah_bookmark_folder_id` ON `bookmarksSurah` (`bookmark_folder_id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under the fixed id, so repeated runs overwrite it
        // rather than adding rows.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b448320df5c6897c38ea102a58bdc9d8')");
    }

    public static Bundle unparcelBundle(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        applyBundleClassLoader(bundle);
        try {
            // Bundle contents are unparcelled lazily, so isEmpty forces that step here. A
            // BadParcelableException then surfaces now rather than at a later read, and the bundle
            // is dropped as null.
            bundle.isEmpty();
            return bundle;
        } catch (BadParcelableException e) {
            Log.e("MediaSessionCompat", "Could not unparcel the data.");
            return null;
        }
    }

}
