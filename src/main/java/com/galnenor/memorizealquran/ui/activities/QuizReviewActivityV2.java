/*
 * Loads and shows the review for one quiz, identified by an id that handleAppBundle reads from the
 * incoming bundle. getBinding inflates bookmark_details and checks that each required view exists.
 * onStart then runs a network check and, when it passes, shows a loading dialog and starts
 * LoadQuizReview on computeScope with the id, this activity and that dialog. onStart also wires
 * the back button, builds a quiz player, attaches a listener that forwards player events to
 * onBufferDone, and pauses the shared AppState player if it is playing. onStop calls Y on the quiz
 * player, matching the X call made in onStart.
 */
package com.galnenor.memorizealquran.ui.activities;

import H7.F_2;

import app.ui.handlers.ActionClickListener;
import app.ui.handlers.LoadQuizReview;
import app.ui.handlers.MediaEventHandler;

import dialogs.LoadingDialogManager;

import M2.E_2;
import M2.q_2;

import dc.AppState;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import b2.i;

import com.google.android.exoplayer2.SimpleExoPlayer;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.galnenor.memorizealquran.R;

import app.player.PlayerEventListener;

import java.util.ArrayList;

import ui.binding.BookmarkDetailsBinding;

public final class QuizReviewActivityV2 extends BaseActivity {

    public static final int $stable = 0;
    public BookmarkDetailsBinding binding;
    public E_2 quizPlayer;
    public Animation animation;
    public Drawable drawable;
    public ImageView backButton;

    /**
     * Starts empty, and handleAppBundle maps a missing bundle or a null result to empty as well,
     * so the id is never null.
     */
    public String quizId = "";

    public final ArrayList items = new ArrayList<>();

    @Override
    public final void onStart() {
        super.onStart();

        // If the check fails, only the loading step is skipped; the back button, player setup and
        // shared-player pause below still run.
        if ((this).checkConnection((this).getNetworkMonitor().isConnected(), true)) {
            String value = this.quizId;
            Log.d("quizId", String.valueOf(value));

            // The manager that is shown here is the same instance passed to LoadQuizReview, so the
            // task receives the dialog it was started with.
            LoadingDialogManager manager = new LoadingDialogManager(this, 22);
            LoadingDialogManager.show(manager, null, true, 3);

            F_2.r(
                    computeScope,
                    0,
                    new LoadQuizReview(quizId, this, manager),
                    3
            );
        }
        // This reads binding, which getBinding assigns; if onStart ran before that, the field
        // would be null and this line would throw NullPointerException.
        AppCompatImageView backButton = (AppCompatImageView) binding.backButton;
        backButton.setOnClickListener(new ActionClickListener(this, 3));

        animation = AnimationUtils.loadAnimation(this, R.anim.fade_out);
        quizPlayer = (new q_2(this)).a();

        (quizPlayer).X();

        if (quizPlayer != null) {
            // The handler carries the name and JVM descriptor of onBufferDone, a method taking a
            // String and an int and returning void, to identify the callback that player events
            // reach.
            PlayerEventListener listenerForQuiz = new PlayerEventListener(this, new MediaEventHandler(2, this, QuizReviewActivityV2.class, "onBufferDone", "onBufferDone(Ljava/lang/String;I)V", 0, 0));

            (quizPlayer).z.a(listenerForQuiz);
        }
        // The shared player is paused only when it exists and is already playing; the inner null
        // check repeats the outer one.
        if (AppState.playerWrapper != null && AppState.playerWrapper.isPlaying()) {
            SimpleExoPlayer throwPlayerWrapper = AppState.playerWrapper;
            if (throwPlayerWrapper != null) {
                throwPlayerWrapper.pause();
            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Y runs only when a player was built, and each restart calls onStart again, which builds
        // a fresh player.
        if (quizPlayer != null) {
            (quizPlayer).Y();
        }

    }
    /**
     * A null bundle leaves the id empty, and getString with a default returns "" when the key is
     * absent.
     */
    @Override
    public final void handleAppBundle(Bundle savedInstanceState) {
        String value = "";
        if (savedInstanceState != null) {
            value = savedInstanceState.getString("quizId", "");
        }
        this.quizId = value != null ? value : "";

        if (savedInstanceState != null) {
            savedInstanceState.getString("quizUsingTag");
        }

    }

    /**
     * Each lookup first sets viewId to the id it is about to find, so when a lookup returns null,
     * viewId names the first missing view and the exception below reports that view.
     */
    @Override
    public final X0.a_2 getBinding() {
        View inflate = this.getLayoutInflater().inflate(R.layout.bookmark_details, null, false);
        int viewId = R.id.backButton;
        AppCompatImageView backButton = (AppCompatImageView) i.n(inflate, R.id.backButton);
        if (backButton != null) {
            viewId = R.id.editButton;
            MaterialCardView editButton = (MaterialCardView) i.n(inflate, R.id.editButton);
            if (editButton != null) {
                viewId = R.id.ellipsisImage;
                AppCompatImageView ellipsisImage = (AppCompatImageView) i.n(inflate, R.id.ellipsisImage);
                if (ellipsisImage != null) {
                    viewId = R.id.headerRootLayout;
                    ConstraintLayout headerRootLayout = (ConstraintLayout) i.n(inflate, R.id.headerRootLayout);
                    if (headerRootLayout != null) {
                        viewId = R.id.listQuiz;
                        RecyclerView listQuiz = (RecyclerView) i.n(inflate, R.id.listQuiz);
                        if (listQuiz != null) {
                            viewId = R.id.quizResultText;
                            MaterialTextView quizResultText = (MaterialTextView) i.n(inflate, R.id.quizResultText);
                            if (quizResultText != null) {
                                viewId = R.id.quizResultTitle;
                                MaterialTextView quizResultTitle = (MaterialTextView) i.n(inflate, R.id.quizResultTitle);
                                if (quizResultTitle != null) {
                                    viewId = R.id.quizScoreText;
                                    MaterialTextView quizScoreText = (MaterialTextView) i.n(inflate, R.id.quizScoreText);
                                    if (quizScoreText != null) {
                                        viewId = R.id.quizSubjectName;
                                        MaterialTextView quizSubjectName = (MaterialTextView) i.n(inflate, R.id.quizSubjectName);
                                        if (quizSubjectName != null) {
                                            viewId = R.id.surahTitleText;
                                            MaterialTextView surahTitleText = (MaterialTextView) i.n(inflate, R.id.surahTitleText);
                                            if (surahTitleText != null) {
                                                viewId = R.id.toolbarTitle;
                                                MaterialTextView toolbarTitle = (MaterialTextView) i.n(inflate, R.id.toolbarTitle);
                                                if (toolbarTitle != null) {
                                                    // Only the root, backButton, listQuiz and three text
                                                    // views go into the binding; editButton,
                                                    // ellipsisImage, headerRootLayout, quizSubjectName,
                                                    // surahTitleText and toolbarTitle only have to be
                                                    // present.
                                                    this.binding = new BookmarkDetailsBinding(inflate, backButton,
                                                            listQuiz, quizResultText, quizResultTitle, quizScoreText, 4);
                                                    return this.binding;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full "package:id/name" form, for example
        // "com.galnenor.memorizealquran:id/listQuiz".
        String missingId = inflate.getResources().getResourceName(viewId);
        // This is reached only when some lookup returned null; the message ends with the resource
        // name held in viewId.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
