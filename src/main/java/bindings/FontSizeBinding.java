package bindings;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

/**
 * One binding class for four layouts; kind says which views the eight slots after the root hold:
 * 2 the search screen, 3 the bookmark folder dialog, 4 the font size sheet, 5 the login screen.
 */
public final class FontSizeBinding implements X0.a_2 {

    public final View root;
    public final int kind;

    // kind 2: SearchActivity
    public Object fontSeparator, searchInput, backButton, clearButton, headerSection, recentContainer, resultList,
            searchRecentList;
    // kind 2, as SearchClickListener and SearchTextWatcher name them: searchInput and resultList
    public Object searchEditText, resultsLayout;
    // kind 3: BookmarkFolderFragment
    public Object nameEdit, recyclerView, primaryButton, secondaryButton, subtitleText, divider1, divider2, divider3;
    // kind 4: FontSizeFragment
    public Object decreaseArabicButton, increaseArabicButton, decreaseTranslationButton, increaseTranslationButton,
            arabicSeekBar, translationSeekBar, arabicSizeText, translationSizeText;
    // kind 4, as SeekBarStepListener names them: arabicSeekBar and translationSeekBar
    public Object firstSeekBar, secondSeekBar;
    // kind 5: LoginFragmentV2 (backButton as kind 2; the root is mainLay, the password input loginInput)
    public Object emailInput, passwordInput, submitButton, googleButton, forgotButton, createAccountButton, emailLayout;
    public View mainLay;
    public TextInputEditText loginInput;

    public FontSizeBinding(View root, Object v1, Object v2, Object v3, Object v4, Object v5, Object v6, Object v7,
            Object v8, int kind) {
        this.root = root;
        this.kind = kind;
        switch (kind) {
            case 2:
                fontSeparator = v1; searchInput = v2; backButton = v3; clearButton = v4;
                headerSection = v5; recentContainer = v6; resultList = v7; searchRecentList = v8;
                searchEditText = v2; resultsLayout = v7;
                break;
            case 3:
                nameEdit = v1; recyclerView = v2; primaryButton = v3; secondaryButton = v4;
                subtitleText = v5; divider1 = v6; divider2 = v7; divider3 = v8;
                break;
            case 5:
                backButton = v1; emailInput = v2; passwordInput = v3; submitButton = v4;
                googleButton = v5; forgotButton = v6; createAccountButton = v7; emailLayout = v8;
                mainLay = root; loginInput = (TextInputEditText) v3;
                break;
            default:
                decreaseArabicButton = v1; increaseArabicButton = v2; decreaseTranslationButton = v3;
                increaseTranslationButton = v4; arabicSeekBar = v5; translationSeekBar = v6;
                arabicSizeText = v7; translationSizeText = v8;
                firstSeekBar = v5; secondSeekBar = v6;
                break;
        }
    }

    @Override
    public View getRoot() {
        return root;
    }
}
