/*
 * Hosts the screens under navHostFragment. onCreate finds the NavController set on that view or on
 * one of its parents, pauses any shared player, and may switch to the auth start, backup start or
 * help screen depending on authOperation. handleAppBundle fills authOperation from the bundle's
 * authOperation entry. navigateBack, proceed and navigateToMain let screens leave the flow, either
 * by popping the stack or by starting the main screen in a fresh task.
 */
package com.galnenor.memorizealquran.ui.activities;

import E7.g_2;
import E7.p_2;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.viewbinding.ViewBinding;

import com.galnenor.memorizealquran.R;

import compat.Api28Helper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import navigation.NavigationLambdas;

import com.google.android.exoplayer2.SimpleExoPlayer;

import sequences.SequenceIterator;

import dc.AppState;

public final class AuthActivity extends BaseActivity {

    /**
     * Starts as 0 and is replaced by handleAppBundle, becoming null when that method gets no
     * bundle.
     */
    public Integer authOperation = 0;
    /**
     * Set once in onCreate; every later use reads it through a null check.
     */
    public NavController navController;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view;
        // From API 28, Api28Helper.requireViewById is used. Older versions repeat the missing-view
        // check by hand, so both paths throw when the ID is absent.
        if (Build.VERSION.SDK_INT >= 28) {
            view = (View) Api28Helper.requireViewById(this, R.id.navHostFragment);
        } else {
            view = findViewById(R.id.navHostFragment);
            if (view == null) {
                throw new IllegalArgumentException("ID does not reference a View inside this Activity");
            }
        }
        Intrinsics.checkNotNullExpressionValue(view, "requireViewById<View>(activity, viewId)");
        // Walks up the view hierarchy and takes the first attached NavController
        Sequence viewHierarchy = SequencesKt.generateSequence(view, NavigationLambdas.parentFinder);
        p_2 controllers = new p_2(viewHierarchy, NavigationLambdas.navFinder, 1);
        g_2 nonNullControllers = new g_2(controllers, 0);
        SequenceIterator iterator = new SequenceIterator(nonNullControllers);
        // The sequence begins at the host view itself, so a controller set on that view is chosen
        // over one set on any ancestor.
        NavController findViewTreeNavController = (NavController) (!iterator.hasNext() ? null : iterator.next());
        if (findViewTreeNavController != null) {
            navController = findViewTreeNavController;

            SimpleExoPlayer audioPlayer = AppState.player;
            // Any shared audio is paused when these screens open. When no player exists yet, this
            // step is skipped.
            if (audioPlayer != null) {
                audioPlayer.pause();
            }

            // All three branches below share the one NavOptions returned by getNavOptions.
            NavOptions options = getNavOptions();
            // Values 1, 2 and 3 call popBackStack() and then open authStartFragment, backupStartFragment or
            // helpFragment. A value of null, 0 or anything else leaves navigation untouched.
            if (authOperation != null) {
                // The == 1 comparison unboxes the Integer. The null check above must stay before
                // it, or a null value would throw NullPointerException.
                if (authOperation == 1) {
                    NavController controller = navController;
                    if (controller != null) {
                        controller.popBackStack();
                    }
                    NavController controller2 = navController;
                    if (controller2 != null) {
                        controller2.navigate(R.id.authStartFragment, null, options);
                    }
                } else if (authOperation == 2) {
                    NavController controller3 = navController;
                    if (controller3 != null) {
                        controller3.popBackStack();
                    }
                    NavController controller4 = navController;
                    if (controller4 != null) {
                        controller4.navigate(R.id.backupStartFragment, null, options);
                    }
                } else if (authOperation == 3) {
                    NavController controller5 = navController;
                    if (controller5 != null) {
                        controller5.popBackStack();
                    }
                    NavController controller6 = navController;
                    if (controller6 != null) {
                        controller6.navigate(R.id.helpFragment, null, options);
                    }
                }
            }
        } else {
            // Without a controller no navigation is possible, so onCreate stops here with the host
            // view's ID in the message.
            throw new IllegalStateException("Activity " + this + " does not have a NavController set on " + R.id.navHostFragment);
        }
    }

    @Override
    public final ViewBinding getBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_auth, null, false);
        if (inflate == null) {
            throw new NullPointerException("rootView");
        }
        // The root is cast to ConstraintLayout, so a layout with another root type throws
        // ClassCastException here.
        return new android.support.v4.media.session.p_2((ConstraintLayout) inflate, 12);
    }

    @Override
    public final void handleAppBundle(Bundle savedInstanceState) {
        Integer valueOf;
        if (savedInstanceState != null) {
            // A bundle without the key yields 0, which leaves navigation as it is. Only a missing
            // bundle gives null.
            valueOf = Integer.valueOf(savedInstanceState.getInt("authOperation", 0));
        } else {
            valueOf = null;
        }
        authOperation = valueOf;
        // Logs under the AuthActivityTrack tag, printing null when there was no bundle.
        Log.d("AuthActivityTrack", "" + valueOf);
    }

    /** After a saved account change (NavActionCallback 12/14): back to the screen before it. */
    public final void proceed() {
        navigateBack();
    }

    /** Opens the main screen as a new task, so Back cannot return to the auth screens. */
    public final void navigateToMain() {
        Intent intent = new Intent(this, MainActivityV2.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Pops the back stack, and finishes the activity only when popBackStack() returns false (nothing
     * left to pop). With no controller, nothing happens.
     */
    public final void navigateBack() {
        NavController controller = navController;
        if (controller != null && !controller.popBackStack()) {
            finish();
        }
    }
}
