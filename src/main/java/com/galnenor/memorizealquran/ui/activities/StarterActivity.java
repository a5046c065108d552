/*
 * Runs a splash screen. It inflates activity_starter with a logo and the app name, starts a
 * separate animation on each, and sets the skipped preference to true. It then schedules a
 * DelayedAction on the main looper for 2500 ms later. onDestroy removes that pending action so it
 * cannot run after the activity is gone.
 */
package com.galnenor.memorizealquran.ui.activities;

import tasks.DelayedAction;

import app.data.NotificationBinding;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import b2.i;

import com.galnenor.memorizealquran.R;
import com.galnenor.memorizealquran.data.PreferenceManager;

public final class StarterActivity extends BaseActivity {

    public static final int $stable = 0;
    public NotificationBinding binding;
    /**
     * The handler is bound to the main looper, so the delayed action runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public DelayedAction skipRunnable;

    @Override
    public final void handleAppBundle(Bundle savedInstanceState) {
    }

    @Override
    public final X0.a_2 getBinding() {
        View inflate = this.getLayoutInflater().inflate(R.layout.activity_starter, null, false);
        int viewId = R.id.imageView;
        ImageView logo = (ImageView) i.n(inflate, R.id.imageView);
        if (logo != null) {
            viewId = R.id.appNameText;
            TextView appName = (TextView) i.n(inflate, R.id.appNameText);
            if (appName != null) {
                // The root is cast to ConstraintLayout, so activity_starter must have that root
                // type.
                this.binding = new NotificationBinding((ConstraintLayout) inflate, logo, appName, 6);
                return this.binding;
            }
        }
        String missingId = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        Animation aniFade1 = AnimationUtils.loadAnimation(this, R.anim.anim_star_tx);
        Animation aniFade2 = AnimationUtils.loadAnimation(this, R.anim.anim_star_logo);
        ((TextView) binding.appName).startAnimation(aniFade1);
        ((ImageView) binding.logo).startAnimation(aniFade2);

        (PreferenceManager.INSTANCE).setSkipped(true);

        // skipRunnable is null on a fresh instance. If onCreate runs again on the same object, the
        // old action is removed before a new one is posted, so only one action is ever pending.
        if (skipRunnable != null) {
            handler.removeCallbacks(skipRunnable);
        }
        this.skipRunnable = (new DelayedAction(this, 7));
        // 2500L is in milliseconds, so the action fires 2.5 seconds after onCreate.
        handler.postDelayed(skipRunnable, 2500L);
    }

    @Override
    protected void onDestroy() {
        // Removing the pending action here keeps it from firing against a destroyed activity when
        // the user leaves within the 2.5 seconds.
        if (skipRunnable != null) {
            handler.removeCallbacks(skipRunnable);
        }
        super.onDestroy();
    }
}
