/*
 * Binds the surah list fragment's view tree: bind finds the RecyclerView, shimmer and load-more
 * ProgressBar by id and keeps them in final fields, while getRoot hands back the FrameLayout root.
 * Callers reach bind through inflate or with an already inflated view; on any missing child no
 * binding is made.
 */
package com.galnenor.memorizealquran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.galnenor.memorizealquran.R;

/** Binding of R.layout.fragment_surahlist: the surah list, its loading shimmer and its load-more progress bar. */
public final class FragmentSurahlistBinding implements X0.a_2 {

    private final FrameLayout rootView;
    public final RecyclerView recyclerViewSurah;
    public final ShimmerFrameLayout shimmerListSurah;
    public final ProgressBar pbLoadMore;

    /**
     * Private, so every instance passes through bind with all three children found and no field
     * null.
     */
    private FragmentSurahlistBinding(FrameLayout rootView, RecyclerView recyclerViewSurah, ShimmerFrameLayout shimmerListSurah, ProgressBar pbLoadMore) {
        this.rootView = rootView;
        this.recyclerViewSurah = recyclerViewSurah;
        this.shimmerListSurah = shimmerListSurah;
        this.pbLoadMore = pbLoadMore;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentSurahlistBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSurahlistBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_surahlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSurahlistBinding bind(View rootView) {
        int id;
        // A break leaves this block with id naming the failed lookup; a full run returns inside
        // it, so the throw below is reached only when a view is missing.
        missingId: {
            id = R.id.recyclerViewSurah;
            RecyclerView recyclerViewSurah = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewSurah == null) break missingId;
            id = R.id.shimmerListSurah;
            ShimmerFrameLayout shimmerListSurah = ViewBindings.findChildViewById(rootView, id);
            if (shimmerListSurah == null) break missingId;
            id = R.id.pbLoadMore;
            ProgressBar pbLoadMore = ViewBindings.findChildViewById(rootView, id);
            if (pbLoadMore == null) break missingId;
            // A root that is not a FrameLayout fails here with ClassCastException instead of the
            // NullPointerException below.
            return new FragmentSurahlistBinding((FrameLayout) rootView, recyclerViewSurah, shimmerListSurah, pbLoadMore);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
