/*
 * Drives the playlist-creation screen: a Surah/Juz tab pair over a navigation host, plus a search
 * bar that slides in over the header. onCreate reads the "selectedPlaylist" extra to pick the
 * starting tab. It then wires the tabs to swap highlights and navigate, and wires the search icons
 * to swap the header and the search bar and to show or hide the keyboard. Every change to the
 * search text is pushed into the static searchQuery holder, which is where the typed query goes.
 */
package com.galnenor.memorizealquran.ui.activities;

import ad.SearchQueryHolder;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.galnenor.memorizealquran.R;
import com.galnenor.memorizealquran.utils.VariousTask;

import dc.BaseActivity;

import java.util.LinkedHashMap;

public final class CreatePlayListActivity extends BaseActivity {

    /**
     * Starts true, but onCreate always overwrites it from the intent before it is read.
     */
    public boolean isSurahSelected = true;

    /**
     * Static, so one holder is shared by every instance of this activity and outlives any single
     * one.
     */
    public static final SearchQueryHolder<String> searchQuery = new SearchQueryHolder<>();

    public NavController navController;

    public Animation slideInRightAnimation;

    // Views already looked up, keyed by their id
    public LinkedHashMap<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public final int getLayoutId() {
        return R.layout.activity_create_play_list;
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

        navController = Navigation.findNavController(this, R.id.nav_host_fragment_activity_create_playlist);
        // Loaded once here and replayed each time the search bar opens.
        slideInRightAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_in_right);

        Intent intent = getIntent();
        Bundle extras = intent != null ? intent.getExtras() : null;
        // getBoolean defaults to false, so with no intent, no extras or no "selectedPlaylist" key
        // the Juz tab is chosen; only an explicit true keeps the Surah tab.
        isSurahSelected = extras != null && extras.getBoolean("selectedPlaylist");
        VariousTask.INSTANCE.debugLog(this, String.valueOf(isSurahSelected), "isSurahSelected");

        // Example: an extra of false highlights Juz, dims Surah and navigates with
        // actionSurahToJuzz; an extra of true skips this block and leaves the buttons as the
        // layout draws them.
        if (!isSurahSelected) {
            ((AppCompatButton) findCachedViewById(R.id.btnJuz)).setBackgroundResource(R.drawable.bg_button_selected);
            ((AppCompatButton) findCachedViewById(R.id.btnSurah)).setBackgroundResource(R.drawable.bg_button_de_selected);
            if (navController != null) {
                navigateTo(this, navController, R.id.actionSurahToJuzz);
            }
        }

        ((ImageView) findCachedViewById(R.id.ivBack)).setOnClickListener(v -> finish());

        ((AppCompatButton) findCachedViewById(R.id.btnSurah)).setOnClickListener(v -> {
            ((AppCompatButton) findCachedViewById(R.id.btnJuz)).setBackgroundResource(R.drawable.bg_button_de_selected);
            ((AppCompatButton) findCachedViewById(R.id.btnSurah)).setBackgroundResource(R.drawable.bg_button_selected);
            navigateTo(this, navController, R.id.actionJuzzToSurahPlay);
        });

        ((AppCompatButton) findCachedViewById(R.id.btnJuz)).setOnClickListener(v -> {
            ((AppCompatButton) findCachedViewById(R.id.btnSurah)).setBackgroundResource(R.drawable.bg_button_de_selected);
            ((AppCompatButton) findCachedViewById(R.id.btnJuz)).setBackgroundResource(R.drawable.bg_button_selected);
            navigateTo(this, navController, R.id.actionSurahToJuzz);
        });

        ((ImageView) findCachedViewById(R.id.ivSearch)).setOnClickListener(v -> {
            findCachedViewById(R.id.ivBack).setVisibility(View.GONE);
            findCachedViewById(R.id.clHeader).setVisibility(View.GONE);
            findCachedViewById(R.id.clSearch).setVisibility(View.VISIBLE);

            // Start the animation
            findCachedViewById(R.id.clSearch).startAnimation(slideInRightAnimation);
            AppCompatEditText etSearch = (AppCompatEditText) findCachedViewById(R.id.etSearch);
            etSearch.requestFocus();
            // The keyboard call is posted 300 ms after focus is requested, and 200 is passed
            // through to showKeyboard unchanged.
            etSearch.postDelayed(() -> VariousTask.INSTANCE.showKeyboard(this, etSearch, 200), 300);
        });

        ((ImageView) findCachedViewById(R.id.ivSearchClose)).setOnClickListener(v -> {
            findCachedViewById(R.id.clSearch).setVisibility(View.GONE);
            AppCompatEditText etSearch = (AppCompatEditText) findCachedViewById(R.id.etSearch);
            etSearch.clearFocus();
            // Clearing the text fires onTextChanged in the watcher below, so closing the search
            // also resets searchQuery to an empty string.
            etSearch.setText("");
            findCachedViewById(R.id.clHeader).setVisibility(View.VISIBLE);
            findCachedViewById(R.id.ivBack).setVisibility(View.VISIBLE);
            VariousTask.INSTANCE.hideKeyboard(this, etSearch, 0);
        });

        // Only onTextChanged does work: each edit, whether typing or the clear on close, logs the
        // text and pushes it into searchQuery.
        final TextWatcher afterTextChangedExt = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                VariousTask.INSTANCE.debugLog(CreatePlayListActivity.this, s + "", "doOnTextChanged");
                // String.valueOf on a CharSequence calls its toString, so the holder gets the full
                // current text as a String rather than just the changed span.
                CreatePlayListActivity.searchQuery.update(String.valueOf(s));
            }
        };
        ((AppCompatEditText) findCachedViewById(R.id.etSearch)).addTextChangedListener(afterTextChangedExt);
    }
}
