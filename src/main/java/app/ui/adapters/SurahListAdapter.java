/*
 * Adapts one list for a RecyclerView in five row kinds, fixed by the constructor used: surah rows
 * in two layouts (kinds 0 and 1), surah search results (2), bookmark collection colors (3) and
 * translation entries (4). onCreateViewHolder uses the kind to inflate a layout and wrap its child
 * views in a binding and holder. onBindViewHolder uses it to cast each item and fill that holder.
 * For kinds 0–2, host is the screen and listener an ActionHandler3; for kinds 3 and 4, host is the
 * handler and listener a string that bind compares with each row.
 */
package app.ui.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.data.ApolloCall;
import app.data.ComponentHolder;
import o.ItemTranslationBinding;
import app.quarelia.TranslationSelectionHandler;
import app.ui.handlers.ActionClickListener;
import app.ui.handlers.ActionHandler3;
import app.ui.handlers.DispatchClickListener;
import util.CollectionUtils;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.galnenor.memorizealquran.R;
import com.galnenor.memorizealquran.ui.activities.SearchActivity;
import com.galnenor.memorizealquran.ui.models.BookmarkCollection;
import com.galnenor.memorizealquran.ui.models.FirstAndLastAyah;
import com.galnenor.memorizealquran.ui.models.SurahApiModel;
import com.galnenor.memorizealquran.ui.models.TranslationModel;
import com.galnenor.memorizealquran.utils.VariousTask;

import kotlin.jvm.internal.Intrinsics;
import ui.binding.BookmarkDetailsBinding;
import ui.binding.ShapeHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Locale;

