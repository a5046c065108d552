/*
 * Hosts the bookmark screen: two tab buttons, Juz and Surah, above a navigation host. onCreate
 * gets the NavController and highlights the Juz tab first. It then wires each tab so that a tap
 * swaps the two button backgrounds and navigates with that tab's action id through navigateTo,
 * while the back icon just finishes the activity. Views are read through findCachedViewById, which
 * fills viewCache as each id is first used.
 */
package com.galnenor.memorizealquran.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.galnenor.memorizealquran.R;

import dc.BaseActivity;

import java.util.LinkedHashMap;

public final class BookmarkedActivity extends BaseActivity {

    public NavController navController;

    // Views already looked up, keyed by their id
    public LinkedHashMap<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public final int getLayoutId() {
        return R.layout.activity_bookmarked;
    }

    @Override
    public final void setupViews(Bundle savedInstanceState) {
    }

    /**
     * Returns the cached view when present, otherwise looks it up and caches it. A null result is
     * never stored, so an id absent from the layout is searched again on every call and yields
     * null. Callers here cast the result directly, so each id they use must exist in the layout.
     */
    public final View findCachedViewById(int id) {
        LinkedHashMap<Integer, View> map = viewCache;
        View view = map.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                map.put(id, view);
            }
        }
        return view;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This class never calls setContentView, so the nav host and the views looked up below
        // must already be in place once super.onCreate returns.
        navController = Navigation.findNavController(this, R.id.nav_host_fragment_activity_bookmark);
        ((AppCompatButton) findCachedViewById(R.id.btnJuz)).setBackgroundResource(R.drawable.bg_button_selected);
        ((AppCompatButton) findCachedViewById(R.id.btnSurah)).setBackgroundResource(R.drawable.bg_button_de_selected);

        ((ImageView) findCachedViewById(R.id.ivBack)).setOnClickListener(v -> finish());

        ((AppCompatButton) findCachedViewById(R.id.btnSurah)).setOnClickListener(v -> {
            ((AppCompatButton) findCachedViewById(R.id.btnJuz)).setBackgroundResource(R.drawable.bg_button_de_selected);
            ((AppCompatButton) findCachedViewById(R.id.btnSurah)).setBackgroundResource(R.drawable.bg_button_selected);
            navigateTo(this, navController, R.id.actionJuzzToSurahBookmark);
        });

        ((AppCompatButton) findCachedViewById(R.id.btnJuz)).setOnClickListener(v -> {
            ((AppCompatButton) findCachedViewById(R.id.btnSurah)).setBackgroundResource(R.drawable.bg_button_de_selected);
            ((AppCompatButton) findCachedViewById(R.id.btnJuz)).setBackgroundResource(R.drawable.bg_button_selected);
            navigateTo(this, navController, R.id.action_surahBookmarkFragment_to_juzzBookmarkFragment);
        });
    }
}
