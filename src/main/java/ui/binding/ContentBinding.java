/*
 * Each constructor fixes kind and fills its own field set, and several fields alias one view so
 * that callers using either naming reach it. Fields the other constructor fills stay null; for
 * example, under kind 0 ayahList is null while pager and ayahRecyclerView hold the ayah list.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the content views of one of two screens, both rooted at a CoordinatorLayout. The first
 * constructor (the recitation screen) sets kind 0 and the second (the plan reading screen) kind 1;
 * each fills the fields its screen's callers read.
 */
public final class ContentBinding implements androidx.viewbinding.ViewBinding {

    /**
     * Tells which constructor ran and so which fields are non-null.
     */
    public final int kind;
    public final View root;

    /**
     * Only some of these are set by both constructors (playButton, mediaContainer); the rest
     * belong to one kind.
     */
    public View backButton, menuButton, playButton, ivPlayFab, playAllButton, nextButton, downloadingView,
            audioPlayerView, mediaContainer, audioPlayerLayout, contentView, loadingView, shimmerLayout;
    public ImageView icon, playIcon;
    /**
     * pager is set only by kind 0, ayahList and recyclerView only by kind 1.
     */
    public RecyclerView ayahList, recyclerView, pager;
    public TextView label, playLabel, juzView, surahInfoView, rangeView;
    // The recitation screen's views under the names QuranRecitationActivityV2 reads them by.
    public View menuCard, previousCard, playCard, selectionLayout, nextButtonLayout, bottomLayout;
    public ImageView nextButtonIcon;
    public RecyclerView ayahRecyclerView;
    public TextView ayahRangeText, nextButtonText, surahNameText, surahTranslationText;

    /** Recitation screen (kind 0). */
    public ContentBinding(View root, View menuCard, View previousCard, ImageView nextButtonIcon, View playCard,
            View selectionLayout, View nextButtonLayout, View bottomLayout, ConstraintLayout mediaContainer,
            RecyclerView ayahRecyclerView, TextView ayahRangeText, TextView nextButtonText, TextView surahNameText,
            TextView surahTranslationText) {
        // nextButtonIcon lands in both icon and nextButtonIcon.
        this.kind = 0;
        this.root = root;
        this.icon = nextButtonIcon;
        // playCard becomes playButton, ivPlayFab and playCard, all one object.
        this.playButton = this.ivPlayFab = playCard;
        this.nextButton = nextButtonLayout;
        this.mediaContainer = this.audioPlayerLayout = mediaContainer;
        // Under kind 0 the ayah list is reachable as pager and as ayahRecyclerView.
        this.pager = ayahRecyclerView;
        // nextButtonText is stored as both label and nextButtonText.
        this.label = nextButtonText;
        this.menuCard = menuCard;
        this.previousCard = previousCard;
        this.nextButtonIcon = nextButtonIcon;
        this.playCard = playCard;
        this.selectionLayout = selectionLayout;
        this.nextButtonLayout = nextButtonLayout;
        this.bottomLayout = bottomLayout;
        this.ayahRecyclerView = ayahRecyclerView;
        this.ayahRangeText = ayahRangeText;
        this.nextButtonText = nextButtonText;
        this.surahNameText = surahNameText;
        this.surahTranslationText = surahTranslationText;
    }

    /** Plan reading screen (kind 1). */
    public ContentBinding(View root, View backButton, View menuButton, ImageView playIcon, View playButton,
            View playAllButton, View statusLayout, View mediaContainer, RecyclerView ayahList, View shimmerLayout,
            TextView playLabel, TextView juzView, TextView surahInfoView, TextView rangeView) {
        // Here statusLayout fills downloadingView and audioPlayerView, ayahList fills ayahList,
        // recyclerView and contentView, and shimmerLayout fills shimmerLayout and loadingView.
        this.kind = 1;
        this.root = root;
        this.backButton = backButton;
        this.menuButton = menuButton;
        this.playIcon = playIcon;
        this.playButton = playButton;
        this.playAllButton = playAllButton;
        this.downloadingView = this.audioPlayerView = statusLayout;
        this.mediaContainer = mediaContainer;
        this.ayahList = this.recyclerView = ayahList;
        this.contentView = ayahList;
        this.shimmerLayout = this.loadingView = shimmerLayout;
        this.playLabel = playLabel;
        this.juzView = juzView;
        this.surahInfoView = surahInfoView;
        this.rangeView = rangeView;
    }

    @Override
    public View getRoot() {
        // The same root for either kind, as passed to its constructor.
        return root;
    }
}