public final class SurahListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Row kind, 0 to 4, set once by the constructor and read by both onCreateViewHolder and
     * onBindViewHolder to pick a branch. Both methods send any value not in 0–3 down their default
     * branch, which the kind 4 constructor relies on.
     */
    public final int viewType;
    /**
     * Raw list whose element type must match the kind. Kinds 0–2 cast elements to SurahApiModel,
     * kind 3 to BookmarkCollection and the default branch to TranslationModel. A wrong element
     * only fails, with ClassCastException, when its row is bound.
     */
    public final ArrayList items;
    /**
     * Non-final and public. For kinds 0–2 it is the ActionHandler3 that SurahItemClickListener
     * casts and invokes. For kinds 3 and 4 it starts as an empty string, and bind compares it with
     * each row's color code or author tag to set the check icon or radio button.
     */
    public Object listener;

    /**
     * A Context for kinds 0 and 1, the SearchActivity for kind 2, and the handler passed in for
     * kinds 3 and 4; the bind branches cast it to match.
     */
    public final Object host;

    /**
     * Kind 1 constructor. The byte argument is never read; it only keeps this overload apart from
     * the kind 0 one, which takes the same other parameters.
     */
    public SurahListAdapter(
            Context context, ArrayList<SurahApiModel> items, ActionHandler3 listener, byte b) {
        super();
        this.viewType = 1;
        this.host = context;
        this.items = items;
        this.listener = listener;
    }

    /**
     * Every branch returns items.size(), so the count is the list size whatever the kind, and 0
     * for an empty list.
     */
    @Override
    public int getItemCount() {
        switch (viewType) {
            case 0:
                return items.size();
            case 1:
                return items.size();
            case 2:
                return items.size();
            case 3:
                return items.size();
            default:
                return items.size();
        }
    }

    /**
     * With a distinct type per position, RecyclerView only reuses a holder for the same position,
     * for example the holder made for position 5 only serves position 5 again. Kind 4 falls to the
     * default implementation, which gives all its rows one shared type.
     */
    @Override
    public int getItemViewType(int position) {
        switch (viewType) {
            case 0:
            case 1:
            case 2:
            case 3:
                // every row gets its own view type
                return position;
            default:
                return super.getItemViewType(position);
        }
    }

    /**
     * Picks the branch by this adapter's kind, not by the holder's class. The click listeners are
     * created fresh on every bind, so each one captures the item now at this position rather than
     * a recycled row's old item.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (viewType) {
            case 0:
                // For kind 0, onCreateViewHolder always builds a SurahRowHolder, so this check
                // holds. Any other holder would be left unbound.
                if (holder instanceof SurahRowHolder) {
                    // Cast to SurahApiModel holds only when the kind 0 list was built from
                    // SurahApiModel values.
                    Object surahApiModel = items.get(position);
                    SurahApiModel model = (SurahApiModel) surahApiModel;

                    ((SurahRowHolder) holder).getPosition();

                    String pronunciation = model.getPronunciation();

                    // ShapeHolder's field names describe positions, not content. In this row,
                    // topLeftEdge shows the pronunciation, bottomRightEdge the translation and
                    // topRightEdge the Arabic name. The size fields hold the ayah count and the
                    // first and last ayah numbers, and bottomLeftEdge holds the surah number.
                    // bottomLeftCorner is the progress bar, topRightCorner the favorite icon and
                    // bottomRightCorner the clickable icon.
                    ShapeHolder binding = ((SurahRowHolder) holder).binding;
                    ((MaterialTextView) binding.topLeftEdge).setText(pronunciation);

                    String translation = model.getTranslation();
                    ((MaterialTextView) binding.bottomRightEdge).setText(translation);

                    // Wraps the Arabic name in parentheses, so a name N shows as "(N)".
                    String arabicString = "(" + model.getArabicName() + ")";

                    ((MaterialTextView) binding.topRightEdge).setText(arabicString);

                    VariousTask variousTask = VariousTask.INSTANCE;

                    String ayatNumber = variousTask.convertDigit(String.valueOf(model.getTotalAyahCount()));
                    // Joins the converted count, a space and the ayat string. The host cast to
                    // Context holds because the kind 0 constructor stores a Context there.
                    String totalAyatText =
                            ayatNumber
                                    + " "
                                    + ((Context) ((SurahRowHolder) holder).adapter.host)
                                            .getString(R.string.ayat);

                    ((MaterialTextView) binding.bottomLeftSize).setText(totalAyatText);

                    MaterialTextView materialTextView = (MaterialTextView) binding.bottomRightSize;
                    FirstAndLastAyah firstAyah = model.getFirstAyah();
                    String firstAyahNo = variousTask.convertDigit(String.valueOf(firstAyah != null ? firstAyah.getNumberinsurah() : null));
                    materialTextView.setText(firstAyahNo);
                    // Shows the first ayah number only when nothing is memorized: 0 memorized
                    // gives VISIBLE, while 4 memorized gives GONE.
                    materialTextView.setVisibility(model.getMemorizedAyahCount() == 0 ? View.VISIBLE : View.GONE);

                    MaterialTextView topLeftSize = (MaterialTextView) binding.topLeftSize;
                    FirstAndLastAyah lastAyah = model.getLastAyah();
                    String lastAyahNo = variousTask.convertDigit(String.valueOf(lastAyah != null ? lastAyah.getNumberinsurah() : null));
                    // The last ayah number is always shown, whatever the memorized count.
                    topLeftSize.setText(lastAyahNo);

                    String surahOrder = variousTask.convertDigit(String.valueOf(model.getSurahNumber()));
                    ((MaterialTextView) binding.bottomLeftEdge).setText(surahOrder);

                    // The bar's maximum is the surah's total ayahs and its progress the memorized
                    // count, so 3 of 7 fills three sevenths of the bar.
                    ProgressBar progressBar = (ProgressBar) binding.bottomLeftCorner;
                    progressBar.setMax(model.getTotalAyahCount());
                    progressBar.setProgress(model.getMemorizedAyahCount());

                    MaterialTextView topRightSize = (MaterialTextView) binding.topRightSize;
                    // The label is shown only when the memorized count lies strictly between 0 and
                    // the total. With a total of 7, counts 0 and 7 hide it, while 3 shows it and
                    // passes the bar, the label, 3 and 7 to getViewSizeV2.
                    if (model.getMemorizedAyahCount() <= 0
                            || model.getMemorizedAyahCount() >= model.getTotalAyahCount()) {
                        topRightSize.setVisibility(View.GONE);
                    } else {
                        topRightSize.setVisibility(View.VISIBLE);
                        variousTask.getViewSizeV2(
                                progressBar,
                                topRightSize,
                                model.getMemorizedAyahCount(),
                                model.getTotalAyahCount());
                    }

                    ImageView imageView = (ImageView) binding.topRightCorner;
                    // Intrinsics.areEqual compares by equals, so the favorite icon shows only when
                    // isFavorite is true and is hidden for any other value.
                    if (Intrinsics.areEqual(model.isFavorite(), true)) {
                        imageView.setVisibility(View.VISIBLE);
                    } else {
                        imageView.setVisibility(View.GONE);
                    }

                    // Two listeners share the same adapter, model and holder and differ only in
                    // id. The whole row gets id 0 and the bottomRightCorner icon gets id 1, so the
                    // handler can tell a row tap from an icon tap.
                    SurahItemClickListener surahItemListener =
                            new SurahItemClickListener(
                                    ((SurahRowHolder) holder).adapter,
                                    model,
                                    (SurahRowHolder) holder,
                                    0);
                    ((SurahRowHolder) holder).itemView.setOnClickListener(surahItemListener);

                    SurahItemClickListener surahItemListener1 =
                            new SurahItemClickListener(
                                    ((SurahRowHolder) holder).adapter,
                                    model,
                                    (SurahRowHolder) holder,
                                    1);
                    ((ImageView) binding.bottomRightCorner).setOnClickListener(surahItemListener1);
                }
                break;
            case 1:
                // Kind 1 fills a SurahViewHolder2 from its ComponentHolder. deferred holds the
                // pronunciation, setTypes the Arabic name, parent the combined count-and-number
                // line and optional the icon.
                if (holder instanceof SurahViewHolder2) {
                    Object juzTitle  = items.get(position);

                    SurahApiModel model = (SurahApiModel) juzTitle;

                    ((SurahViewHolder2) holder).getPosition();

                    String pronunciation = model.getPronunciation();

                    ComponentHolder binding = ((SurahViewHolder2) holder).binding;
                    ((MaterialTextView) binding.deferred).setText(pronunciation);

                    // Same "(name)" form as kind 0.
                    String arabicString = "(" + model.getArabicName() + ")";

                    ((MaterialTextView) binding.setTypes).setText(arabicString);

                    VariousTask variousTask = VariousTask.INSTANCE;

                    String ayatNumber = variousTask.convertDigit(String.valueOf(model.getTotalAyahCount()));

                    // Both lookups cast host to Context, which holds because the kind 1
                    // constructor stores a Context.
                    String ayat =
                            ((Context) ((SurahViewHolder2) holder).adapter.host).getString(R.string.ayat);
                    String surah =
                            ((Context) ((SurahViewHolder2) holder).adapter.host)
                                    .getString(R.string.surah);

                    // Boxing through Integer.valueOf gives the same text as String.valueOf on the
                    // int.
                    String surahOrder =
                            variousTask.convertDigit(String.valueOf(Integer.valueOf(model.getSurahNumber())));
                    // Builds one line from the converted total, the ayat string, a comma, the
                    // surah string and the converted surah number. For a surah numbered 1 with 7
                    // ayahs it reads as seven, ayat, comma, surah, one.
                    String totalAyatText =
                            ayatNumber
                                    + " "
                                    + ayat
                                    + ", "
                                    + surah
                                    + " "
                                    + surahOrder;

                    ((MaterialTextView) binding.parent).setText(totalAyatText);

                    // The row gets id 0 and the optional icon gets id 1, the same pairing as kind
                    // 0.
                    SurahItemClickListener surahItemClickListener1 =
                            new SurahItemClickListener(
                                    ((SurahViewHolder2) holder).adapter,
                                    model,
                                    (SurahViewHolder2) holder,
                                    0);
                    ((SurahViewHolder2) holder).itemView.setOnClickListener(surahItemClickListener1);

                    SurahItemClickListener surahItemClickListener2 =
                            new SurahItemClickListener(
                                    ((SurahViewHolder2) holder).adapter,
                                    model,
                                    (SurahViewHolder2) holder,
                                    1);
                    ((ImageView) binding.optional).setOnClickListener(surahItemClickListener2);
                }
                break;
            case 2:
                // Kind 2 fills a SearchResultHolder. Unlike kind 0, the Arabic name is shown
                // without parentheses and no memorization progress is shown.
                if (holder instanceof SearchResultHolder) {
                    Object surahApiModel = items.get(position);
                    SurahApiModel model = (SurahApiModel) surahApiModel;

                    ((SearchResultHolder) holder).getPosition();

                    String pronunciation = model.getPronunciation();

                    BookmarkDetailsBinding binding = ((SearchResultHolder) holder).binding;
                    ((MaterialTextView) binding.pronunciationView).setText(pronunciation);

                    String translation = model.getTranslation();
                    ((MaterialTextView) binding.translationView).setText(translation);

                    String arabicName = model.getArabicName();
                    ((MaterialTextView) binding.arabicNameView).setText(arabicName);

                    VariousTask variousTask = VariousTask.INSTANCE;
                    String ayatNumber = variousTask.convertDigit(String.valueOf(model.getTotalAyahCount()));

                    // The SearchActivity cast holds because only the kind 2 constructor sets this
                    // kind and it takes a SearchActivity.
                    String totalAyatText =
                            ayatNumber
                                    + " "
                                    + ((SearchActivity) ((SearchResultHolder) holder).adapter.host)
                                            .getString(R.string.ayat);

                    ((MaterialTextView) binding.ayahCountView).setText(totalAyatText);

                    String surahNumber = variousTask.convertDigit(String.valueOf(model.getSurahNumber()));
                    ((MaterialTextView) binding.surahNumberView).setText(surahNumber);

                    // Only one listener is bound, on the whole row; this layout has no separate
                    // icon listener.
                    ItemClickListener surahItemListener =
                            new ItemClickListener(
                                    ((SearchResultHolder) holder).adapter, model, (SearchResultHolder) holder, 1);
                    ((SearchResultHolder) holder).itemView.setOnClickListener(surahItemListener);
                }
                break;
            case 3:
                // The item is cast to BookmarkCollection before the holder check, so a wrong
                // element fails even when the holder isn't a BookmarkHolder.
                Object pdfOption = items.get(position);

                var bookmarkCollection = (BookmarkCollection) pdfOption;

                if (holder instanceof BookmarkHolder) {
                    // One exact color code gets the app's main_color resource instead of its
                    // parsed value. Every other code goes through Color.parseColor, which throws
                    // IllegalArgumentException for text it can't parse. The context comes from
                    // itemView because for kind 3 host holds the handler, not a Context.
                    if (Intrinsics.areEqual(
                            ((BookmarkCollection) pdfOption).getColorCode(), "#00677E")) {
                        CardView cardView = (CardView) ((BookmarkHolder) holder).binding.cardView;
                        View itemView = ((BookmarkHolder) holder).itemView;
                        Context context = itemView.getContext();
                        cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.main_color));
                    } else {
                        ((CardView) ((BookmarkHolder) holder).binding.cardView)
                                .setCardBackgroundColor(
                                        Color.parseColor(
                                                ((BookmarkCollection) pdfOption).getColorCode()));
                    }

                    ((BookmarkHolder) holder)
                            .itemView.setOnClickListener(
                                    new ItemClickListener(
                                            ((BookmarkHolder) holder).adapter,
                                            bookmarkCollection,
                                            (BookmarkHolder) holder,
                                            4));

                    // The check icon marks the row whose color code equals listener. INVISIBLE
                    // rather than GONE keeps the icon's space, so checked and unchecked rows keep
                    // the same layout.
                    if (Intrinsics.areEqual(
                            ((SurahListAdapter) ((BookmarkHolder) holder).adapter).listener,
                            ((BookmarkCollection) pdfOption).getColorCode())) {
                        ((AppCompatImageView) ((BookmarkHolder) holder).binding.checkIcon).setVisibility(View.VISIBLE);
                    } else {
                        ((AppCompatImageView) ((BookmarkHolder) holder).binding.checkIcon).setVisibility(View.INVISIBLE);
                    }
                }
                break;
            default:
                // No instanceof guard here. The cast holds because onCreateViewHolder's default
                // branch always builds a CollectionViewHolder, and it throws ClassCastException
                // for any other holder.
                CollectionViewHolder dustRadian = (CollectionViewHolder) holder;

                Object moduleId = items.get(position);
                TranslationModel model = (TranslationModel) moduleId;

                // Name and author go straight into their text views, with no digit conversion.
                ItemTranslationBinding binding = dustRadian.binding;
                ((MaterialTextView) binding.nameView).setText(model.getTnName());
                ((MaterialTextView) binding.authorView).setText(model.getTnAuthorName());
                VariousTask variousTask = VariousTask.INSTANCE;

                // Formats the file size to two decimals, so 2.5 becomes "2.50". Locale.US keeps
                // the '.' separator whatever the device locale, where a comma locale would give
                // "2,50". The megabyte label comes from itemView's context because for kind 4 host
                // holds the handler.
                String format = String.format(Locale.US, "%.2f", model.getFileSize());

                String sizeString =
                        variousTask.convertDigit(format)
                                + " "
                                + dustRadian.itemView.getContext().getString(R.string.mb);
                ((MaterialTextView) binding.sizeView).setText(sizeString);

                // The delete listener is set on every row, but the icon is visible only when the
                // translation is removable.
                AppCompatImageView appCompatImageView = (AppCompatImageView) binding.deleteIcon;
                appCompatImageView.setOnClickListener(new OptionClickListener2(model, dustRadian.adapter, dustRadian, appCompatImageView, 0));
                appCompatImageView.setVisibility(model.isRemoveAble() ? View.VISIBLE : View.GONE);

                // Casts listener to String, which holds because the kind 4 constructor stores a
                // string there. The radio button is checked only for the row whose author tag
                // equals it.
                boolean check = Intrinsics.areEqual((String) dustRadian.adapter.listener, model.getTnAuthorTag());
                MaterialRadioButton materialRadioButton = (MaterialRadioButton) binding.radioButton;
                materialRadioButton.setChecked(check);

                ((ConstraintLayout) binding.rowLayout).setOnClickListener(new DispatchClickListener(3, dustRadian.adapter, model));
                // The row layout and the radio button each get their own listener, so a tap on
                // either one is handled.
                materialRadioButton.setOnClickListener(new ActionClickListener(dustRadian, 10));
                break;
        }
    }

    /**
     * Switches on this adapter's kind and ignores the viewType argument, so the per-position types
     * from getItemViewType never change which layout is built. Each branch returns a new holder or
     * throws.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each branch looks up the row's child views and fails with the id of the first one missing.
        switch (this.viewType) {
            case 0:
                {
                    View inflate = CollectionUtils.inflate(parent, "parent", R.layout.surah_row_layout_v2, parent, false);
                    // missingId is reassigned just before each lookup, so when a check fails it
                    // still holds the id of the view that was absent, and the message names that
                    // view.
                    int missingId = 2131362229;
                    ImageView view1 = (ImageView) ViewBindings.findChildViewById(inflate, 2131362229);
                    if (view1 != null) {
                        missingId = 2131362252;
                        ImageView view2 = (ImageView) ViewBindings.findChildViewById(inflate, 2131362252);
                        if (view2 != null) {
                            missingId = 2131362334;
                            // This LinearLayoutCompat is only checked for presence and isn't kept
                            // in the binding.
                            if ((LinearLayoutCompat) ViewBindings.findChildViewById(inflate, 2131362334) != null) {
                                missingId = 2131362559;
                                ProgressBar bar = (ProgressBar) ViewBindings.findChildViewById(inflate, 2131362559);
                                if (bar != null) {
                                    missingId = 2131362839;
                                    MaterialTextView view3 = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131362839);
                                    if (view3 != null) {
                                        missingId = 2131362902;
                                        MaterialTextView view4 = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131362902);
                                        if (view4 != null) {
                                            missingId = 2131362947;
                                            MaterialTextView view5 = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131362947);
                                            if (view5 != null) {
                                                missingId = 2131362957;
                                                MaterialTextView view6 = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131362957);
                                                if (view6 != null) {
                                                    missingId = 2131362960;
                                                    MaterialTextView view7 = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131362960);
                                                    if (view7 != null) {
                                                        missingId = 2131362961;
                                                        MaterialTextView view8 = (MaterialTextView) ViewBindings.findChildViewById(inflate,
                                                                2131362961);
                                                        if (view8 != null) {
                                                            missingId = 2131362963;
                                                            MaterialTextView view9 = (MaterialTextView) ViewBindings.findChildViewById(inflate,
                                                                    2131362963);
                                                            if (view9 != null) {
                                                                missingId = 2131362966;
                                                                MaterialTextView view10 = (MaterialTextView) ViewBindings.findChildViewById(inflate,
                                                                        2131362966);
                                                                if (view10 != null) {
                                                                    // The cast assumes the inflated root is a
                                                                    // ConstraintLayout. The binding keeps the root plus
                                                                    // eleven child views in lookup order.
                                                                    ShapeHolder binding = new ShapeHolder((ConstraintLayout) inflate,
                                                                            view1, view2, bar, view3, view4, view5,
                                                                            view6, view7, view8, view9, view10);
                                                                    return new SurahRowHolder(this, binding);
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
                    // getResourceName turns the failed id into its resource name for the exception
                    // message. It throws Resources.NotFoundException if the id is unknown.
                    String resourceName = inflate.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            case 1:
                {
                    // Kind 1 requires six child views but stores only four of them in its binding.
                    View inflate2 = CollectionUtils.inflate(parent, "parent", R.layout.surah_row_layout_v3, parent, false);
                    int missingId = 2131362234;
                    if ((ImageView) ViewBindings.findChildViewById(inflate2, 2131362234) != null) {
                        missingId = 2131362270;
                        ImageView view1 = (ImageView) ViewBindings.findChildViewById(inflate2, 2131362270);
                        if (view1 != null) {
                            missingId = 2131362318;
                            if ((LinearLayoutCompat) ViewBindings.findChildViewById(inflate2, 2131362318) != null) {
                                // The root is cast here, before the remaining lookups, and is
                                // passed to the binding as its first value.
                                ConstraintLayout layout = (ConstraintLayout) inflate2;
                                missingId = 2131362960;
                                MaterialTextView view2 = (MaterialTextView) ViewBindings.findChildViewById(inflate2, 2131362960);
                                if (view2 != null) {
                                    missingId = 2131362961;
                                    MaterialTextView view3 = (MaterialTextView) ViewBindings.findChildViewById(inflate2, 2131362961);
                                    if (view3 != null) {
                                        missingId = 2131363009;
                                        MaterialTextView view4 = (MaterialTextView) ViewBindings.findChildViewById(inflate2, 2131363009);
                                        if (view4 != null) {
                                            ComponentHolder surahbinding = new ComponentHolder(layout, view1, view2, view3, view4, 7);
                                            return new SurahViewHolder2(this, surahbinding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    String resourceName = inflate2.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            case 2:
                {
                    // Kind 2's root is a LinearLayoutCompat, which SearchResultHolder's
                    // constructor casts again.
                    View inflate3 = CollectionUtils.inflate(parent, "parent", R.layout.search_result_item, parent, false);
                    int missingId = 2131362334;
                    if ((LinearLayoutCompat) ViewBindings.findChildViewById(inflate3, 2131362334) != null) {
                        missingId = 2131362957;
                        MaterialTextView view1 = (MaterialTextView) ViewBindings.findChildViewById(inflate3, 2131362957);
                        if (view1 != null) {
                            missingId = 2131362960;
                            MaterialTextView view2 = (MaterialTextView) ViewBindings.findChildViewById(inflate3, 2131362960);
                            if (view2 != null) {
                                missingId = 2131362961;
                                MaterialTextView view3 = (MaterialTextView) ViewBindings.findChildViewById(inflate3, 2131362961);
                                if (view3 != null) {
                                    missingId = 2131362963;
                                    MaterialTextView view4 = (MaterialTextView) ViewBindings.findChildViewById(inflate3, 2131362963);
                                    if (view4 != null) {
                                        missingId = 2131362966;
                                        MaterialTextView view5 = (MaterialTextView) ViewBindings.findChildViewById(inflate3, 2131362966);
                                        if (view5 != null) {
                                            BookmarkDetailsBinding binding2 = new BookmarkDetailsBinding((LinearLayoutCompat) inflate3, view1, view2, view3,
                                                    view4, view5, 10);
                                            return new SearchResultHolder(this, binding2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    String resourceName = inflate3.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            case 3:
                {
                    // Kind 3 needs just the card and the check icon.
                    View inflate4 = CollectionUtils.inflate(parent, "parent", R.layout.color_picker_item_vertical_item, parent, false);
                    int missingId = 2131362003;
                    CardView view1 = (CardView) ViewBindings.findChildViewById(inflate4, 2131362003);
                    if (view1 != null) {
                        missingId = 2131362221;
                        AppCompatImageView view2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate4, 2131362221);
                        if (view2 != null) {
                            // Wraps the root, the card and the check icon for the BookmarkHolder
                            // that bind reads.
                            ApolloCall bind = new ApolloCall((ConstraintLayout) inflate4, view1, view2, 8);
                            return new BookmarkHolder(this, bind);
                        }
                    }
                    String resourceName = inflate4.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            default:
                {
                    // Kind 4 and any other unhandled kind build a translation row.
                    View inflate5 = CollectionUtils.inflate(parent, "parent", R.layout.translationitem, parent, false);
                    int missingId = 2131362011;
                    MaterialRadioButton button = (MaterialRadioButton) ViewBindings.findChildViewById(inflate5, 2131362011);
                    if (button != null) {
                        missingId = 2131362228;
                        AppCompatImageView view1 = (AppCompatImageView) ViewBindings.findChildViewById(inflate5, 2131362228);
                        if (view1 != null) {
                            ConstraintLayout layout = (ConstraintLayout) inflate5;
                            missingId = 2131362830;
                            MaterialTextView view2 = (MaterialTextView) ViewBindings.findChildViewById(inflate5, 2131362830);
                            if (view2 != null) {
                                missingId = 2131362981;
                                MaterialTextView view3 = (MaterialTextView) ViewBindings.findChildViewById(inflate5, 2131362981);
                                if (view3 != null) {
                                    missingId = 2131362983;
                                    MaterialTextView view4 = (MaterialTextView) ViewBindings.findChildViewById(inflate5, 2131362983);
                                    if (view4 != null) {
                                        // The root layout is passed twice, once as the binding's
                                        // root and once as a separate field.
                                        ItemTranslationBinding bind2 = new ItemTranslationBinding(layout, button, view1, layout, view2, view3, view4, 4);
                                        return new CollectionViewHolder(this, bind2);
                                    }
                                }
                            }
                        }
                    }
                    String resourceName = inflate5.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
        }
    }

    /**
     * Kind 3 constructor. The handler goes into host, and listener starts as an empty string,
     * which bind compares with each row's color code.
     */
    public SurahListAdapter(
            ArrayList<BookmarkCollection> items, ActionHandler3 listener) {
        super();
        this.viewType = 3;
        this.items = items;
        this.host = listener;
        this.listener = "";
    }

    /**
     * Kind 4 constructor. The handler goes into host, and listener starts as an empty string that
     * bind casts to String and compares with each row's author tag.
     */
    public SurahListAdapter(
            ArrayList<TranslationModel> items,
            TranslationSelectionHandler listener) {
        super();
        this.viewType = 4;
        this.items = items;
        this.host = listener;
        this.listener = "";
    }

    /**
     * Kind 0 constructor. Its host must be a Context because bind calls getString on it.
     */
    public SurahListAdapter(
            Context context, ArrayList<SurahApiModel> items, ActionHandler3 listener) {
        super();
        this.viewType = 0;
        this.host = context;
        this.items = items;
        this.listener = listener;
    }

    /**
     * Kind 2 constructor. It takes a SearchActivity specifically because the kind 2 bind casts
     * host to SearchActivity.
     */
    public SurahListAdapter(
            SearchActivity context, ArrayList<SurahApiModel> items, ActionHandler3 listener) {
        super();
        this.viewType = 2;
        this.host = context;
        this.items = items;
        this.listener = listener;
    }
}
