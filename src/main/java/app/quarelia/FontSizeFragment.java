/*
 * Builds the font-size settings screen from two parallel controls, one for Arabic text and one for
 * translation text, each with a decrease button, an increase button, a tick seek bar and a size
 * label. createBinding inflates the layout and stores the binding in the public field.
 * onViewCreated reads that field, so it must run after createBinding or it throws
 * UninitializedPropertyAccessException. onViewCreated converts each stored font size to seek-bar
 * progress through VariousTask, sets both bars, attaches listeners and fills both labels through
 * the two label methods. The two label methods share one threshold table and differ only in the
 * text view they write.
 */
package app.quarelia;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.galnenor.memorizealquran.R;
import com.galnenor.memorizealquran.data.PreferenceManager;
import com.galnenor.memorizealquran.ui.custom_seekbar.TickSeekBar;
import com.galnenor.memorizealquran.utils.VariousTask;

import ui.auth.BaseAuthFragment;
import bindings.FontSizeBinding;
import kotlin.jvm.internal.Intrinsics;
import seekbar.FontSizeSeekListener;

public final class FontSizeFragment extends BaseAuthFragment {
    /**
     * Set only by createBinding. Every read in this class checks it for null and throws
     * UninitializedPropertyAccessException naming "binding" until it is set.
     */
    public FontSizeBinding binding;

    /**
     * Empty; all wiring for this screen happens in onViewCreated.
     */
    @Override
    public final void bindViews(View view) {

    }

