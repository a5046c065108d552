/*
 * Drives five kinds of list from one adapter, picked by the variant each constructor sets. Variant
 * 0 shows AppLnModel rows with a radio button, 1 shows AppLnModel rows with an Arabic name in a
 * custom typeface, 2 shows FolderWithBookmark rows with a tinted icon and checkbox, 3 shows rows
 * over a fixed set of numbers, and 4 (or any other value) shows TranslationModel rows with a size
 * and a progress indicator. a() gives the row count, h() inflates a row and wraps it in the
 * variant's holder, and g() fills that holder. The selected field marks the chosen row, and the
 * listeners built in g() receive this adapter.
 */
package app.ui.adapters;

import app.bindings.AppItemBinding;
import app.ui.handlers.ActionClickListener;
import app.ui.handlers.BookmarkLoadClickListener;
import app.ui.handlers.DispatchClickListener;
import app.ui.handlers.MediaEventHandler;
import app.quarelia.TranslationSelectionHandler;
import c4.ExperimentsBinding;
import app.data.FavoriteDao;
import app.data.NotificationBinding;
import ui.binding.BookmarkDetailsBinding;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.galnenor.memorizealquran.R;
import com.galnenor.memorizealquran.ui.models.AppLnModel;
import com.galnenor.memorizealquran.ui.models.FolderWithBookmark;
import com.galnenor.memorizealquran.ui.models.TranslationModel;
import com.galnenor.memorizealquran.utils.VariousTask;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * All variants share the same fields, but each field holds different things per variant, so every
 * cast below depends on the variant matching the constructor that set it.
 */
public final class AppLanguageAdapter extends L0.E_2 {

    // Which list this adapter serves; every callback branches on it.
    public final int variant;
    /**
     * Backing list for variants 0, 1, 2 and 4; in variant 3 it holds the function passed to the
     * first constructor, and the rows come from appSettings instead.
     */
    public final Serializable arrayList;
    /**
     * Compared against the holder's b() value in every variant except 3, where it is compared
     * against the row's number itself; the two constructors without an initial selection set it to
     * -1.
     */
    public int selected;
    /**
     * Holds the callback object passed in for variants other than 3, and the list of numbers that
     * a() and g() read in variant 3.
     */
    public final Object appSettings;

    /**
     * Number-picker variant: i is a number from the list, not an index, so 5 highlights the row
     * reading 5 rather than the row at index 5.
     */
    public AppLanguageAdapter(int i, kotlin.jvm.functions.Function1 sourceProvider) {
        this.variant = 3;
        this.selected = i;
        this.arrayList = (x7.h_2) sourceProvider;
        // Eleven values, 1 to 10 and then 20, are handed to k7.l_2.b0; a() and g() later cast the
        // result to List, so it has to be one.
        this.appSettings = k7.l_2.b0(new Integer[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 20});
    }

    /**
     * Translation variant: i is the holder b() value whose row shows the progress bar in place of
     * the download icon.
     */
    public AppLanguageAdapter(int i, ArrayList arrayList, TranslationSelectionHandler translationSelectionHandler) {
        this.variant = 4;
        this.selected = i;
        this.arrayList = arrayList;
        this.appSettings = translationSelectionHandler;
    }

    /**
     * The caller chooses the variant, and the rows come from arrayList, so this fits variants 0,
     * 1, 2 and 4; variant 3 would make a() cast the Lambda to List.
     */
    public AppLanguageAdapter(ArrayList arrayList, kotlin.jvm.internal.Lambda onItemClick, int variant) {
        this.variant = variant;
        this.selected = -1;
        this.arrayList = arrayList;
        this.appSettings = onItemClick;
    }

    /**
     * Bookmark-folder variant with no folder checked at first.
     */
    public AppLanguageAdapter(ArrayList arrayList, MediaEventHandler mediaEventHandler) {
        this.variant = 2;
        this.selected = -1;
        this.arrayList = arrayList;
        this.appSettings = mediaEventHandler;
    }

    @Override
    public final int a() {
        switch (this.variant) {
            case 0:
                return ((ArrayList) this.arrayList).size();
            case 1:
                return ((ArrayList) this.arrayList).size();
            case 2:
                return ((ArrayList) this.arrayList).size();
            case 3:
                return ((List) this.appSettings).size();
            default:
                return ((ArrayList) this.arrayList).size();
        }
    }

    @Override
    public int c(int i) {
        int i2 = this.variant;
        if (i2 == 2 || i2 == 3) {
            return i;
        }
        return super.c(i);
    }

