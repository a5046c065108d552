/*
 * View binding for a layout whose root is a FrameLayout and which binds no child views. inflate
 * creates the view, optionally adds it to a parent and wraps it. bind wraps an existing view, and
 * getRoot returns it.
 */
package com.galnenor.memorizealquran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.galnenor.memorizealquran.R;

/** Binding of R.layout.view_details_layout, which binds no child views. */
public final class ViewDetailsLayoutBinding implements ViewBinding {

    private final FrameLayout rootView;

    private ViewDetailsLayoutBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ViewDetailsLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewDetailsLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and then calling addView returns the inflated view, not the
        // parent. Parent may be null only when attachToParent is false.
        View root = inflater.inflate(R.layout.view_details_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewDetailsLayoutBinding bind(View rootView) {
        // A root that is not a FrameLayout throws ClassCastException.
        return new ViewDetailsLayoutBinding((FrameLayout) rootView);
    }
}
