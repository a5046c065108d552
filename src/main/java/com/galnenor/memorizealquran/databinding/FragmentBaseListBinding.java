/*
 * Gives typed access to the list fragment's RecyclerView and ShimmerFrameLayout, looked up by id
 * once when the binding is made. Both inflate overloads end in bind, which checks the two children
 * in order and throws naming the first id it cannot find; the root is cast to FrameLayout.
 */
package com.galnenor.memorizealquran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.galnenor.memorizealquran.R;

/** Binding of R.layout.fragment_base_list: a list filling the fragment and its loading shimmer. */
public final class FragmentBaseListBinding implements ViewBinding {

    private final FrameLayout rootView;
    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout shimmerJuz;

    private FragmentBaseListBinding(FrameLayout rootView, RecyclerView recyclerView, ShimmerFrameLayout shimmerJuz) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.shimmerJuz = shimmerJuz;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentBaseListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentBaseListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is false here so inflate returns the new root itself and parent only
        // supplies layout params; attaching is done by hand below.
        View root = inflater.inflate(R.layout.fragment_base_list, parent, false);
        if (attachToParent) {
            // Reached only with attachToParent true, so parent must then be non-null; the
            // one-argument inflate passes null with false.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentBaseListBinding bind(View rootView) {
        // id is updated before each lookup so the exception names the view that was missing.
        int id = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
            id = R.id.shimmerJuz;
            ShimmerFrameLayout shimmerJuz = ViewBindings.findChildViewById(rootView, id);
            if (shimmerJuz != null) {
                return new FragmentBaseListBinding((FrameLayout) rootView, recyclerView, shimmerJuz);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