    @Override
    public final void g(L0.e0_2 holderBase, int i) {
        switch (this.variant) {
            case 0:
                SectionHolder2 sectionHolder2 = (SectionHolder2) holderBase;
                Object obj = ((ArrayList) this.arrayList).get(i);
                AppLnModel appLnModel = (AppLnModel) obj;
                ExperimentsBinding experimentsBinding = sectionHolder2.binding;
                MaterialRadioButton materialRadioButton = (MaterialRadioButton) experimentsBinding.radioButton;
                materialRadioButton.setText(appLnModel.getLnName());
                AppLanguageAdapter appLanguageAdapter = sectionHolder2.parentAdapter;
                int i3 = sectionHolder2.b();
                // The radio button is checked when the holder's b() value equals selected.
                boolean z = appLanguageAdapter.selected == i3;
                materialRadioButton.setChecked(z);
                // ItemClickListener is shared with the folder and translation cases, which pass 3
                // and 11 where this case passes 2.
                ItemClickListener itemClickListener = new ItemClickListener(appLanguageAdapter, sectionHolder2, appLnModel, 2);
                materialRadioButton.setOnClickListener(itemClickListener);
                return;
            case 1:
                AppViewHolder appViewHolder = (AppViewHolder) holderBase;
                Object obj2 = ((ArrayList) this.arrayList).get(i);
                AppLnModel appLnModel2 = (AppLnModel) obj2;
                AppItemBinding appItemBinding = appViewHolder.binding;
                MaterialTextView materialTextView = (MaterialTextView) appItemBinding.arabicNameText;
                materialTextView.setText(appLnModel2.getLnArabicName());
                VariousTask variousTask = VariousTask.INSTANCE;
                int i4 = appViewHolder.b();
                Context context = materialTextView.getContext();
                // The typeface comes from VariousTask.setQuranFontName, called with the holder's
                // b() value, the text view's context and null.
                materialTextView.setTypeface(variousTask.setQuranFontName(i4, context, null));
                MaterialTextView materialTextView2 = (MaterialTextView) appItemBinding.nameText;
                materialTextView2.setText(appLnModel2.getLnName());
                AppLanguageAdapter appLanguageAdapter2 = appViewHolder.adapter;
                boolean z2 = appLanguageAdapter2.selected == appViewHolder.b();
                MaterialRadioButton materialRadioButton2 = (MaterialRadioButton) appItemBinding.radioButton;
                materialRadioButton2.setChecked(z2);
                // The row and its radio button get separate listeners: the whole row uses
                // DispatchClickListener with code 2, and the button uses ActionClickListener with
                // code 6.
                DispatchClickListener clickListener = new DispatchClickListener(2, appLanguageAdapter2, appViewHolder);
                appViewHolder.a.setOnClickListener(clickListener);
                ActionClickListener clickListener2 = new ActionClickListener(appViewHolder, 6);
                materialRadioButton2.setOnClickListener(clickListener2);
                return;
            case 2:
                ArrayList arrayList = (ArrayList) this.arrayList;
                Object obj8 = arrayList.get(i);
                FolderWithBookmark folderWithBookmark = (FolderWithBookmark) obj8;
                // A holder of any other type is left as it is, and nothing is bound.
                if (holderBase instanceof BookmarkViewHolder) {
                    BookmarkViewHolder bookmarkViewHolder = (BookmarkViewHolder) holderBase;
                    String name = folderWithBookmark.getBookmarksFolderModel().getName();
                    FavoriteDao favoriteDao = bookmarkViewHolder.binding;
                    ((MaterialTextView) favoriteDao.textView).setText(name);
                    // When x7.j_2.a is true for the stored colour code and "#00677E", the tint
                    // comes from a colour resource through the view's context; any other code goes
                    // to Color.parseColor, which throws IllegalArgumentException for a code it
                    // cannot parse.
                    boolean areEqual = x7.j_2.a(folderWithBookmark.getBookmarksFolderModel().getColorCode(), "#00677E");
                    ImageView imageView = (AppCompatImageView) favoriteDao.imageView;
                    View view = bookmarkViewHolder.a;
                    if (areEqual) {
                        // SRC_IN keeps the icon's shape and paints its pixels in the tint colour.
                        imageView.setColorFilter(H.h_2.getColor(view.getContext(), 2131099784), PorterDuff.Mode.SRC_IN);
                    } else {
                        imageView.setColorFilter(Color.parseColor(folderWithBookmark.getBookmarksFolderModel().getColorCode()), PorterDuff.Mode.SRC_IN);
                    }
                    AppLanguageAdapter appLanguageAdapter3 = bookmarkViewHolder.adapter;
                    boolean z3 = appLanguageAdapter3.selected == bookmarkViewHolder.b();
                    AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) favoriteDao.checkBox;
                    appCompatCheckBox.setChecked(z3);
                    // A checkbox click goes to ItemClickListener with code 3, while a tap
                    // elsewhere on the row goes to ActionClickListener with code 7.
                    ItemClickListener itemClickListener2 = new ItemClickListener(appLanguageAdapter3, bookmarkViewHolder, folderWithBookmark, 3);
                    appCompatCheckBox.setOnClickListener(itemClickListener2);
                    ActionClickListener clickListener3 = new ActionClickListener(bookmarkViewHolder, 7);
                    view.setOnClickListener(clickListener3);
                    return;
                }
                return;
            case 3:
                if (holderBase instanceof LinearItemHolder) {
                    LinearItemHolder linearItemHolder = (LinearItemHolder) holderBase;
                    // The row's number is read from the list in appSettings, not from arrayList,
                    // which holds a function in this variant.
                    int intValue = ((Number) ((List) this.appSettings).get(i)).intValue();
                    MaterialTextView materialTextView3 = (MaterialTextView) linearItemHolder.binding.textView;
                    View view2 = linearItemHolder.a;
                    String concat;
                    VariousTask variousTask2 = VariousTask.INSTANCE;
                    // The number 1 takes one suffix string resource and every other number takes
                    // another; 20, for example, becomes its digits after VariousTask.convertDigit,
                    // then a space, then the second resource, all passed to q0.Z_2.d.
                    if (intValue == 1) {
                        concat = q0.Z_2.d(variousTask2.convertDigit(String.valueOf(intValue)), " ", view2.getContext().getString(2132017847));
                    } else {
                        concat = q0.Z_2.d(variousTask2.convertDigit(String.valueOf(intValue)), " ", view2.getContext().getString(2132017848));
                    }
                    materialTextView3.setText(concat);
                    int i5 = linearItemHolder.adapter.selected;
                    // Here selected is compared with the number, not the position, so with
                    // selected at 20 the row reading 20 gets the highlight background and text
                    // colour.
                    if (i5 == intValue) {
                        materialTextView3.setBackgroundResource(2131230895);
                        materialTextView3.setTextColor(H.h_2.getColor(view2.getContext(), 2131099743));
                    }
                    // The listener captures the row's number rather than its position.
                    BookmarkLoadClickListener clickListener4 = new BookmarkLoadClickListener(linearItemHolder.adapter, intValue);
                    view2.setOnClickListener(clickListener4);
                    return;
                }
                return;
            default:
                ConstraintOptionViewHolder constraintOptionViewHolder = (ConstraintOptionViewHolder) holderBase;
                Object obj9 = ((ArrayList) this.arrayList).get(i);
                TranslationModel translationModel = (TranslationModel) obj9;
                constraintOptionViewHolder.b();
                BookmarkDetailsBinding bookmarkDetailsBinding = constraintOptionViewHolder.binding;
                MaterialTextView materialTextView4 = (MaterialTextView) bookmarkDetailsBinding.nameText;
                materialTextView4.setText(translationModel.getTnName());
                MaterialTextView materialTextView5 = (MaterialTextView) bookmarkDetailsBinding.authorText;
                materialTextView5.setText(translationModel.getTnAuthorName());
                // Locale.US fixes the decimal separator as a dot before convertDigit runs, so a
                // size of 1.5f becomes "1.50" whatever the device locale; Arrays.copyOf only
                // repackages the one-element argument array.
                String format3 = String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Float.valueOf(translationModel.getFileSize())}, 1));
                String string3 = constraintOptionViewHolder.a.getContext().getString(2132017574);
                MaterialTextView materialTextView6 = (MaterialTextView) bookmarkDetailsBinding.sizeText;
                materialTextView6.setText(q0.Z_2.d(VariousTask.INSTANCE.convertDigit(format3), " ", string3));
                AppLanguageAdapter appLanguageAdapter4 = constraintOptionViewHolder.adapter;
                // Every row's image gets ItemClickListener with code 11, including the row showing
                // progress, where the image is hidden.
                ItemClickListener itemClickListener3 = new ItemClickListener(appLanguageAdapter4, constraintOptionViewHolder, translationModel, 11);
                AppCompatImageView appCompatImageView = (AppCompatImageView) bookmarkDetailsBinding.imageView;
                appCompatImageView.setOnClickListener(itemClickListener3);
                int adapterPosition = constraintOptionViewHolder.b();
                // Only the row whose b() equals selected shows the progress bar; its image becomes
                // INVISIBLE (4) and keeps its space. Other rows hide the bar with GONE (8) and
                // show the image with VISIBLE (0). Both branches set both views, so a reused
                // holder never keeps the other state.
                if (adapterPosition == appLanguageAdapter4.selected) {
                    ProgressBar progressBar = (ProgressBar) bookmarkDetailsBinding.progressBar;
                    progressBar.setVisibility(0);
                    appCompatImageView.setVisibility(4);
                    return;
                }
                ProgressBar progressBar2 = (ProgressBar) bookmarkDetailsBinding.progressBar;
                progressBar2.setVisibility(8);
                appCompatImageView.setVisibility(0);
                return;
        }
    }

    @Override
    public final L0.e0_2 h(ViewGroup viewGroup, int i) {
        switch (this.variant) {
            case 0:
                LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
                // Variant 0 leaves the child lookups to ExperimentsBinding.inflate, so this case
                // makes no missing-ID check of its own.
                ExperimentsBinding experimentsBinding = ExperimentsBinding.inflate(from, viewGroup);
                return new SectionHolder2(this, experimentsBinding);
            case 1:
                View inflate = util.CollectionUtils.i(viewGroup, "parent", 2131558554, viewGroup, false);
                // i5 is updated before each lookup so that the exception message names the ID that
                // failed; the later cases repeat this with i6, i7 and i8.
                int i5 = R.id.radioButton;
                MaterialRadioButton materialRadioButton = (MaterialRadioButton) b2.i.n(inflate, R.id.radioButton);
                if (materialRadioButton != null) {
                    i5 = R.id.nameText;
                    MaterialTextView materialTextView = (MaterialTextView) b2.i.n(inflate, R.id.nameText);
                    if (materialTextView != null) {
                        i5 = R.id.arabicNameText;
                        MaterialTextView materialTextView2 = (MaterialTextView) b2.i.n(inflate, R.id.arabicNameText);
                        if (materialTextView2 != null) {
                            AppItemBinding appItemBinding = new AppItemBinding((ConstraintLayout) inflate, materialRadioButton, materialTextView, materialTextView2, 3);
                            return new AppViewHolder(this, appItemBinding);
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i5)));
            case 2:
                View inflate2 = util.CollectionUtils.i(viewGroup, "parent", 2131558557, viewGroup, false);
                int i6 = R.id.checkBox;
                AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) b2.i.n(inflate2, R.id.checkBox);
                if (appCompatCheckBox != null) {
                    i6 = R.id.imageView;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) b2.i.n(inflate2, R.id.imageView);
                    if (appCompatImageView != null) {
                        i6 = R.id.textView;
                        MaterialTextView materialTextView3 = (MaterialTextView) b2.i.n(inflate2, R.id.textView);
                        if (materialTextView3 != null) {
                            FavoriteDao favoriteDao = new FavoriteDao((ConstraintLayout) inflate2, appCompatCheckBox, appCompatImageView, materialTextView3, 4);
                            return new BookmarkViewHolder(this, favoriteDao);
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i6)));
            case 3:
                View inflate3 = util.CollectionUtils.i(viewGroup, "parent", 2131558572, viewGroup, false);
                // The root is cast to LinearLayoutCompat before any lookup, so a layout with
                // another root type fails with ClassCastException instead of the missing-ID
                // message.
                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) inflate3;
                int i7 = R.id.textView;
                MaterialTextView materialTextView4 = (MaterialTextView) b2.i.n(inflate3, R.id.textView);
                if (materialTextView4 != null) {
                    i7 = R.id.view1;
                    View findChildViewById = b2.i.n(inflate3, R.id.view1);
                    if (findChildViewById != null) {
                        NotificationBinding notificationBinding = new NotificationBinding(linearLayoutCompat, materialTextView4, findChildViewById, 8);
                        return new LinearItemHolder(this, notificationBinding);
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(i7)));
            default:
                // The default case needs five children, checked in the order below, and stops at
                // the first one missing.
                View inflate4 = util.CollectionUtils.i(viewGroup, "parent", 2131558602, viewGroup, false);
                int i8 = R.id.downloadImageView;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) b2.i.n(inflate4, R.id.downloadImageView);
                if (appCompatImageView2 != null) {
                    i8 = R.id.progressBar;
                    ProgressBar progressBar = (ProgressBar) b2.i.n(inflate4, R.id.progressBar);
                    if (progressBar != null) {
                        i8 = R.id.sizeText;
                        MaterialTextView materialTextView5 = (MaterialTextView) b2.i.n(inflate4, R.id.sizeText);
                        if (materialTextView5 != null) {
                            i8 = R.id.authorText;
                            MaterialTextView materialTextView6 = (MaterialTextView) b2.i.n(inflate4, R.id.authorText);
                            if (materialTextView6 != null) {
                                i8 = R.id.translationNameText;
                                MaterialTextView materialTextView7 = (MaterialTextView) b2.i.n(inflate4, R.id.translationNameText);
                                if (materialTextView7 != null) {
                                    BookmarkDetailsBinding bookmarkDetailsBinding = new BookmarkDetailsBinding((ConstraintLayout) inflate4, appCompatImageView2, progressBar, materialTextView5, materialTextView6, materialTextView7, 12);
                                    return new ConstraintOptionViewHolder(this, bookmarkDetailsBinding);
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate4.getResources().getResourceName(i8)));
        }
    }
}
