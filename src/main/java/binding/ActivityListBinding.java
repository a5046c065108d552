/*
 * Holds the progress screen's views for its callers; the constructor copies each argument into one
 * or two fields, so callers can reach a button by role or by period, and getRoot returns the
 * FrameLayout passed in.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Views of the progress details screen (ProgressDetailsActivity). The arguments come in ascending
 * id order. The three buttons pick the day, month and week lists; the three rings and their labels
 * show memorized ayahs (count, "/max", percent), surahs and juz.
 */
public final class ActivityListBinding implements X0.ViewBinding {

    public final FrameLayout root;
    /**
     * icon holds the back icon and badge the share icon.
     */
    public final AppCompatImageView icon, badge;
    public final AppCompatButton primaryButton, secondaryButton, tertiaryButton, btnDay, btnMonth, btnWeek;
    public final ImageView image;
    public final ConstraintLayout panel;
    /**
     * progressC holds the ayah ring and progressB the juz ring.
     */
    public final CircularProgressIndicator progressC, progressB, surahProgress;
    public final RecyclerView recycler;
    /**
     * The label fields follow the argument order, not their names: titleText, valueText and
     * footerText are the ayah percent, max and count; noteText and labelText the surah count and
     * percent; captionText and subtitleText the juz count and percent.
     */
    public final TextView titleText, valueText, footerText, noteText, labelText, captionText, subtitleText;

    public ActivityListBinding(FrameLayout root, AppCompatImageView backIcon, AppCompatButton dayButton,
            AppCompatButton monthButton, AppCompatButton weekButton, ImageView emptyImage, AppCompatImageView shareIcon,
            ConstraintLayout panel, CircularProgressIndicator ayahProgress, CircularProgressIndicator juzProgress,
            CircularProgressIndicator surahProgress, RecyclerView recycler, TextView ayahPercentText,
            TextView ayahMaxText, TextView ayahCountText, TextView surahCountText, TextView surahPercentText,
            TextView juzCountText, TextView juzPercentText) {
        this.root = root;
        this.icon = backIcon;
        // Each button lands in two fields naming the same view, so a listener set through btnDay
        // also acts for primaryButton.
        this.primaryButton = this.btnDay = dayButton;
        this.secondaryButton = this.btnMonth = monthButton;
        this.tertiaryButton = this.btnWeek = weekButton;
        // image holds the empty-state image.
        this.image = emptyImage;
        this.badge = shareIcon;
        this.panel = panel;
        this.progressC = ayahProgress;
        this.progressB = juzProgress;
        this.surahProgress = surahProgress;
        this.recycler = recycler;
        this.titleText = ayahPercentText;
        this.valueText = ayahMaxText;
        this.footerText = ayahCountText;
        this.noteText = surahCountText;
        this.labelText = surahPercentText;
        this.captionText = juzCountText;
        this.subtitleText = juzPercentText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
