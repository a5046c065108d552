/*
 * Shows the opening auth screen. setupView attaches listeners to the create-account, login and
 * skip views, then makes sure PreferenceManager holds a user UID, asking UidReader for one only
 * when the stored UID is empty. Views come from findCachedViewById, whose cache is emptied after
 * the base I() call.
 */
package com.galnenor.memorizealquran.ui.fragments.auth;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.galnenor.memorizealquran.R;
import com.galnenor.memorizealquran.data.PreferenceManager;

import callbacks.FragmentActionListener;

import actions.ViewActionListener;

import base.BaseFragment;

import java.util.LinkedHashMap;

import common.NavigationClickListener;

import device.UidReader;

public final class AuthInitialFragment extends BaseFragment {
    public static final int NONE = 0;
    public LinkedHashMap findViewCache;

    // Looks a view up once and keeps it by id
    public final View findCachedViewById(int id) {
        // This is the same lazy lookup the other auth screens use: only non-null views are stored,
        // so a failed lookup is retried on the next call.
        LinkedHashMap cache = this.findViewCache;
        View view = (View) cache.get(id);
        if (view == null) {
            View rootView = S;
            if (rootView != null) {
                view = rootView.findViewById(id);
                if (view != null) {
                    cache.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    public AuthInitialFragment() {
        findViewCache = new LinkedHashMap<>();
    }

    @Override
    public final void I() {
        super.I();
        clearFindViewByIdCache();
    }

    @Override
    public final void setupView(View view) {
        ((Button) findCachedViewById(R.id.btnCreateAccount)).setOnClickListener(new ViewActionListener(2, view, this));
        ((TextView) findCachedViewById(R.id.tvLogin)).setOnClickListener(new FragmentActionListener(3, view, this));
        ((TextView) findCachedViewById(R.id.tvSkip)).setOnClickListener(new NavigationClickListener(17, this));
        // The listeners are attached before this block, so a failure while reading or storing the
        // UID cannot leave the buttons unwired.
        try {
            PreferenceManager manager = PreferenceManager.INSTANCE;
            // Only an empty stored UID triggers a read; a non-empty one is kept as is.
            if (manager.getUserUID().length() == 0) {
                // Takes the first entry from getUID() and casts it to String; a non-String entry
                // throws and lands in the catch below.
                Object uid = new UidReader(W()).getUID().get(0);
                manager.setUserUID((String) uid);
            }
        } catch (Exception exception) {
            // the UID stays unset when it cannot be read
        }
    }

    @Override
    public final void clearFindViewByIdCache() {
        findViewCache.clear();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_auth_initial;
    }

    @Override
    public final void onViewReady(View view) {}
}
