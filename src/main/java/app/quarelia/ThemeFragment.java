/*
 * Lets the user pick a dark, light or system theme and remembers the choice. createBinding stores
 * the binding. onViewCreated wires the three radio buttons and the auto layout to
 * ThemeOptionClickListener, then restores the checked button and the label from the saved mood. A
 * click ends in applyThemeMood, which switches the mode and saves the mood. Moods are 1 dark, 2
 * light and 3 system, and listener kinds 0, 1, 2 and 3 map onto moods 1, 2, 3 and 3.
 */
package app.quarelia;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.galnenor.memorizealquran.R;
import com.galnenor.memorizealquran.data.PreferenceManager;

import ui.auth.BaseAuthFragment;
import kotlin.jvm.internal.Intrinsics;
import ui.binding.BookmarkDetailsBinding;

public final class ThemeFragment extends BaseAuthFragment {
    /**
     * Set by createBinding; every read throws UninitializedPropertyAccessException while it is
     * still null.
     */
    public BookmarkDetailsBinding binding;

    /**
     * Dark (1) passes night mode 2 to h.l_2.j, light (2) passes 1, and 3 or any other value -1. The raw
     * argument is what gets stored, not the mapped value, so an unknown mood is saved as given.
     */
    public static void applyThemeMood(int i) {
        if (i == 1) {
            h.l_2.j(2);
        } else if (i != 2) {
            h.l_2.j(-1);
        } else {
            h.l_2.j(1);
        }
        // Saved last. onViewCreated reads this value back, so 1, 2 and 3 each restore a checked
        // button, and any other saved value restores none.
        PreferenceManager.INSTANCE.setCurrentThemeMood(i);
    }

    /**
     * Empty; all wiring is in onViewCreated.
     */
    @Override
    public final void bindViews(View view) {

    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Kinds 0, 1 and 2 go to the dark, light and system radio buttons. Kind 3 goes to the
        // surrounding auto layout, which the listener treats as choosing system.
        BookmarkDetailsBinding bookmarkDetailsBinding = this.binding;
        if (bookmarkDetailsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((MaterialRadioButton) bookmarkDetailsBinding.darkButton).setOnClickListener(new ThemeOptionClickListener(this, 0));
        BookmarkDetailsBinding bookmarkDetailsBinding2 = this.binding;
        if (bookmarkDetailsBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((MaterialRadioButton) bookmarkDetailsBinding2.lightButton).setOnClickListener(new ThemeOptionClickListener(this, 1));
        BookmarkDetailsBinding bookmarkDetailsBinding3 = this.binding;
        if (bookmarkDetailsBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((MaterialRadioButton) bookmarkDetailsBinding3.systemButton).setOnClickListener(new ThemeOptionClickListener(this, 2));
        BookmarkDetailsBinding bookmarkDetailsBinding4 = this.binding;
        if (bookmarkDetailsBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ConstraintLayout) bookmarkDetailsBinding4.autoLayout).setOnClickListener(new ThemeOptionClickListener(this, 3));
        // setChecked below does not fire the click listeners just attached, so restoring the
        // screen does not call applyThemeMood again. A saved value other than 1, 2 or 3, for
        // example 0, leaves every button unchecked and the option text as inflated.
        int currentThemeMood = PreferenceManager.INSTANCE.getCurrentThemeMood();
        String strV = null;
        // The outer check separates dark from every other mood; light and system are told apart
        // inside.
        if (currentThemeMood != 1) {
            if (currentThemeMood == 2) {
                BookmarkDetailsBinding bookmarkDetailsBinding5 = this.binding;
                if (bookmarkDetailsBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((MaterialRadioButton) bookmarkDetailsBinding5.lightButton).setChecked(true);
                // The same string fills the option text, so the label matches the checked button.
                strV = v(R.string.light);
                BookmarkDetailsBinding bookmarkDetailsBinding6 = this.binding;
                if (bookmarkDetailsBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((MaterialTextView) bookmarkDetailsBinding6.themeOptionText).setText(strV);
            } else if (currentThemeMood == 3) {
                BookmarkDetailsBinding bookmarkDetailsBinding7 = this.binding;
                if (bookmarkDetailsBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((MaterialRadioButton) bookmarkDetailsBinding7.systemButton).setChecked(true);
                strV = v(R.string.system);
                BookmarkDetailsBinding bookmarkDetailsBinding8 = this.binding;
                if (bookmarkDetailsBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((MaterialTextView) bookmarkDetailsBinding8.themeOptionText).setText(strV);
            }
        } else {
            BookmarkDetailsBinding bookmarkDetailsBinding9 = this.binding;
            if (bookmarkDetailsBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((MaterialRadioButton) bookmarkDetailsBinding9.darkButton).setChecked(true);
            strV = v(R.string.dark);
            BookmarkDetailsBinding bookmarkDetailsBinding10 = this.binding;
            if (bookmarkDetailsBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((MaterialTextView) bookmarkDetailsBinding10.themeOptionText).setText(strV);
        }
    }

    @Override
    public final ViewBinding createBinding(ViewGroup viewGroup) {
        View viewInflate = r().inflate(R.layout.theme, viewGroup, false);
        // i tracks the ID being looked up, so the exception names the first missing view.
        // constraintLayout23 and textView63 are only checked for presence.
        int i = R.id.auto_layout;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(viewInflate, R.id.auto_layout);
        if (constraintLayout != null) {
            i = R.id.constraintLayout23;
            if (((LinearLayoutCompat) ViewBindings.findChildViewById(viewInflate, R.id.constraintLayout23)) != null) {
                i = R.id.dark_circle;
                MaterialRadioButton materialRadioButton = (MaterialRadioButton) ViewBindings.findChildViewById(viewInflate, R.id.dark_circle);
                if (materialRadioButton != null) {
                    i = R.id.light_circle;
                    MaterialRadioButton materialRadioButton2 = (MaterialRadioButton) ViewBindings.findChildViewById(viewInflate, R.id.light_circle);
                    if (materialRadioButton2 != null) {
                        i = R.id.system_circle;
                        MaterialRadioButton materialRadioButton3 = (MaterialRadioButton) ViewBindings.findChildViewById(viewInflate, R.id.system_circle);
                        if (materialRadioButton3 != null) {
                            i = R.id.textView63;
                            if (((MaterialTextView) ViewBindings.findChildViewById(viewInflate, R.id.textView63)) != null) {
                                i = R.id.theme_option;
                                MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(viewInflate, R.id.theme_option);
                                if (materialTextView != null) {
                                    // The root is cast to ConstraintLayout. The binding is stored
                                    // before it is returned for the reads in onViewCreated and in
                                    // the listener.
                                    return this.binding = new BookmarkDetailsBinding((ConstraintLayout) viewInflate, constraintLayout, materialRadioButton, materialRadioButton2, materialRadioButton3, materialTextView, 9);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; the failing ID is turned into its resource name for
        // the message.
        String resourceName = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
