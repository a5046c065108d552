/*
 * Lets the user search surahs. A SurahListAdapter over surahs sends item clicks to
 * onSurahItemClicked, and a Room query of the five newest dataRecentSurahSearch rows is observed
 * as recent searches. The screen also has back and clear buttons, a search text watcher, and a
 * recent-list container whose visibility follows the shared AppState player. openRecitation starts
 * QuranRecitationActivityV2 through the launcher registered in the constructor. For a position of
 * zero or more, it also saves the surah as a recent search on computeScope.
 */
package com.galnenor.memorizealquran.ui.activities;

import bindings.FontSizeBinding;

import app.callback.CallbackDispatcher;

import app.ui.callbacks.UiCallback;
import observers.LiveDataObserver;

import app.data.RoomQueryCallable;
import app.data.MemorizeDao;
import app.data.NotificationBinding;

import H7.F_2;

import app.ui.handlers.ActionHandler3;
import app.ui.handlers.RecentSurahSaveCoroutine;
import app.ui.handlers.SearchClickListener;
import app.ui.handlers.SearchTextWatcher;

import app.ui.adapters.SurahListAdapter;

import dc.AppState;

import util.CollectionUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.y_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b2.i;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.galnenor.memorizealquran.R;
import com.galnenor.memorizealquran.data.database.AppDatabase_Impl;
import com.galnenor.memorizealquran.ui.fragments.media.ExoMediaFragment;
import com.galnenor.memorizealquran.ui.models.SurahApiModel;

import androidx.activity.result.ActivityResultLauncher;

import java.util.ArrayList;
import java.util.Iterator;

public final class SearchActivity extends BaseActivity {
    public static final int $stable = 0;
    public SurahListAdapter adapter;
    public FontSizeBinding binding;
    /**
     * This is the list passed to the result adapter in onCreate.
     */
    public final ArrayList<SurahApiModel> surahs;
    public MemorizeDao roomHolder;
    public SurahApiModel selectedSurah;

    public final ActivityResultLauncher launcher;
    public SurahListAdapter searchAdapter;

    public SearchActivity() {
        this.surahs = new ArrayList<>();
        // Activity result launchers must be registered before the activity reaches STARTED, and
        // registering during construction meets that rule.
        this.launcher = this.registerForActivityResult(new contract.ResultContract(2), new CallbackDispatcher(this, 10));
    }

    @Override
    public final void handleAppBundle(Bundle savedInstanceState) {
    }

