package events;

import android.view.View;

/**
 * One binding class for two layouts; kind says which views the nine slots after the root hold:
 * 1 the sign-up screen (CreateAccountFragmentV2, whose Google sign-up row is its submit button),
 * 2 a surah row of SurahAdapter2.
 */
public final class EventDataBuilder implements X0.a_2 {

    public final View root;
    public final int kind;

    // kind 1: CreateAccountFragmentV2 (the root is mainLay)
    public Object backButton, termsCheckBox, confirmPasswordInput, emailInput, passwordInput, nameInput,
            googleSignUpButton, submitButton, alreadyAccountLayout, emailLayout;
    public View mainLay;
    // kind 2: SurahAdapter2
    public Object favoriteIcon, actionButton, progressBar, markerView, pronunciationText, arabicNameText,
            surahNumberText, firstAyahText, lastAyahText;

    public EventDataBuilder(View root, Object v1, Object v2, Object v3, Object v4, Object v5, Object v6, Object v7,
            Object v8, Object v9, int kind) {
        this.root = root;
        this.kind = kind;
        if (kind == 1) {
            mainLay = root;
            backButton = v1; termsCheckBox = v2; confirmPasswordInput = v3; emailInput = v4; passwordInput = v5;
            nameInput = v6; googleSignUpButton = submitButton = v7; alreadyAccountLayout = v8; emailLayout = v9;
        } else {
            favoriteIcon = v1; actionButton = v2; progressBar = v3; markerView = v4; pronunciationText = v5;
            arabicNameText = v6; surahNumberText = v7; firstAyahText = v8; lastAyahText = v9;
        }
    }

    @Override
    public View getRoot() {
        return root;
    }
}
