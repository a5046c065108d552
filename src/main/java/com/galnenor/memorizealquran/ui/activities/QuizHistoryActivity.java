/*
 * Shows a paged list of quiz history entries in a recycler, with a shimmer placeholder while
 * loading and a media panel tied to AppState.player. onCreate launches QuizHistoryCacheLoader and
 * observes historyLiveData. setupRecyclerView attaches an adapter over historyItems, and
 * loadHistory launches LoadQuizHistory for an offset and a page size. Because historyItems is the
 * very list the adapter shows, clearing it must be followed by a notify, as onResume does when
 * needsReload is set and the user is logged in. onStop serializes a non-empty historyItems and
 * saves it through dataStore under the key "quizHistory".
 */
package com.galnenor.memorizealquran.ui.activities;

import app.ui.callbacks.UiCallback;
import app.ui.handlers.ObserverDelegate;
import app.data.MemorizeDao;

import coroutines.CoroutineLauncher;

import app.ui.handlers.QuizHistoryClickListener;
import app.ui.handlers.LoadQuizHistory;
import app.ui.handlers.QuizHistoryCacheLoader;
import app.ui.handlers.ActionHandler3;

import app.ui.adapters.MultiTypeAdapter;

import com.google.android.exoplayer2.SimpleExoPlayer;

import scroll.ScrollListener;

import dc.AppState;

import androidx.viewbinding.ViewBinding;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.c_2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.galnenor.memorizealquran.data.PreferenceManager;
import com.galnenor.memorizealquran.data.database.DataSaveModel;
import com.galnenor.memorizealquran.ui.fragments.media.ExoMediaFragment;
import com.galnenor.memorizealquran.ui.models.QuizHistoryModel;
import com.galnenor.memorizealquran.ui.models.SurahApiModel;
import com.galnenor.memorizealquran.utils.VariousTask;

import java.util.ArrayList;
import java.util.Iterator;

import util.CollectionUtils;

import kotlin.jvm.internal.Intrinsics;

public final class QuizHistoryActivity extends BaseActivity {
    /**
     * Static, so it is shared by every instance. onResume reloads from the first page whenever it
     * is true and the user is logged in, and nothing in this class sets it back to false.
     */
    public static boolean needsReload;
    /**
     * Obtained in onCreate from c_2.C(). onStop uses it to save the serialized history and skips
     * the save when it is null.
     */
    public MemorizeDao dataStore;
    /**
     * Holds the inflated views under the MemorizeDao type and is assigned by getBinding. Its
     * fields are cast where used: bookmarksDao to the shimmer, myPlanDao to the recycler,
     * surahFavoriteDao and bookmarkSurahDao to image views, sharedHelper to a button and
     * pinnedAyahDao to the panel layout.
     */
    public MemorizeDao binding;
    public final String logTag = "QuizHistoryActivity";
    /**
     * Observed in onCreate through UiCallback. Values are delivered only while this activity is at
     * least started.
     */
    public final MutableLiveData historyLiveData = new MutableLiveData();
    /**
     * setupRecyclerView makes this same list object the adapter's items, so changes here are what
     * the recycler shows once the adapter is notified.
     */
    public final ArrayList<QuizHistoryModel> historyItems = new ArrayList<>();
    public LinearLayoutManager layoutManager;
    /**
     * Offset for loading. onResume resets it to 0 for a reload, and setupRecyclerView uses it to
     * restore the scroll one page back.
     */
    public int scrollPosition = 0;
    public final int initialPage = 2;
    public boolean isLoading = false;
    public boolean hasMore = true;
    /**
     * Page size passed as the limit to loadHistory, and also subtracted from scrollPosition when
     * the scroll is restored.
     */
    public final int pageLimit = 20;

