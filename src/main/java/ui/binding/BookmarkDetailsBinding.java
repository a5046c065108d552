/*
 * The kind switch decides which fields get the five views; the other fields stay null. Several
 * fields alias one view, so callers using different names for it all reach the same object. Only
 * the landing screen is inflated here; every other kind arrives through the public constructor
 * with its views already found.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.galnenor.memorizealquran.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of several layouts that share one shape: a root and five views. kind tells which
 * layout; each kind stores the five views in the fields its callers read. Callers cast the View
 * fields; Kotlin callers read the typed ones.
 */
public final class BookmarkDetailsBinding implements X0.a_2 {

    /**
     * Set once; a caller has to know it before relying on any field, since most fields are null
     * for most kinds.
     */
    public final int kind;
    public final View root;

    /**
     * Untyped views: each kind sets only its own handful, and a view may sit under several of
     * these names at once.
     */
    public View autoLayout, arabicNameText, arabicNameView, audioCard, authorText, ayahCountView, backButton, btnBack,
            card, contentCard, contentView, correctView, darkButton, emailInput, emailLayout, favoriteButton,
            favoriteIcon, imageView, ivPlayFab, layoutMediaPlayerControl, lightButton, loadingLayout, mediaContainer,
            memorizedCheck, moreButton, nameText, passwordInput, placeholderLayout, emptyLayout, playCard, playerLayout,
            primaryButton, primaryIcon, progressBar, pronunciationText, pronunciationView, rootLayout, secondaryIcon,
            shimmerLayout, sizeText, submitButton, surahNumberView, systemButton, themeOptionText, timeView,
            totalAyahText, totalView, translationText, translationView, tvAppIntro, tvFolderName, tvVersion;
    /**
     * The typed fields are set only by the cases that cast into them: recyclerView by kinds 2, 3
     * and 4, titleText by 2, the password fields by 6, and tabLayout and viewPager by 1.
     */
    public RecyclerView recyclerView;
    public TextView titleText;
    public EditText confirmPassword, currentPassword, newPassword;
    public TabLayout tabLayout;
    public ViewPager2 viewPager;

    /**
     * The views must be given in each case's own order; the casts in kinds 1, 2, 3, 4 and 6 throw
     * ClassCastException if a view of another type is passed.
     */
    public BookmarkDetailsBinding(View root, View a, View b, View c, View d, View e, int kind) {
        this.kind = kind;
        this.root = root;
        switch (kind) {
            case 0: // activity_about_us
                btnBack = a; layoutMediaPlayerControl = b; contentView = c; tvAppIntro = d; tvVersion = e;
                break;
            case 1: // AlQuranLandingActivity
                mediaContainer = a; primaryIcon = b; secondaryIcon = c; tabLayout = (TabLayout) d; viewPager = (ViewPager2) e;
                break;
            case 2: // BookmarkDetailsActivityV2
                // Chained assignment: b becomes audioCard, ivPlayFab, playCard and contentCard,
                // all one object.
                backButton = a; audioCard = ivPlayFab = playCard = contentCard = b;
                playerLayout = mediaContainer = loadingLayout = c; recyclerView = (RecyclerView) d;
                // e is stored twice, once typed as titleText and once untyped as tvFolderName.
                titleText = (TextView) e; tvFolderName = e;
                break;
            case 3: // activity_bookmark_v2
                btnBack = a; placeholderLayout = emptyLayout = b; layoutMediaPlayerControl = mediaContainer = c;
                // d serves both as the untyped contentView and as the typed recyclerView.
                contentView = d; recyclerView = (RecyclerView) d; shimmerLayout = e;
                break;
            case 4: // QuizReviewActivityV2
                backButton = a; recyclerView = (RecyclerView) b; correctView = c; timeView = d; totalView = e;
                break;
            case 5: // fragment_surah_detail_sheet
                memorizedCheck = a; favoriteButton = favoriteIcon = b; card = c; pronunciationText = d; arabicNameText = e;
                break;
            case 6: // fragment_change_password
                backButton = a; confirmPassword = (EditText) b; currentPassword = (EditText) c;
                // d is both the typed newPassword and the untyped passwordInput.
                newPassword = (EditText) d; passwordInput = d; submitButton = e;
                break;
            case 8: // fragment_forget_password_v2
                backButton = a; emailInput = b; primaryButton = submitButton = c; rootLayout = d; emailLayout = e;
                break;
            case 9: // theme
                autoLayout = a; darkButton = b; lightButton = c; systemButton = d; themeOptionText = e;
                break;
            case 10: // search result row
                pronunciationView = a; translationView = b; ayahCountView = c; arabicNameView = d; surahNumberView = e;
                break;
            case 11: // surah row of MultiTypeAdapter2
                moreButton = imageView = a; pronunciationText = b; translationText = c; totalAyahText = d; arabicNameText = e;
                break;
            // Kind 12 and any other value no case names, 7 included, land here.
            default: // 12: item_translation_download
                imageView = a; progressBar = b; sizeText = c; authorText = d; nameText = e;
                break;
        }
    }

    /** Inflates the landing screen (kind 1). */
    public static BookmarkDetailsBinding inflate(LayoutInflater inflater) {
        // A null parent with attach false means the root gets no layout params from a parent.
        View view = inflater.inflate(R.layout.activity_al_quran_landing, null, false);
        // id always names the view being looked up, so if that lookup gives null the message
        // thrown below names exactly that id.
        int id = R.id.mediaContainer;
        // Each lookup is nested inside the previous one's null check, so the first null skips
        // straight to the throw.
        View mediaContainer = b2.i.n(view, id);
        if (mediaContainer != null) {
            id = R.id.primaryIcon;
            View primaryIcon = b2.i.n(view, id);
            if (primaryIcon != null) {
                id = R.id.secondaryIcon;
                View secondaryIcon = b2.i.n(view, id);
                if (secondaryIcon != null) {
                    id = R.id.tabLayout;
                    TabLayout tabLayout = b2.i.n(view, id);
                    if (tabLayout != null) {
                        id = R.id.viewPager;
                        ViewPager2 viewPager = b2.i.n(view, id);
                        if (viewPager != null) {
                            // The argument order matches case 1: mediaContainer, primaryIcon,
                            // secondaryIcon, tabLayout, viewPager.
                            return new BookmarkDetailsBinding(view, mediaContainer, primaryIcon, secondaryIcon, tabLayout, viewPager, 1);
                        }
                    }
                }
            }
        }
        // Reached only when some lookup gave null; for example, if the tab layout is absent, id is
        // still R.id.tabLayout and its resource name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        // For kind 1 this is the inflated landing layout itself.
        return root;
    }
}
