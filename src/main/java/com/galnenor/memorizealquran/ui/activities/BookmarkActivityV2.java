/*
 * Lists bookmark folders. getBinding checks and stores the layout's views. onCreate then wires the
 * back button, attaches a BookmarkResultHandler to what MemorizeDao.observeBookmarksFolders
 * returns, and sets up a vertical RecyclerView with MultiTypeAdapter2 over the items list. The
 * static isRefreshNeeded flag asks for a rebuild: onResume clears it and calls recreate(), and
 * onDestroy also clears it. While playback runs, onResume publishes the current surah and shows
 * the media control bar.
 */
package com.galnenor.memorizealquran.ui.activities;

import app.ui.adapters.MultiTypeAdapter2;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.y_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ui.binding.BookmarkDetailsBinding;

import com.bumptech.glide.c_2;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.galnenor.memorizealquran.ui.fragments.media.ExoMediaFragment;
import com.galnenor.memorizealquran.ui.models.SurahApiModel;

import app.data.MemorizeDao;

import app.ui.handlers.ActionClickListener;
import app.ui.handlers.ActionHandler3;
import app.ui.handlers.BookmarkResultHandler;
import app.ui.handlers.ObserverDelegate;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.exoplayer2.SimpleExoPlayer;

import dc.AppState;

import util.CollectionUtils;

public final class BookmarkActivityV2 extends BaseActivity {

    public MemorizeDao memorizeDao;
    /**
     * Static, so every instance shares it and it outlives recreate(). onResume and onDestroy reset
     * it to false.
     */
    public static boolean isRefreshNeeded = false;
    public MultiTypeAdapter2 adapter;
    public BookmarkDetailsBinding binding;
    /**
     * Handed to MultiTypeAdapter2 in onCreate. The field is final, so it points to the same list
     * object for the activity's whole life.
     */
    public final ArrayList items = new ArrayList();

    @Override
    public final ViewBinding getBinding() {
        View view = getLayoutInflater().inflate(2131558432, null, false);
        // missingId tracks the view being looked up, so the exception below names the one that was
        // absent.
        int missingId = 2131361896;
        AppCompatImageView backButton = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131361896);
        if (backButton != null) {
            missingId = 2131362012;
            if ((MaterialCardView) ViewBindings.findChildViewById(view, 2131362012) != null) {
                missingId = 2131362272;
                if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131362272) != null) {
                    missingId = 2131362311;
                    LinearLayoutCompat placeholderLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131362311);
                    if (placeholderLayout != null) {
                        missingId = 2131362424;
                        ConstraintLayout mediaControlLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362424);
                        if (mediaControlLayout != null) {
                            missingId = 2131362615;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362615);
                            if (recyclerView != null) {
                                missingId = 2131362668;
                                ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, 2131362668);
                                if (shimmerLayout != null) {
                                    // The field is set and returned together; onCreate and
                                    // onResume read the field rather than a returned value.
                                    return binding = new BookmarkDetailsBinding((FrameLayout) view, backButton, placeholderLayout,
                                            mediaControlLayout, recyclerView, shimmerLayout, 3);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void handleAppBundle(Bundle savedInstanceState) {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.memorizeDao = c_2.C();
        BookmarkDetailsBinding binding = this.binding;
        if (binding != null) {
            ((AppCompatImageView) binding.btnBack).setOnClickListener(new ActionClickListener(this, 0));

            MemorizeDao memorizeDao = this.memorizeDao;
            // When there is no DAO, or observeBookmarksFolders returns null, no handler is
            // attached and the list is left as it is.
            if (memorizeDao != null) {
                y_2 liveData = memorizeDao.observeBookmarksFolders();
                if (liveData != null) {
                    liveData.d(this, new ObserverDelegate(0, new BookmarkResultHandler(this, 1)));
                }
            }
            // ActionHandler3 gets this activity, the class, and the name and descriptor of
            // adapterClickEvent. That method takes a FolderWithBookmark and two ints and returns
            // nothing.
            this.adapter = new MultiTypeAdapter2(this.items, new ActionHandler3(3, this, BookmarkActivityV2.class, "adapterClickEvent", "adapterClickEvent(Lcom/galnenor/memorizealquran/ui/models/FolderWithBookmark;II)V", 0, 0));
            BookmarkDetailsBinding binding2 = this.binding;
            if (binding2 != null) {
                RecyclerView recyclerView = (RecyclerView) binding2.contentView;
                // 1 is RecyclerView.VERTICAL, and false means items are not laid out in reverse.
                recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
                recyclerView.setAdapter(adapter);
                SimpleExoPlayer audioPlayerWrapper = AppState.player;
                // Only a paused player hides the bar here (8 is View.GONE). Showing it again while
                // playback runs is left to onResume.
                if (audioPlayerWrapper != null && !audioPlayerWrapper.isPlaying()) {
                    BookmarkDetailsBinding binding3 = this.binding;
                    if (binding3 != null) {
                        ((ConstraintLayout) binding3.layoutMediaPlayerControl).setVisibility(8);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                ExoMediaFragment.bufferingEvent.d(this, new ObserverDelegate(0, new BookmarkResultHandler(this, 2)));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The flag is cleared before recreate(), so the new instance's onResume does not recreate
        // again in a loop.
        if (isRefreshNeeded) {
            isRefreshNeeded = false;
            recreate();
        }
        SimpleExoPlayer audioPlayerWrapper = AppState.player;
        // currentSurah > 0 guards the lookup below. With 0 or less nothing is looked up, and the
        // bar stays as onCreate left it.
        if (audioPlayerWrapper != null && audioPlayerWrapper.isPlaying() && AppState.currentSurah > 0) {
            ArrayList arrayList = BaseActivity.surahList;
            Iterator it = arrayList.iterator();
            // Every entry in the shared surahList is set unselected before the lookup. The cast
            // throws if any entry is not a SurahApiModel.
            while (it.hasNext()) {
                ((SurahApiModel) it.next()).setSelected(false);
            }
            SurahApiModel model = (SurahApiModel) CollectionUtils.get(AppState.currentSurah, 1, arrayList, "get(...)");
            ExoMediaFragment.playbackStateEvent.setValue(model.getSurahNumber());
            BookmarkDetailsBinding binding = this.binding;
            if (binding != null) {
                ((ConstraintLayout) binding.layoutMediaPlayerControl).setVisibility(0);
                ExoMediaFragment.reciterListEvent.setValue(Boolean.TRUE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // A refresh requested while this instance is being destroyed is dropped, so the next
        // instance does not recreate itself on its first resume.
        isRefreshNeeded = false;
    }
}