    @Override
    public final void onViewCreated(View view) {
        // Kotlin runtime check: a null view throws here before any binding access.
        Intrinsics.checkNotNullParameter(view, "view");
        // The two Arabic buttons get SeekBarStepListener kinds 0 and 1 and the translation buttons
        // kinds 2 and 3; the kind is the only argument that differs between them.
        FontSizeBinding fontSizeBinding = this.binding;
        // This re-read-and-throw pattern repeats before every binding access; the throw null after
        // it is never reached, because the call above always throws.
        if (fontSizeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AppCompatImageView) fontSizeBinding.decreaseArabicButton).setOnClickListener(new SeekBarStepListener(this, 0));
        FontSizeBinding fontSizeBinding2 = this.binding;
        if (fontSizeBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AppCompatImageView) fontSizeBinding2.increaseArabicButton).setOnClickListener(new SeekBarStepListener(this, 1));
        FontSizeBinding fontSizeBinding3 = this.binding;
        if (fontSizeBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        VariousTask variousTask = VariousTask.INSTANCE;
        PreferenceManager preferenceManager = PreferenceManager.INSTANCE;
        // The stored Arabic size becomes a float progress for the bar. The same conversion is
        // repeated at the end of the method for the label, so bar and label start from the same
        // stored value.
        float fCalculateProgressFromFontSize = variousTask.calculateProgressFromFontSize(preferenceManager.getArabicFontSize());
        TickSeekBar arabicSeekBar = (TickSeekBar) fontSizeBinding3.arabicSeekBar;
        // The progress is set before this method attaches FontSizeSeekListener, so this initial
        // value is not delivered to it.
        arabicSeekBar.setProgress(fCalculateProgressFromFontSize);
        FontSizeBinding fontSizeBinding4 = this.binding;
        if (fontSizeBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The Arabic bar reports to FontSizeSeekListener with kind 3, while the translation bar
        // below uses DelegateHolder; both hold this fragment.
        arabicSeekBar.setOnSeekChangeListener(new FontSizeSeekListener(this, 3));
        FontSizeBinding fontSizeBinding5 = this.binding;
        if (fontSizeBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AppCompatImageView) fontSizeBinding5.decreaseTranslationButton).setOnClickListener(new SeekBarStepListener(this, 2));
        FontSizeBinding fontSizeBinding6 = this.binding;
        if (fontSizeBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AppCompatImageView) fontSizeBinding6.increaseTranslationButton).setOnClickListener(new SeekBarStepListener(this, 3));
        FontSizeBinding fontSizeBinding7 = this.binding;
        if (fontSizeBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Translation counterpart of the Arabic setup: same conversion, same order of setting
        // progress first and attaching the listener second.
        float fCalculateProgressFromFontSize2 = variousTask.calculateProgressFromFontSize(preferenceManager.getTranslationFontSize());
        TickSeekBar translationSeekBar = (TickSeekBar) fontSizeBinding7.translationSeekBar;
        translationSeekBar.setProgress(fCalculateProgressFromFontSize2);
        FontSizeBinding fontSizeBinding8 = this.binding;
        if (fontSizeBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        translationSeekBar.setOnSeekChangeListener(new DelegateHolder(this));
        // Progress is truncated to int before labeling, so 60.9 becomes 60 and shows medium rather
        // than large. Only the label text changes here; the returned size is not applied.
        updateArabicFontLabel((int) variousTask.calculateProgressFromFontSize(preferenceManager.getArabicFontSize()));
        updateTranslationFontLabel((int) variousTask.calculateProgressFromFontSize(preferenceManager.getTranslationFontSize()));
    }

    /**
     * Maps progress to a label and returns a size. The bounds are strict: 91 and above gives very
     * large (32), 61 to 90 large (24), 31 to 60 medium (20), and 30 or below very small (16),
     * below 10 in its own branch and 10 to 30 in the final one. The caller decides whether to apply the returned
     * size.
     */
    public final int updateArabicFontLabel(int i) {
        int i2;
        // The checks run from the highest threshold down, so each branch needs only a lower bound.
        // For example, 75 fails i > 90, passes i > 60, and yields large with 24.
        if (i > 90) {
            FontSizeBinding fontSizeBinding = this.binding;
            if (fontSizeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((MaterialTextView) fontSizeBinding.arabicSizeText).setText(R.string.very_large);
            i2 = 32;
        } else if (i > 60) {
            FontSizeBinding fontSizeBinding2 = this.binding;
            if (fontSizeBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((MaterialTextView) fontSizeBinding2.arabicSizeText).setText(R.string.large);
            i2 = 24;
        } else if (i > 30) {
            FontSizeBinding fontSizeBinding3 = this.binding;
            if (fontSizeBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((MaterialTextView) fontSizeBinding3.arabicSizeText).setText(R.string.medium);
            i2 = 20;
        } else if (i < 10) {
            FontSizeBinding fontSizeBinding4 = this.binding;
            if (fontSizeBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((MaterialTextView) fontSizeBinding4.arabicSizeText).setText(R.string.very_small);
            i2 = 16;
        } else {
            FontSizeBinding fontSizeBinding5 = this.binding;
            if (fontSizeBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((MaterialTextView) fontSizeBinding5.arabicSizeText).setText(R.string.very_small);
            i2 = 16;
        }
        return i2;
    }

    /**
     * Same thresholds and sizes as updateArabicFontLabel, written to the translation size text
     * instead. 95 gives very large and 32, 61 gives large and 24, 31 gives medium and 20, and 30
     * or less gives very small and 16.
     */
    public final int updateTranslationFontLabel(int i) {
        int i2;
        if (i > 90) {
            FontSizeBinding fontSizeBinding = this.binding;
            if (fontSizeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((MaterialTextView) fontSizeBinding.translationSizeText).setText(R.string.very_large);
            i2 = 32;
        } else if (i > 60) {
            FontSizeBinding fontSizeBinding2 = this.binding;
            if (fontSizeBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((MaterialTextView) fontSizeBinding2.translationSizeText).setText(R.string.large);
            i2 = 24;
        } else if (i > 30) {
            FontSizeBinding fontSizeBinding3 = this.binding;
            if (fontSizeBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((MaterialTextView) fontSizeBinding3.translationSizeText).setText(R.string.medium);
            i2 = 20;
        } else if (i < 10) {
            FontSizeBinding fontSizeBinding4 = this.binding;
            if (fontSizeBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((MaterialTextView) fontSizeBinding4.translationSizeText).setText(R.string.very_small);
            i2 = 16;
        } else {
            FontSizeBinding fontSizeBinding5 = this.binding;
            if (fontSizeBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((MaterialTextView) fontSizeBinding5.translationSizeText).setText(R.string.very_small);
            i2 = 16;
        }
        return i2;
    }

    @Override
    public final ViewBinding createBinding(ViewGroup parent) {
        View viewInflate = r().inflate(R.layout.font_size, parent, false);
        // i always holds the ID currently being looked up, so when a lookup returns null the
        // exception below names that exact view. Lookups stop at the first view that is missing.
        int i = R.id.decreaseArabicButton;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(viewInflate, R.id.decreaseArabicButton);
        if (appCompatImageView != null) {
            i = R.id.increaseArabicButton;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(viewInflate, R.id.increaseArabicButton);
            if (appCompatImageView2 != null) {
                i = R.id.decreaseTranslationButton;
                AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(viewInflate, R.id.decreaseTranslationButton);
                if (appCompatImageView3 != null) {
                    i = R.id.increaseTranslationButton;
                    AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(viewInflate, R.id.increaseTranslationButton);
                    if (appCompatImageView4 != null) {
                        i = R.id.sample_text_2;
                        // This ConstraintLayout, like several text views further down, is only
                        // checked for presence and is not passed to the binding.
                        if (((ConstraintLayout) ViewBindings.findChildViewById(viewInflate, R.id.sample_text_2)) != null) {
                            i = R.id.sample_text_5;
                            if (((ConstraintLayout) ViewBindings.findChildViewById(viewInflate, R.id.sample_text_5)) != null) {
                                i = R.id.seek_bar_arabic;
                                TickSeekBar tickSeekBar = (TickSeekBar) ViewBindings.findChildViewById(viewInflate, R.id.seek_bar_arabic);
                                if (tickSeekBar != null) {
                                    i = R.id.seek_bar_trans;
                                    TickSeekBar tickSeekBar2 = (TickSeekBar) ViewBindings.findChildViewById(viewInflate, R.id.seek_bar_trans);
                                    if (tickSeekBar2 != null) {
                                        i = R.id.sizeArabicTextView;
                                        MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(viewInflate, R.id.sizeArabicTextView);
                                        if (materialTextView != null) {
                                            i = R.id.textView12;
                                            if (((MaterialTextView) ViewBindings.findChildViewById(viewInflate, R.id.textView12)) != null) {
                                                i = R.id.textView16;
                                                if (((MaterialTextView) ViewBindings.findChildViewById(viewInflate, R.id.textView16)) != null) {
                                                    i = R.id.textView17;
                                                    if (((MaterialTextView) ViewBindings.findChildViewById(viewInflate, R.id.textView17)) != null) {
                                                        i = R.id.textView27;
                                                        MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(viewInflate, R.id.textView27);
                                                        if (materialTextView2 != null) {
                                                            i = R.id.textView29;
                                                            if (((MaterialTextView) ViewBindings.findChildViewById(viewInflate, R.id.textView29)) != null) {
                                                                // The binding is stored in the field before it is
                                                                // returned; onViewCreated and both label methods
                                                                // depend on that. The root is cast to
                                                                // LinearLayoutCompat, so a layout with any other
                                                                // root type throws ClassCastException.
                                                                return this.binding = new FontSizeBinding((LinearLayoutCompat) viewInflate, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4, tickSeekBar, tickSeekBar2, materialTextView, materialTextView2, 4);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; getResourceName turns the failing ID into its
        // resource name for the message.
        String resourceName = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
