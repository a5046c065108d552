/*
 * Shows the mark-as-memorized screen with Surah and Juz tabs over a navigation host. onCreate only
 * fetches the NavController. onStart, which runs on each return to the screen, restores the tab
 * highlight from surahSelected, or navigates to the Surah destination when isFromJuzz is set, and
 * wires the tabs and the back icon. Tapping a tab records the choice in surahSelected before
 * navigating, which lets the next onStart redraw the right highlight. onResume can close the
 * screen based on shared BaseActivity flags.
 */
package com.galnenor.memorizealquran.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.galnenor.memorizealquran.R;
import com.galnenor.memorizealquran.data.PreferenceManager;
import com.galnenor.memorizealquran.utils.VariousTask;

import dc.BaseActivity;

import java.util.LinkedHashMap;

public final class MarkAsMemorizedActivity extends BaseActivity {

    /**
     * When true, onStart navigates with actionJuzzToSurahMemorize instead of restyling the
     * buttons.
     */
    public boolean isFromJuzz;

    public NavController navController;

    // Whether the Surah tab was the last one tapped
    private boolean surahSelected;

    // Views already looked up, keyed by their id
    public LinkedHashMap<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public final void onResume() {
        super.onResume();
        // All four conditions must hold: both static BaseActivity flags, a logged-in user and a
        // connection. The internet check runs only when the first three pass, because && stops at
        // the first false.
        if (BaseActivity.finishOnResume && PreferenceManager.INSTANCE.isLoggedIn() && BaseActivity.finishWhenOnline
                && VariousTask.INSTANCE.hasInternet(this)) {
            finish();
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_marked_as_memorized;
    }

    @Override
    public final void setupViews(Bundle savedInstanceState) {
    }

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

        navController = Navigation.findNavController(this, R.id.nav_host_fragment_activity_mark_as_memorize);
    }

    /**
     * Runs every time the screen becomes visible, not just once. Listeners are set again each
     * time, and when isFromJuzz is false the highlight is reapplied to match the last tab tapped.
     */
    @Override
    public final void onStart() {
        super.onStart();
        // Example: with isFromJuzz false and surahSelected still at its default false, the first
        // start highlights Juz; after a Surah tap, leaving and coming back redraws Surah as
        // selected.
        if (isFromJuzz) {
            if (navController != null) {
                navigateTo(this, navController, R.id.actionJuzzToSurahMemorize);
            }
        } else {
            ((AppCompatButton) findCachedViewById(R.id.btnJuz)).setBackgroundResource(
                    surahSelected ? R.drawable.bg_button_de_selected : R.drawable.bg_button_selected);
            ((AppCompatButton) findCachedViewById(R.id.btnSurah)).setBackgroundResource(
                    surahSelected ? R.drawable.bg_button_selected : R.drawable.bg_button_de_selected);
        }

        ((ImageView) findCachedViewById(R.id.ivBack)).setOnClickListener(v -> {
            finish();
        });

        ((AppCompatButton) findCachedViewById(R.id.btnSurah)).setOnClickListener(v -> {
            ((AppCompatButton) findCachedViewById(R.id.btnJuz)).setBackgroundResource(R.drawable.bg_button_de_selected);
            ((AppCompatButton) findCachedViewById(R.id.btnSurah)).setBackgroundResource(R.drawable.bg_button_selected);
            // Set before navigating, so the choice is still known when onStart runs again.
            surahSelected = true;
            navigateTo(this, navController, R.id.actionJuzzToSurahMemorize);
        });

        ((AppCompatButton) findCachedViewById(R.id.btnJuz)).setOnClickListener(v -> {
            ((AppCompatButton) findCachedViewById(R.id.btnSurah)).setBackgroundResource(R.drawable.bg_button_de_selected);
            ((AppCompatButton) findCachedViewById(R.id.btnJuz)).setBackgroundResource(R.drawable.bg_button_selected);
            surahSelected = false;
            navigateTo(this, navController, R.id.actionSurahToJuzMemorize);
        });
    }
}
