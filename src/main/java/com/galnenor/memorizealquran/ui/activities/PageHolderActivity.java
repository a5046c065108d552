/*
 * Hosts one settings-style page chosen by a string tag: handleAppBundle stores the "tag" extra in
 * tag2, getBinding inflates the layout and keeps its views in binding, and onCreate uses both to
 * set the title, add the matching fragment and show or hide the player bar. onCreate therefore
 * needs handleAppBundle and getBinding to have run first. A null binding throws an
 * uninitialized-property exception, and an unmatched tag fails the null check before any fragment
 * is added. The player bar follows the shared AppState.audioPlayer and the inherited surahList.
 */
package com.galnenor.memorizealquran.ui.activities;

import app.data.CallbackWrapper;

import app.quarelia.FontSizeFragment;
import app.quarelia.IntroFragment;
import app.quarelia.QuareLiaFragment;
import app.quarelia.NotificationFragment;
import app.quarelia.ThemeFragment;
import app.quarelia.TranslationListFragment;

import app.ui.handlers.ActionClickListener;

import ui.auth.BaseAuthFragment;

import dc.AppState;

import player.AudioPlayerWrapper;

import util.CollectionUtils;

import views.ViewLookup;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.galnenor.memorizealquran.R;
import com.galnenor.memorizealquran.ui.fragments.media.ExoMediaFragment;
import com.galnenor.memorizealquran.ui.models.SurahApiModel;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class PageHolderActivity extends BaseActivity {
    public static final int DEFAULT_PAGE = 0;

    /**
     * Holds the views found by getBinding: context is the image view that gets the click listener,
     * latch is the title text view, and store is the player layout.
     */
    public CallbackWrapper binding;

    /**
     * Page tag from the launching bundle; only "1" to "6" select a page, and handleAppBundle sets
     * it to null when the bundle or the extra is absent.
     */
    public String tag2 = "";

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        CallbackWrapper imageBinding = this.binding;
        if (imageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AppCompatImageView) imageBinding.context).setOnClickListener(new ActionClickListener(this, 2));
        CallbackWrapper titleBinding = this.binding;
        if (titleBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        MaterialTextView materialTextView = (MaterialTextView) titleBinding.latch;
        String pageTag = CollectionUtils.asString(this.tag2);
        // Title and fragment follow the same tag mapping; for example, tag "2" gives the font_size
        // string and a FontSizeFragment, while any other tag gives an empty title here.
        materialTextView.setText(switch (pageTag) {
            case "1" -> getString(R.string.translation);
            case "2" -> getString(R.string.font_size);
            case "3" -> getString(R.string.system_theme);
            case "4" -> getString(R.string.memorizing_tips);
            case "5" -> getString(R.string.app_introduction);
            case "6" -> getString(R.string.notifications);
            default -> "";
        });
        String str = this.tag2;
        BaseAuthFragment introFragment = null;
        // A null tag skips the switch, so introFragment stays null just as it does for an unknown
        // tag.
        if (str != null) {
            switch (str) {
                case "1":
                    introFragment = new TranslationListFragment();
                    break;
                case "2":
                    introFragment = new FontSizeFragment();
                    break;
                case "3":
                    introFragment = new ThemeFragment();
                    break;
                case "4":
                    introFragment = new QuareLiaFragment();
                    break;
                case "5":
                    introFragment = new IntroFragment();
                    break;
                case "6":
                    introFragment = new NotificationFragment();
                    break;
            }
        }
        // Throws here when no page matched, before any fragment transaction is started.
        Intrinsics.checkNotNull(introFragment);
        FragmentManager fragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Adds the page into the container whose ID getBinding checks as a LinearLayoutCompat,
        // with no fragment tag; commit schedules the transaction rather than running it at once.
        fragmentTransaction.add(2131362538, introFragment, null);
        fragmentTransaction.commit();
        AudioPlayerWrapper parameters = AppState.audioPlayer;
        // An existing but idle player hides the bar (8 is View.GONE); a null player leaves its
        // visibility unchanged.
        if (parameters != null && !parameters.isActive()) {
            CallbackWrapper hideBinding = this.binding;
            if (hideBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ConstraintLayout) hideBinding.store).setVisibility(8);
        }
        AudioPlayerWrapper parameters2 = AppState.audioPlayer;
        if (parameters2 == null || !parameters2.isActive()) {
            return;
        }
        // Clears the selected flag on every surah before the current surah's number is posted to
        // playbackStateEvent.
        Iterator it = surahList.iterator();
        while (it.hasNext()) {
            ((SurahApiModel) it.next()).setSelected(false);
        }
        SurahApiModel surahApiModel = (SurahApiModel) CollectionUtils.getAt(AppState.currentSurah, 1, surahList, "get(...)");
        ExoMediaFragment.playbackStateEvent.setValue(surahApiModel.getSurahNumber());
        CallbackWrapper showBinding = this.binding;
        // Shows the player bar (0 is View.VISIBLE) once the playing surah has been published.
        if (showBinding != null) {
            ((ConstraintLayout) showBinding.store).setVisibility(0);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void handleAppBundle(Bundle bundle) {
        // A missing bundle or a missing "tag" extra leaves tag2 null, which later makes onCreate
        // fail at the fragment check.
        this.tag2 = bundle != null ? bundle.getString("tag") : null;
    }

    @Override
    public final ViewBinding getBinding() {
        // Inflates without a parent, so the returned root is the layout's own FrameLayout.
        View view = getLayoutInflater().inflate(2131558435, null, false);
        int id = 2131361896;
        AppCompatImageView imageView = (AppCompatImageView) ViewLookup.findChildViewById(view, 2131361896);
        if (imageView != null) {
            id = 2131362012;
            // The card, the second image and the container only have to exist; they are not kept
            // in the binding.
            if ((MaterialCardView) ViewLookup.findChildViewById(view, 2131362012) != null) {
                id = 2131362272;
                if ((AppCompatImageView) ViewLookup.findChildViewById(view, 2131362272) != null) {
                    id = 2131362424;
                    ConstraintLayout playerLayout = (ConstraintLayout) ViewLookup.findChildViewById(view, 2131362424);
                    if (playerLayout != null) {
                        id = 2131362538;
                        if ((LinearLayoutCompat) ViewLookup.findChildViewById(view, 2131362538) != null) {
                            id = 2131362988;
                            MaterialTextView titleView = (MaterialTextView) ViewLookup.findChildViewById(view, 2131362988);
                            if (titleView != null) {
                                // Stores the binding in the field as well as returning it, because
                                // onCreate reads the views through this.binding.
                                return binding = new CallbackWrapper((FrameLayout) view, imageView, playerLayout, titleView, 2);
                            }
                        }
                    }
                }
            }
        }
        // id holds the first required view that was not found
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
