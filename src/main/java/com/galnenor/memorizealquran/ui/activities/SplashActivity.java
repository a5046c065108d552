/*
 * Plays the launch animations on the app name and icon, then opens MainActivity after a delay and
 * finishes itself. onCreate starts the animations and creates a Handler on the current thread's
 * looper. onStart posts the openMainActivity runnable and onStop cancels it, so the hand-off
 * happens only while the screen stays visible.
 */
package com.galnenor.memorizealquran.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnenor.memorizealquran.R;

import dc.BaseActivity;

import java.util.LinkedHashMap;
import java.util.Objects;

public final class SplashActivity extends BaseActivity {

    // Views already looked up, keyed by their id
    public LinkedHashMap<Integer, View> viewCache = new LinkedHashMap<>();

    private Handler handler;

    /**
     * Calling finish() after startActivity closes the splash, so Back from MainActivity does not
     * return here.
     */
    private final Runnable openMainActivity = () -> {
        startActivity(new Intent(this,
                MainActivity.class));
        finish();
    };

    @Override
    public final int getLayoutId() {
        return R.layout.activity_splash;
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

        Animation sideSlideAnimation = AnimationUtils.loadAnimation(this, R.anim.side_slide);
        Animation zoomInAlphaAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom_in_alpha);

        ((TextView) findCachedViewById(R.id.tvAppName)).startAnimation(sideSlideAnimation);
        ((ImageView) findCachedViewById(R.id.ivAppIcon)).startAnimation(zoomInAlphaAnimation);

        // requireNonNull throws if this thread has no looper. The handler must exist before
        // onStart posts to it, and the lifecycle guarantees that by always running onCreate first.
        handler = new Handler(Objects.requireNonNull(Looper.myLooper()));
    }

    @Override
    public void onStart() {
        super.onStart();
        // The callback is removed in onStop, so it fires 2500 ms after the screen becomes visible.
        handler.postDelayed(openMainActivity, 2500);
    }

    @Override
    public void onStop() {
        handler.removeCallbacks(openMainActivity);
        super.onStop();
    }
}
