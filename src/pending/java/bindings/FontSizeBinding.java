package bindings;

import android.view.View;

/**
 * Holds the views of several layouts that share one shape: a root and eight views. kind tells
 * which layout; each kind stores the eight views in the fields its callers read, and callers cast
 * them. 2: the search screen (fragment_search_overlay), 3: the bookmark folder dialog
 * (dialog_bookmark_folder), 4: the font size settings (font_size).
 */
public final class FontSizeBinding implements X0.a_2 {

    public final int kind;
    public final View root;

    public View fontSeparator, searchInput, searchEditText, backButton, clearButton, headerSection, recentContainer,
            resultList, resultsLayout, searchRecentList;
    public View nameEdit, input, recyclerView, primaryButton, secondaryButton, subtitleText, divider1, divider2, divider3;
    public View decreaseArabicButton, increaseArabicButton, decreaseTranslationButton, increaseTranslationButton,
            arabicSeekBar, firstSeekBar, translationSeekBar, secondSeekBar, arabicSizeText, translationSizeText;

    public FontSizeBinding(View root, View a, View b, View c, View d, View e, View f, View g, View h, int kind) {
        this.kind = kind;
        this.root = root;
        switch (kind) {
            case 2:
                fontSeparator = a; searchInput = searchEditText = b; backButton = c; clearButton = d; headerSection = e;
                recentContainer = f; resultList = resultsLayout = g; searchRecentList = h;
                break;
            case 3:
                nameEdit = input = a; recyclerView = b; primaryButton = c; secondaryButton = d; subtitleText = e;
                divider1 = f; divider2 = g; divider3 = h;
                break;
            default: // 4
                decreaseArabicButton = a; increaseArabicButton = b; decreaseTranslationButton = c;
                increaseTranslationButton = d; arabicSeekBar = firstSeekBar = e; translationSeekBar = secondSeekBar = f;
                arabicSizeText = g; translationSizeText = h;
                break;
        }
    }

    @Override
    public View getRoot() {
        return root;
    }
}
