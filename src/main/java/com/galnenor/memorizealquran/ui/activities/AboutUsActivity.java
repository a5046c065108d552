/*
 * Shows the About screen. getBinding inflates the layout, checks that every required child view
 * exists and stores a BookmarkDetailsBinding, which onStart then reads. onStart wires the back
 * button and two text views to AboutUsClickListener with codes 0, 1 and 2, and writes the version
 * label. It then shows or hides the media control bar depending on whether the shared player in
 * AppState is playing. buildUrl appends the current language and a dark or light mode to a page
 * path.
 */
package com.galnenor.memorizealquran.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ui.binding.BookmarkDetailsBinding;

import com.google.android.material.card.MaterialCardView;
import com.galnenor.memorizealquran.R;
import com.galnenor.memorizealquran.data.PreferenceManager;
import com.galnenor.memorizealquran.ui.fragments.media.ExoMediaFragment;
import com.galnenor.memorizealquran.ui.models.SurahApiModel;
import com.galnenor.memorizealquran.utils.VariousTask;

import app.ui.handlers.AboutUsClickListener;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.exoplayer2.SimpleExoPlayer;

import dc.AppState;

import app.text.TextJoiner;

import util.CollectionUtils;

public final class AboutUsActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Set only by getBinding. onStart throws UninitializedPropertyAccessException while it is
     * still null.
     */
    public BookmarkDetailsBinding binding;

    @Override
    public final ViewBinding getBinding() {
        View view = getLayoutInflater().inflate(2131558428, null, false);
        // missingId always holds the ID being checked, so when a lookup returns null the exception
        // below names that exact view.
        int missingId = 2131361896;
        AppCompatImageView backButton = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131361896);
        if (backButton != null) {
            missingId = 2131362012;
            // Several views are only checked for presence and are not kept. The layout must still
            // contain all of them, or the screen fails to open.
            if ((MaterialCardView) ViewBindings.findChildViewById(view, 2131362012) != null) {
                missingId = 2131362211;
                if ((MaterialCardView) ViewBindings.findChildViewById(view, 2131362211) != null) {
                    missingId = 2131362272;
                    if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131362272) != null) {
                        missingId = 2131362345;
                        if ((LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131362345) != null) {
                            missingId = 2131362424;
                            ConstraintLayout mediaControlLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362424);
                            if (mediaControlLayout != null) {
                                missingId = 2131362784;
                                if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131362784) != null) {
                                    missingId = 2131362789;
                                    if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131362789) != null) {
                                        missingId = 2131362790;
                                        AppCompatTextView firstTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362790);
                                        if (firstTextView != null) {
                                            missingId = 2131362819;
                                            if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131362819) != null) {
                                                missingId = 2131362904;
                                                AppCompatTextView secondTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362904);
                                                if (secondTextView != null) {
                                                    missingId = 2131362968;
                                                    AppCompatTextView thirdTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362968);
                                                    if (thirdTextView != null) {
                                                        missingId = 2131363045;
                                                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131363045) != null) {
                                                            // Sets the field and returns the same binding in one
                                                            // step, so onStart finds it already stored.
                                                            return binding = new BookmarkDetailsBinding((FrameLayout) view, backButton,
                                                                    mediaControlLayout, firstTextView, secondTextView, thirdTextView, 0);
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
            }
        }
        // Reached only when one lookup failed. getResourceName turns the numeric ID into its full
        // resource name in the form package:type/entry for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void handleAppBundle(Bundle savedInstanceState) {
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Each binding read below is checked again before use. In every else branch the library
        // call throws UninitializedPropertyAccessException, so the following throw null is never
        // reached.
        BookmarkDetailsBinding binding = this.binding;
        if (binding != null) {
            ((AppCompatImageView) binding.btnBack).setOnClickListener(new AboutUsClickListener(this, 0));
            String string = getString(R.string.version_text);
            VariousTask task = VariousTask.INSTANCE;
            // With a version name of 1.2, the label is the version_text string, then a space, then
            // the result of convertDigit("1.2").
            String str = TextJoiner.concat(string, " ", task.convertDigit(task.getAppVersionName()));
            BookmarkDetailsBinding binding2 = this.binding;
            if (binding2 != null) {
                ((AppCompatTextView) binding2.tvVersion).setText(str);
                BookmarkDetailsBinding binding3 = this.binding;
                if (binding3 != null) {
                    ((AppCompatTextView) binding3.tvAppIntro).setOnClickListener(new AboutUsClickListener(this, 1));
                    BookmarkDetailsBinding binding4 = this.binding;
                    if (binding4 != null) {
                        ((AppCompatTextView) binding4.contentView).setOnClickListener(new AboutUsClickListener(this, 2));
                        SimpleExoPlayer audioPlayerWrapper = AppState.player;
                        // A paused player hides the bar, since 8 is View.GONE. With no player at
                        // all, the bar keeps whatever visibility the layout gave it.
                        if (audioPlayerWrapper != null && !audioPlayerWrapper.isPlaying()) {
                            BookmarkDetailsBinding binding5 = this.binding;
                            if (binding5 != null) {
                                ((ConstraintLayout) binding5.layoutMediaPlayerControl).setVisibility(8);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        SimpleExoPlayer audioPlayerWrapper2 = AppState.player;
                        if (audioPlayerWrapper2 != null && audioPlayerWrapper2.isPlaying()) {
                            // surahList is treated as a list of SurahApiModel. Every entry
                            // is deselected before the entry for AppState.currentSurah is fetched.
                            ArrayList arrayList = BaseActivity.surahList;
                            // The loop casts each entry to SurahApiModel, so a list holding any
                            // other type throws ClassCastException here.
                            Iterator it = arrayList.iterator();
                            while (it.hasNext()) {
                                ((SurahApiModel) it.next()).setSelected(false);
                            }
                            SurahApiModel model = (SurahApiModel) CollectionUtils.get(AppState.currentSurah, 1, arrayList, "get(...)");
                            ExoMediaFragment.playbackStateEvent.setValue(model.getSurahNumber());
                            BookmarkDetailsBinding binding6 = this.binding;
                            if (binding6 != null) {
                                ((ConstraintLayout) binding6.layoutMediaPlayerControl).setVisibility(0);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final String buildUrl(String path) {
        String languageCode = PreferenceManager.INSTANCE.getCurrentLanguageCode();
        // The mode comes from VariousTask.isDeviceDarkMoodEnabled for this activity, evaluated
        // afresh on every call.
        String mode = VariousTask.INSTANCE.isDeviceDarkMoodEnabled(this) ? "dark" : "light";
        // English keeps the bare path, and other languages add a language segment. For example,
        // path p with en and dark mode gives p/?mode=dark, and with ar and light mode it gives
        // p/ar/?mode=light.
        return Intrinsics.areEqual(languageCode, "en") ? TextJoiner.concat(path, "/?mode=", mode) : path + "/" + languageCode + "/?mode=" + mode;
    }
}