    /**
     * cardView and textView are only checked for presence and are not stored. The return goes
     * through getBinding2, which yields the field just assigned.
     */
    @Override
    public final X0.a_2 getBinding() {
        View inflate = this.getLayoutInflater().inflate(R.layout.fragment_search_overlay, null, false);
        int viewId = R.id.container;
        ConstraintLayout container = (ConstraintLayout) i.n(inflate, R.id.container);
        if (container != null) {
            viewId = R.id.cardView;
            if ((MaterialCardView) i.n(inflate, R.id.cardView) != null) {
                viewId = R.id.fontSeparator;
                View fontSeparator = i.n(inflate, R.id.fontSeparator);
                if (fontSeparator != null) {
                    viewId = R.id.searchInput;
                    TextInputEditText searchInput = (TextInputEditText) i.n(inflate, R.id.searchInput);
                    if (searchInput != null) {
                        viewId = R.id.backImage;
                        ImageView backButton = (ImageView) i.n(inflate, R.id.backImage);
                        if (backButton != null) {
                            viewId = R.id.clearButton;
                            AppCompatImageView clearButton = (AppCompatImageView) i.n(inflate, R.id.clearButton);
                            if (clearButton != null) {
                                viewId = R.id.headerSection;
                                ConstraintLayout headerSection = (ConstraintLayout) i.n(inflate, R.id.headerSection);
                                if (headerSection != null) {
                                    viewId = R.id.subsidiaryContainer;
                                    ConstraintLayout recentContainer = (ConstraintLayout) i.n(inflate, R.id.subsidiaryContainer);
                                    if (recentContainer != null) {
                                        viewId = R.id.resultList;
                                        RecyclerView resultList = (RecyclerView) i.n(inflate, R.id.resultList);
                                        if (resultList != null) {
                                            viewId = R.id.searchRecentList;
                                            RecyclerView searchRecentList = (RecyclerView) i.n(inflate, R.id.searchRecentList);
                                            if (searchRecentList != null) {
                                                viewId = R.id.textView;
                                                if ((MaterialTextView) i.n(inflate, R.id.textView) != null) {
                                                    // The root is cast to FrameLayout, so
                                                    // fragment_search_overlay must have a FrameLayout
                                                    // root.
                                                    this.binding = new FontSizeBinding((FrameLayout) inflate, fontSeparator, searchInput, backButton, clearButton, headerSection,
                                                            recentContainer, resultList, searchRecentList, 2);
                                                    return this.getBinding2();
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // roomHolder may be null; the recent-search query below is built only when it and its
        // sharedHelper are both non-null.
        roomHolder = com.bumptech.glide.c_2.C();

        // إعداد RecyclerView
        adapter = new SurahListAdapter(this, surahs, new ActionHandler3(3, this,
                SearchActivity.class, "onSurahItemClicked", "onSurahItemClicked(Lcom/galnenor/memorizealquran/ui/models/SurahApiModel;IZ)V", 0, 4));
        // getBinding2 returns null until getBinding has run, so these calls need the binding to
        // exist by now.
        RecyclerView recyclerView = (RecyclerView) this.getBinding2().resultList;
        // Orientation 1 is vertical, and false keeps items in normal rather than reversed order.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        recyclerView.setAdapter(this.adapter);

        // إعداد زر الرجوع
        ((ImageView) this.getBinding2().backButton).setOnClickListener(new SearchClickListener(this, 0));

        // مراقبة آخر خمس عمليات بحث عن السور
        MemorizeDao repository = roomHolder;
        // This stays null when there is no repository or no dao, and then no recent list is
        // observed at all.
        y_2 recentListLiveData = null;
        if (repository != null) {
            NotificationBinding dao = (NotificationBinding) repository.sharedHelper;
            if (dao != null) {
                // Rows come newest first by created_at, and the row count is taken from the single
                // placeholder, which is given 5 on the next line.
                M0.q_2 query = M0.q_2.h(1, "select * from dataRecentSurahSearch ORDER BY created_at DESC LIMIT ?");
                query.I(1, 5);
                M0.o_2 database = (AppDatabase_Impl) dao.database;
                // dataRecentSurahSearch is the only table the query reads, so it is the only table
                // listed.
                String[] tables = {"dataRecentSurahSearch"};
                RoomQueryCallable callable = new RoomQueryCallable(5, dao, query);
                recentListLiveData = database.e.a(tables, false, callable);
            }
        }

        if (recentListLiveData  != null) {
            // The observer is registered only when a live data object was actually built.
            recentListLiveData.d(this, new LiveDataObserver(new UiCallback(this, 5), 4));
        }


        // مراقبة نص البحث
        ((TextInputEditText) this.getBinding2().searchInput).addTextChangedListener(new SearchTextWatcher(this, 1));

        ((AppCompatImageView) this.getBinding2().clearButton).setOnClickListener(new SearchClickListener(this, 1));

        // Same rule as the quiz selection screen: hidden when the player exists but is idle, shown
        // when it is playing, and left unchanged when there is no player.
        if (AppState.playerWrapper != null && !AppState.playerWrapper.isPlaying()) {
            ((ConstraintLayout) this.getBinding2().recentContainer).setVisibility(8);
        }

        if (!(AppState.playerWrapper == null || !AppState.playerWrapper.isPlaying())) {
            // Every surah is deselected before the chosen surah's number is sent to
            // playbackStateEvent.
            Iterator<SurahApiModel> iterator = BaseActivity.surahList.iterator();

            while (iterator.hasNext()) {
                iterator.next().setSelected(false);
            }

            // A null result from getAt would make getSurahNumber on the next line throw.
            SurahApiModel surah = (SurahApiModel) CollectionUtils.getAt(AppState.surahList, 1, BaseActivity.surahList, "get(...)");
            ExoMediaFragment.playbackStateEvent.h(surah.getSurahNumber());

            ((ConstraintLayout) this.getBinding2().recentContainer).setVisibility(0);
        }

        ((TextInputEditText) this.getBinding2().searchInput).requestFocus();

    }

    /**
     * Returns the field as stored, which is null before getBinding assigns it.
     */
    public final FontSizeBinding getBinding2() {
        return this.binding;
    }

    /**
     * The result of the started screen comes back to the CallbackDispatcher registered in the
     * constructor.
     */
    public final void openRecitation(SurahApiModel surah, int position) {
        Intent intent = new Intent(this, QuranRecitationActivityV2.class);
        intent.putExtra("surah_model", surah);
        intent.putExtra("surah_number", surah.getSurahNumber());
        intent.putExtra("came_from", "surah");
        launcher.launch(intent);

        // A negative position, for example -1, still opens the recitation screen but saves nothing
        // to recent searches. The save is started only after the launch.
        if (position >= 0) {
            F_2.r(
                    computeScope,
                    0,
                    new RecentSurahSaveCoroutine(this, surah, null),
                    3
            );
        }
    }
}
