/*
 * Lists the user's memorization plans. onCreate obtains a MemorizeDao, wires two click listeners
 * and observes the plan LiveData, whose updates go to PlanHistoryCallback mode 1, while
 * ExoMediaFragment.bufferingEvent goes to mode 2. onResume syncs the player bar with the shared
 * AppState.audioPlayer and current surah, and onStart asks for the notification permission on
 * Android 13 and later. Views come from getBinding, which must have run before onCreate and
 * onResume read the binding field.
 */
package com.galnenor.memorizealquran.ui.activities;

import app.callback.CallbackDispatcher;

import app.data.MemorizeDao;

import ui.binding.PlanHistoryBinding;

import app.ui.handlers.PlanHistoryClickListener;
import app.ui.handlers.PlanHistoryCallback;
import app.ui.handlers.ObserverDelegate;

import app.ui.adapters.MultiTypeAdapter;

import dc.AppState;

import player.AudioPlayerWrapper;

import util.CollectionUtils;

import views.ViewLookup;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import contract.ResultContract;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.c_2;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.galnenor.memorizealquran.R;
import com.galnenor.memorizealquran.ui.fragments.media.ExoMediaFragment;
import com.galnenor.memorizealquran.ui.models.PlanSelectionModel;
import com.galnenor.memorizealquran.ui.models.SurahApiModel;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PlanHistoryActivity extends BaseActivity {
    public static final int DEFAULT_TAB = 0;
    /**
     * Assigned only in getBinding; each use checks it and throws an uninitialized-property
     * exception if it is still null.
     */
    public PlanHistoryBinding binding;

    /**
     * Set in onCreate from c_2.C(); if that returns null, onCreate skips observing plans instead
     * of failing.
     */
    public MemorizeDao viewModel;

    public MultiTypeAdapter planAdapter;

    /**
     * Registered as a field initializer, so the launcher exists before the activity reaches the
     * started state, which registerForActivityResult requires; results go to CallbackDispatcher
     * mode 9.
     */
    public final ActivityResultLauncher<Object> permissionLauncher = registerForActivityResult(new ResultContract<>(1), new CallbackDispatcher(this, 9));

    // Copies the plan entry with the given value in place of its fifth constructor field
    public static final PlanSelectionModel copyWithTitle(PlanHistoryActivity activity, PlanSelectionModel model, String value) {
        // Every other field is carried over unchanged, so the copy differs from model only in that
        // one value.
        return new PlanSelectionModel(model.getQuranIndexNo(), model.getAyahNumberInQuran(),
                model.getAyahNumberInSurah(), model.getSurahNumber(), value, model.getJuzNumber(), model.getMDate());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must come before the observation below, which reads viewModel.
        this.viewModel = c_2.C();
        PlanHistoryBinding planHistoryBinding = this.binding;
        if (planHistoryBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AppCompatImageView) planHistoryBinding.imageView).setOnClickListener(new PlanHistoryClickListener(this, 0));
        PlanHistoryBinding planHistoryBinding2 = this.binding;
        if (planHistoryBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((MaterialCardView) planHistoryBinding2.cardView).setOnClickListener(new PlanHistoryClickListener(this, 1));
        // The comparison result is not used
        Intrinsics.areEqual(getResources().getString(R.string.doubleThemeID), "Light");
        MemorizeDao memorizeDao = this.viewModel;
        if (memorizeDao != null) {
            // observeMyPlans may return null, in which case no plan updates reach the screen.
            LiveData<List<PlanSelectionModel>> myPlans = memorizeDao.observeMyPlans();
            if (myPlans != null) {
                // With this activity as lifecycle owner, LiveData delivers updates only while it
                // is started and removes the observer when it is destroyed; buffering events below
                // are observed the same way.
                myPlans.observe(this, new ObserverDelegate(3, new PlanHistoryCallback(this, 1)));
            }
        }
        ExoMediaFragment.bufferingEvent.observe(this, new ObserverDelegate(3, new PlanHistoryCallback(this, 2)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        AudioPlayerWrapper parameters = AppState.audioPlayer;
        // An idle player hides the bar (8 is View.GONE); on this path nothing else changes.
        if (parameters != null && !parameters.isActive()) {
            PlanHistoryBinding planHistoryBinding = this.binding;
            if (planHistoryBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ConstraintLayout) planHistoryBinding.playerLayout).setVisibility(8);
        }
        AudioPlayerWrapper parameters2 = AppState.audioPlayer;
        if (parameters2 == null || !parameters2.isActive()) {
            return;
        }
        // A surah is looked up only when currentSurah is positive; otherwise the bar keeps
        // whatever visibility it had, and only the reciter event below is sent.
        if (AppState.currentSurah > 0) {
            // Clears every surah's selected flag before the current surah's number is posted to
            // playbackStateEvent.
            Iterator it = surahList.iterator();
            while (it.hasNext()) {
                ((SurahApiModel) it.next()).setSelected(false);
            }
            SurahApiModel surahApiModel = (SurahApiModel) CollectionUtils.getAt(AppState.currentSurah, 1, surahList, "get(...)");
            int surahNumber = surahApiModel.getSurahNumber();
            // For example, if the looked-up surah reports number 18, observers of
            // playbackStateEvent receive 18, and the bar is then made visible.
            ExoMediaFragment.playbackStateEvent.setValue(Integer.valueOf(surahNumber));
            PlanHistoryBinding planHistoryBinding = this.binding;
            if (planHistoryBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ConstraintLayout) planHistoryBinding.playerLayout).setVisibility(0);
        }
        AudioPlayerWrapper parameters3 = AppState.audioPlayer;
        // Reached only while the player is active, so reciterListEvent is set to true on every
        // resume during playback.
        if (parameters3 == null || !parameters3.isActive()) {
            return;
        }
        ExoMediaFragment.reciterListEvent.setValue(Boolean.TRUE);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // checkSelfPermission returns 0 when the permission is granted, so the launcher runs only
        // when the permission is missing and the device runs API 33 or later, where this runtime
        // permission exists.
        if (ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != 0 && Build.VERSION.SDK_INT >= 33) {
            this.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
        }
    }

    @Override
    public final void handleAppBundle(Bundle bundle) {
    }

    @Override
    public final ViewBinding getBinding() {
        // Inflates with no parent, so the root is the layout's own FrameLayout.
        View view = getLayoutInflater().inflate(2131558437, null, false);
        int id = 2131361896;
        AppCompatImageView imageView = (AppCompatImageView) ViewLookup.findChildViewById(view, 2131361896);
        if (imageView != null) {
            id = 2131362012;
            // Views checked only for null must exist, but they are not kept in the binding.
            if ((MaterialCardView) ViewLookup.findChildViewById(view, 2131362012) != null) {
                id = 2131362255;
                if ((AppCompatImageView) ViewLookup.findChildViewById(view, 2131362255) != null) {
                    id = 2131362272;
                    if ((AppCompatImageView) ViewLookup.findChildViewById(view, 2131362272) != null) {
                        id = 2131362307;
                        MaterialCardView cardView = (MaterialCardView) ViewLookup.findChildViewById(view, 2131362307);
                        if (cardView != null) {
                            id = 2131362312;
                            LinearLayoutCompat compat = (LinearLayoutCompat) ViewLookup.findChildViewById(view, 2131362312);
                            if (compat != null) {
                                id = 2131362424;
                                ConstraintLayout playerLayout = (ConstraintLayout) ViewLookup.findChildViewById(view, 2131362424);
                                if (playerLayout != null) {
                                    id = 2131362622;
                                    RecyclerView recyclerView = (RecyclerView) ViewLookup.findChildViewById(view, 2131362622);
                                    if (recyclerView != null) {
                                        id = 2131362668;
                                        ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewLookup.findChildViewById(view, 2131362668);
                                        if (shimmerLayout != null) {
                                            // Stores the binding and returns it; onCreate and
                                            // onResume read imageView, cardView and playerLayout
                                            // from it.
                                            return binding = new PlanHistoryBinding((FrameLayout) view, imageView, cardView, compat,
                                                    playerLayout, recyclerView, shimmerLayout, 2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the first required view that was not found
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
