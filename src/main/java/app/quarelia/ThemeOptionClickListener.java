/*
 * Click handler for the theme screen's options, one instance per view, with the kind chosen by
 * ThemeFragment. Each kind clears the radio buttons of the other options and calls
 * ThemeFragment.applyThemeMood with the matching mood: kind 0 gives 1, kind 1 gives 2, and kind 2
 * or any other kind gives 3. Every binding read throws UninitializedPropertyAccessException if the
 * fragment's binding is unset.
 */
package app.quarelia;

import android.view.View;

import com.google.android.material.radiobutton.MaterialRadioButton;

import kotlin.jvm.internal.Intrinsics;
import ui.binding.BookmarkDetailsBinding;

public final class ThemeOptionClickListener implements View.OnClickListener {
    /**
     * ThemeFragment passes 0 for the dark button, 1 for light, 2 for system and 3 for the auto
     * layout.
     */
    public final int kind;
    public final ThemeFragment fragment;

    public ThemeOptionClickListener(ThemeFragment themeFragment, int i) {
        this.kind = i;
        this.fragment = themeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            // A tapped radio button checks itself before its click listener runs, so kinds 0 to 2
            // only need to clear the other two buttons.
            case 0:
                ThemeFragment this$0 = this.fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                BookmarkDetailsBinding bookmarkDetailsBinding = this$0.binding;
                if (bookmarkDetailsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((MaterialRadioButton) bookmarkDetailsBinding.lightButton).setChecked(false);
                BookmarkDetailsBinding bookmarkDetailsBinding2 = this$0.binding;
                if (bookmarkDetailsBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((MaterialRadioButton) bookmarkDetailsBinding2.systemButton).setChecked(false);
                ThemeFragment.applyThemeMood(1);
                break;
            case 1:
                ThemeFragment this$02 = this.fragment;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                BookmarkDetailsBinding bookmarkDetailsBinding3 = this$02.binding;
                if (bookmarkDetailsBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((MaterialRadioButton) bookmarkDetailsBinding3.darkButton).setChecked(false);
                BookmarkDetailsBinding bookmarkDetailsBinding4 = this$02.binding;
                if (bookmarkDetailsBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((MaterialRadioButton) bookmarkDetailsBinding4.systemButton).setChecked(false);
                ThemeFragment.applyThemeMood(2);
                break;
            case 2:
                ThemeFragment this$03 = this.fragment;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                BookmarkDetailsBinding bookmarkDetailsBinding5 = this$03.binding;
                if (bookmarkDetailsBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((MaterialRadioButton) bookmarkDetailsBinding5.darkButton).setChecked(false);
                BookmarkDetailsBinding bookmarkDetailsBinding6 = this$03.binding;
                if (bookmarkDetailsBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((MaterialRadioButton) bookmarkDetailsBinding6.lightButton).setChecked(false);
                ThemeFragment.applyThemeMood(3);
                break;
            // Reached for the auto layout, kind 3. The layout is not a radio button and checks
            // nothing on its own, so the system button is checked here explicitly before the other
            // two are cleared.
            default:
                ThemeFragment this$04 = this.fragment;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                BookmarkDetailsBinding bookmarkDetailsBinding7 = this$04.binding;
                if (bookmarkDetailsBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((MaterialRadioButton) bookmarkDetailsBinding7.systemButton).setChecked(true);
                BookmarkDetailsBinding bookmarkDetailsBinding8 = this$04.binding;
                if (bookmarkDetailsBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((MaterialRadioButton) bookmarkDetailsBinding8.darkButton).setChecked(false);
                BookmarkDetailsBinding bookmarkDetailsBinding9 = this$04.binding;
                if (bookmarkDetailsBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((MaterialRadioButton) bookmarkDetailsBinding9.lightButton).setChecked(false);
                // Same mood as kind 2, so tapping the layout or the system button ends in the same
                // saved state.
                ThemeFragment.applyThemeMood(3);
                break;
        }
    }
}
