package ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Holds the home content of MainActivityV2 (the subtree MainActivityV2 looks up as layoutDrawerMenu),
 * read through ComponentHolder.deferred. The arguments come in the order MainActivityV2 passes them
 * (ascending id); which argument fills which field is taken from the view types and from what the
 * callers do with each field: the six cards open bookmarks, plans, quiz history and the Quran
 * landing screen or show the last-read and memorized-progress cards, the image opens the drawer,
 * the two layouts are the before/after-last-read states, the text views show the progress numbers,
 * the last-read surah and the app version. The bookmark button forwards its click to actionView,
 * the continue-reading text button.
 */
public final class ContentBinding2 implements X0.a_2 {

    public final ConstraintLayout root;
    public final View memorizeButton, cvLastRead, cvMemorizedProgress, readProgressView, revisionButton, settingsButton,
            historyButton, continueReadingButton, lAfterLastRead, lBeforeRead, shareButton, actionView, bookmarkButton;
    public final ProgressBar progressBar;
    public final CircularProgressIndicator progressIndicator;
    public final TextView appVersionText, tvAyaNumber, tvLastReadTime, memorizedCountText, percentText, tvSurahName,
            tvSurahNumber, totalCountText;

    public ContentBinding2(ConstraintLayout root, View card1, View card2, View card3, View card4, View card5,
            View card6, View menuIcon, ConstraintLayout layout1, ConstraintLayout layout2, ProgressBar progressBar,
            CircularProgressIndicator progressIndicator, TextView text1, TextView text2, TextView text3,
            TextView text4, TextView text5, TextView text6, TextView text7, TextView text8, TextView text9,
            View view1, View view2) {
        this.root = root;
        this.memorizeButton = card1;
        this.cvLastRead = card2;
        this.cvMemorizedProgress = this.readProgressView = card3;
        this.revisionButton = card4;
        this.settingsButton = card5;
        this.historyButton = card6;
        this.continueReadingButton = menuIcon;
        this.lAfterLastRead = layout1;
        this.lBeforeRead = layout2;
        this.progressBar = progressBar;
        this.progressIndicator = progressIndicator;
        this.appVersionText = text1;
        this.tvAyaNumber = text2;
        this.tvLastReadTime = text3;
        this.memorizedCountText = text4;
        this.percentText = text5;
        this.tvSurahName = text6;
        this.tvSurahNumber = text7;
        this.totalCountText = text8;
        this.shareButton = this.actionView = text9;
        this.bookmarkButton = view1;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