    // --- UI Helpers ---
    public final void toggleShimmer(boolean show) {
        // Showing makes the shimmer visible before starting its animation. Hiding stops the
        // animation before setting GONE (8), so it does not keep running on a hidden view.
        if (show) {
            MemorizeDao binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ShimmerFrameLayout) binding.bookmarksDao).setVisibility(0);
            MemorizeDao binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ShimmerFrameLayout) binding2.bookmarksDao).startShimmer();
            return;
        }
        MemorizeDao binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ShimmerFrameLayout) binding3.bookmarksDao).stopShimmer();
        MemorizeDao binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ShimmerFrameLayout) binding4.bookmarksDao).setVisibility(8);
    }

    /**
     * Static helper that takes the activity explicitly. It builds the layout manager and an
     * adapter over historyItems with one footer row and the activity as listener. The adapter's
     * languageCode field gets an ActionHandler3 built from the name and JVM descriptor of
     * quizHistoryClickEvent(QuizHistoryModel, int, int). Each call installs a new adapter, so any
     * state in the previous one is dropped.
     */
    public static final void setupRecyclerView(QuizHistoryActivity quizHistoryActivity) {
        quizHistoryActivity.layoutManager = new LinearLayoutManager(quizHistoryActivity);
        ActionHandler3 actionHandler3 = new ActionHandler3(3, quizHistoryActivity, QuizHistoryActivity.class, "quizHistoryClickEvent", "quizHistoryClickEvent(Lcom/galnenor/memorizealquran/ui/models/QuizHistoryModel;II)V", 0, 2);
        ArrayList<QuizHistoryModel> items = quizHistoryActivity.historyItems;
        Intrinsics.checkNotNullParameter(items, "items");
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter();
        multiTypeAdapter.items = items;
        multiTypeAdapter.listener = quizHistoryActivity;
        multiTypeAdapter.languageCode = actionHandler3;
        multiTypeAdapter.footerCount = 1;
        MemorizeDao binding = quizHistoryActivity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = (RecyclerView) binding.myPlanDao;
        recyclerView.setAdapter(multiTypeAdapter);
        recyclerView.setLayoutManager(quizHistoryActivity.layoutManager);
        // The scroll is restored to one page before scrollPosition. With scrollPosition 60 and
        // pageLimit 20 it scrolls to 40; with 10 the difference is negative and the method returns
        // without scrolling.
        int i = quizHistoryActivity.scrollPosition;
        int i2 = quizHistoryActivity.pageLimit;
        if (i - i2 < 0) {
            return;
        }
        MemorizeDao binding2 = quizHistoryActivity.binding;
        if (binding2 != null) {
            ((RecyclerView) binding2.myPlanDao).scrollToPosition(i - i2);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    // --- Data Loading ---
    public final void loadHistory(int offset, int limit) {
        // Launch the coroutine to load data
        LoadQuizHistory loadQuizHistory = new LoadQuizHistory(offset, limit, this);
        // The call returns as soon as the coroutine is launched on computeScope. Offset and limit
        // travel inside LoadQuizHistory, so the loaded items only show up later.
        CoroutineLauncher.launch(computeScope, 0, loadQuizHistory, 3);

    }
    // --- Activity Lifecycle ---
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned object is kept in dataStore for the save in onStop.
        MemorizeDao serviceLocator = c_2.C();
        this.dataStore = serviceLocator;

        // Only the exact string "Light" selects the first resource; any other value loads the
        // second one into surahFavoriteDao.
        String theme = getResources().getString(2132017211);
        int drawableId = Intrinsics.areEqual(theme, "Light") ? 2131951629 : 2131951630;

        MemorizeDao binding = this.binding;
        RequestBuilder drawable = Glide.get(this)
                .getRequestManagerRetriever()
                .get(this)
                .load(drawableId);

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        drawable.into((ImageView) binding.surahFavoriteDao);

        MemorizeDao binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Both click listeners share QuizHistoryClickListener: index 0 goes to the image view and
        // index 1 to the button.
        QuizHistoryClickListener clickListener = new QuizHistoryClickListener(this, 0);
        ((AppCompatImageView) binding1.bookmarkSurahDao).setOnClickListener(clickListener);

        MemorizeDao binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        QuizHistoryClickListener object8 = new QuizHistoryClickListener(this, 1);
        ((MaterialButton) binding2.sharedHelper).setOnClickListener(object8);


        // The cache loader is launched before the observer is registered. LiveData still hands its
        // latest value to an observer added later, so a value posted in between is not lost.
        QuizHistoryCacheLoader cartLoader = new QuizHistoryCacheLoader(this, null);
        CoroutineLauncher.launch(computeScope, 0, cartLoader, 3);


        historyLiveData.observe(this, new ObserverDelegate(3, new UiCallback(this, 4)));

        MemorizeDao binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) binding3.myPlanDao).addOnScrollListener(new ScrollListener(this, 2));



        // A player that is not playing hides the panel, and no player leaves the panel as laid
        // out. A playing player clears the surahList selections, posts the current surah's number
        // to playbackStateEvent and shows the panel.
        SimpleExoPlayer exoPlayer = AppState.player;
        if (exoPlayer != null && !exoPlayer.isPlaying()) {
            MemorizeDao mediaService = this.binding;
            if (mediaService == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((ConstraintLayout) mediaService.pinnedAyahDao).setVisibility(8);
        }

        SimpleExoPlayer exoPlayerx = AppState.player;

        if (exoPlayerx != null && exoPlayerx.isPlaying()) {
            ArrayList<SurahApiModel> surahs = BaseActivity.surahList;
            Iterator<SurahApiModel> iterator2 = surahs.iterator();
            while (iterator2.hasNext()) {
                Object next = iterator2.next();
                ((SurahApiModel) next).setSelected(false);
            }


            SurahApiModel surahApiModel = (SurahApiModel) CollectionUtils.getAt(AppState.currentSurah, 1, surahs, "get(...)");

            int surahNumber22 = surahApiModel.getSurahNumber();

            ExoMediaFragment.playbackStateEvent.setValue(Integer.valueOf(surahNumber22));
            MemorizeDao mediaService = this.binding;
            if (mediaService == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((ConstraintLayout) mediaService.pinnedAyahDao).setVisibility(0);
        }
    }

    @Override
    public final void onStop() {
        // Runs on every stop, so leaving the screen saves every page loaded so far under the
        // single key "quizHistory". An empty list writes nothing, and a null dataStore skips the
        // write.
        super.onStop();

        ArrayList<QuizHistoryModel> data = historyItems;
        if (!data.isEmpty()) {
            VariousTask utils = VariousTask.INSTANCE;
            String json = utils.parseObjectToString(data);

            DataSaveModel entity = new DataSaveModel("quizHistory", json);

            MemorizeDao dataStore = this.dataStore;
            if (dataStore != null) {
                dataStore.insertDataSave(entity);
            }
        }


        // Logged at error level on every stop, with the reload flag and the item count.
        Log.e("getCacheData", "onStop: " +
                QuizHistoryActivity.needsReload  + " " +
                data.size());
    }


    @Override
    public final void onResume() {
        super.onResume();
        // A reload needs both the flag and a logged-in user. Otherwise the list keeps its items
        // and only the player check below runs.
        if (QuizHistoryActivity.needsReload && PreferenceManager.INSTANCE.isLoggedIn()) {
            toggleShimmer(true);

            this.hasMore = true;
            // Resetting scrollPosition and hasMore starts paging again from offset 0. Clearing
            // historyItems and notifying before the load keeps the adapter from reporting rows
            // that no longer exist, and if no adapter is attached yet the notify is skipped.
            int currentScrollPosition = this.scrollPosition = 0;
            ArrayList<QuizHistoryModel> currentData = this.historyItems;
            currentData.clear();
            RecyclerView.Adapter adapter = ((RecyclerView) this.binding.myPlanDao).getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            // Loads the first page, offset 0 and limit pageLimit (20). The flag is not cleared
            // here, so each later resume reloads again while it stays true.
            loadHistory(currentScrollPosition, this.pageLimit);
            Log.e("getCacheData", "onResume: " + QuizHistoryActivity.needsReload);
        }

        SimpleExoPlayer exoPlayer = AppState.player;
        // Only sets reciterListEvent to true. A stopped player does not set it back here.
        if (exoPlayer != null && exoPlayer.isPlaying()) {
            ExoMediaFragment.reciterListEvent.setValue(Boolean.TRUE);
        }
    }






    /**
     * Empty override: the saved-state bundle is not used.
     */
    @Override
    public final void handleAppBundle(Bundle savedInstanceState) {
    }

    /**
     * Inflates the layout and checks nine required children in order, keeping the id being checked
     * so that the exception names the first one missing. A card and one image view are only
     * checked for presence and are not passed on. The result is stored in binding as well as
     * returned.
     */
    @Override
    public final ViewBinding getBinding() {
        View rootView = getLayoutInflater().inflate(2131558440, null, false);
        int id = 2131361896;

        AppCompatImageView surahImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131361896);
        if (surahImage != null) {
            id = 2131361918;

            MaterialButton buttonLayout = (MaterialButton) ViewBindings.findChildViewById(rootView, 2131361918);
            if (buttonLayout != null) {
                id = 2131362012;

                if ((MaterialCardView) ViewBindings.findChildViewById(rootView, 2131362012) != null) {
                    id = 2131362255;

                    ImageView surahFavorite = (ImageView) ViewBindings.findChildViewById(rootView, 2131362255);
                    if (surahFavorite != null) {
                        id = 2131362272;
                        if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131362272) != null) {
                            id = 2131362424;

                            ConstraintLayout nestedLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362424);
                            if (nestedLayout != null) {
                                id = 2131362625;

                                RecyclerView bookmarkRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131362625);
                                if (bookmarkRecycler != null) {
                                    id = 2131362671;
                                    ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, 2131362671);
                                    if (shimmerLayout != null) {
                                        id = 2131362972;

                                        MaterialTextView tvEmpty = (MaterialTextView) ViewBindings.findChildViewById(rootView, 2131362972);
                                        if (tvEmpty != null) {
                                            // The root must be a FrameLayout, or the cast throws
                                            // ClassCastException. The trailing 2 is passed to the
                                            // MemorizeDao constructor as is.
                                            return this.binding = new MemorizeDao((FrameLayout) rootView, surahImage, buttonLayout, surahFavorite, nestedLayout, bookmarkRecycler, shimmerLayout, tvEmpty, 2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null, while id still holds that lookup's id.
        String missingId = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
