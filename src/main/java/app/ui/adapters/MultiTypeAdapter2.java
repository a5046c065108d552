/*
 * Shows one of five kinds of list in rows: bookmark folders, daily progress entries, juz entries,
 * surahs, or images. The constructor used fixes which kind. The viewType field steers every
 * method: a() returns the item count, h() builds the row layout and wraps its checked child views
 * in a holder for that kind, and g() casts the holder back and fills its views from the item at a
 * position. Each holder is given this adapter, which is how case 1 of g() reaches the extra field.
 * Extra carries either a click handler or, for progress rows, a date string.
 */
package app.ui.adapters;

import images.ImageHolder;
import images.ImageLongClickListener;
import images.ImageTouchListener;
import util.CollectionUtils;
import androidx.core.content.ContextCompat;
import app.data.CallbackWrapper;
import app.data.ComponentHolder;
import app.data.MixedStore;
import app.ui.callbacks.UiCallback;
import app.ui.handlers.ActionHandler3;
import app.ui.handlers.MediaEventHandler;
import b2.ViewBindings;
import c4.ExperimentsBinding;
import app.text.TextJoiner;
import ui.binding.BookmarkDetailsBinding;
import x7.Intrinsics;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.galnenor.memorizealquran.ui.models.DayProgress;
import com.galnenor.memorizealquran.ui.models.FolderWithBookmark;
import com.galnenor.memorizealquran.ui.models.JuzzApiModel;
import com.galnenor.memorizealquran.ui.models.SurahApiModel;
import com.galnenor.memorizealquran.utils.VariousTask;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class MultiTypeAdapter2 extends L0.E_2 {
    /**
     * Holds the rows in position order. The constructors for cases 0 to 3 only accept an
     * ArrayList, which is why a() and g() may cast to it; the image list can be any List.
     */
    public final List items;
    // The click callback, or today's date for the daily progress list
    public final Object extra;
    // Selects which list this adapter binds: 0-3, anything else is the image list
    public final int viewType;

    // Bookmark folder list (case 0)
    public MultiTypeAdapter2(ArrayList items, ActionHandler3 actionHandler) {
        this.viewType = 0;
        Intrinsics.f(items, "items");
        this.items = items;
        this.extra = actionHandler;
    }

    // Daily progress list (case 1)
    public MultiTypeAdapter2(ArrayList items) {
        this.viewType = 1;
        this.items = items;
        // The string from getDateToday with pattern yyyy-MM-dd is fixed when the adapter is built.
        // Case 1 of g() compares the date half of each timestamp against it with equals, so only
        // an exact string match selects the short label.
        this.extra = VariousTask.INSTANCE.getDateToday("yyyy-MM-dd");
    }

    // Juz list (case 2)
    public MultiTypeAdapter2(ArrayList items, MediaEventHandler handler) {
        this.viewType = 2;
        Intrinsics.f(items, "items");
        this.items = items;
        this.extra = handler;
    }

    // Surah list (case 3); the byte parameter only sets this constructor apart from the juz one
    public MultiTypeAdapter2(ArrayList items, MediaEventHandler handler, byte dummy) {
        this.viewType = 3;
        Intrinsics.f(items, "items");
        this.items = items;
        this.extra = handler;
    }

    // Image list (case 4)
    public MultiTypeAdapter2(List items, UiCallback callback) {
        this.viewType = 4;
        Intrinsics.f(items, "imageList");
        this.items = items;
        this.extra = callback;
    }

    @Override
    public final int a() {
        // Both branches give the same count. The ArrayList cast for cases 0 to 3 cannot fail,
        // because those constructors take only ArrayList.
        switch (this.viewType) {
            case 0:
            case 1:
            case 2:
            case 3:
                return ((ArrayList) this.items).size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void g(L0.e0_2 viewHolder, int position) {
        // Each case casts the holder to the class that the same case of h() creates, so the two
        // switches must stay in step. The item is read from items at position, and an out-of-range
        // position throws IndexOutOfBoundsException from the list.
        switch (this.viewType) {
            case 0:
                SimpleViewHolder bookmarkHolder = (SimpleViewHolder) viewHolder;
                Object item = ((ArrayList) this.items).get(position);
                Intrinsics.e(item, "get(...)");
                // Case 0 expects FolderWithBookmark items; any other type in the list fails this
                // cast with ClassCastException.
                FolderWithBookmark bookmark = (FolderWithBookmark) item;

                MixedStore mixedStore = bookmarkHolder.binding;

                ((MaterialTextView) mixedStore.aux)
                        .setText(bookmark.getBookmarksFolderModel().getName());

                Log.d("isFavPinnedAvailable", "isItBookmark:" + bookmark.getIsItBookmark());

                // isItBookmark() splits the rows. Values of 1 or less hide the extra icon (8 is
                // View.GONE). Larger values show it (0 is View.VISIBLE) and tint the secondary
                // icon with the folder's color code.
                int bookmarkType = bookmark.isItBookmark();
                if (bookmarkType <= 1) {
                    ((AppCompatImageView) mixedStore.extra).setVisibility(8);
                    int isItBookmark = bookmark.isItBookmark();
                    // Value 1 always sets a fixed icon and the count text. A smaller value does so
                    // only when bookmarkHolder.b() returns 0; otherwise the secondary icon and
                    // count text are left as they already are on this holder's views.
                    if (isItBookmark == 1) {
                        ((AppCompatImageView) mixedStore.secondary)
                                .setImageResource(2131231242);

                        View root = bookmarkHolder.a;
                        Context context = root.getContext();
                        Intrinsics.e(context, "getContext(...)");

                        String ayahCount = bookmark.totalAyahCountWithString(context,
                                bookmark.isItBookmark());
                        ((MaterialTextView) mixedStore.items).setText(ayahCount);
                    } else {
                        if (bookmarkHolder.b() == 0) {
                            ((AppCompatImageView) mixedStore.secondary)
                                    .setImageResource(2131231168);

                            View root = bookmarkHolder.a;
                            Context context = root.getContext();
                            Intrinsics.e(context, "getContext(...)");

                            String ayahCount = bookmark.totalAyahCountWithString(context,
                                    bookmark.isItBookmark());
                            ((MaterialTextView) mixedStore.items).setText(ayahCount);
                        }
                    }
                } else {
                    ((AppCompatImageView) mixedStore.extra).setVisibility(0);
                    // The code #00677E is not parsed. It is replaced by a color resource resolved
                    // through ContextCompat from the row's context. Every other code goes to
                    // Color.parseColor, which throws IllegalArgumentException for a string it
                    // cannot parse.
                    if (Intrinsics.a(bookmark.getBookmarksFolderModel().getColorCode(), "#00677E")) {
                        View root = bookmarkHolder.a;
                        int colorValue = ContextCompat.getColor(root.getContext(), 2131099784);
                        ((AppCompatImageView) mixedStore.secondary)
                                .setColorFilter(colorValue, PorterDuff.Mode.SRC_IN);
                    } else {
                        int colorValue = Color.parseColor(bookmark.getBookmarksFolderModel()
                                .getColorCode());
                        ((AppCompatImageView) mixedStore.secondary)
                                .setColorFilter(colorValue, PorterDuff.Mode.SRC_IN);
                    }

                    View root = bookmarkHolder.a;
                    Context context = root.getContext();
                    Intrinsics.e(context, "getContext(...)");

                    String totalCount = bookmark.totalAyahCountWithString(context,
                            bookmark.isItBookmark());
                    ((MaterialTextView) mixedStore.items).setText(totalCount);
                }

                // Both listeners receive this adapter (stored on the holder by h()), the same item
                // and the holder. They differ only in the last argument: 0 for the extra icon and
                // 1 for the row root. Setting them on each bind replaces whatever listeners an
                // earlier bind of this holder left.
                AppCompatImageView extraImage = (AppCompatImageView) mixedStore.extra;
                extraImage.setOnClickListener(new FolderClickListener(bookmarkHolder.adapter,
                        bookmark, bookmarkHolder, 0));

                bookmarkHolder.a.setOnClickListener(new FolderClickListener(
                        bookmarkHolder.adapter, bookmark, bookmarkHolder, 1));
                break;

            case 1:
                CardHolder cardHolder = (CardHolder) viewHolder;
                Object cardItem = ((ArrayList) this.items).get(position);
                Intrinsics.e(cardItem, "get(...)");
                DayProgress dayProgress = (DayProgress) cardItem;

                ComponentHolder componentHolder = cardHolder.binding;

                ((MaterialTextView) componentHolder.setTypes)
                        .setText(dayProgress.getSurahName());

                // A null timestamp leaves both halves empty. Otherwise F7.i.M is called with a
                // single space separator, and entry 0 is taken as the date half and entry 1 as the
                // time half. A result with fewer than two entries therefore makes get(1) throw
                // IndexOutOfBoundsException. Null entries become empty strings.
                String timestamp = dayProgress.getTimeStamp();
                String datePart = "";
                String timePart = "";

                if (timestamp != null) {
                    List dateTimeParts = F7.i.M(timestamp, new String[]{" "}, 0, 6);
                    datePart = (String) dateTimeParts.get(0);
                    if (datePart == null) datePart = "";

                    timePart = (String) dateTimeParts.get(1);
                    if (timePart == null) timePart = "";
                }

                String formattedDateTime;
                // cardHolder.adapter is this adapter (see h()), and in case 1 its extra is the
                // date string from the constructor, so the cast holds. A matching date half gives
                // a resource label plus the time from getAmPm. Any other date gives the formatted
                // timestamp, a comma and the same time.
                if (datePart.equals((String) cardHolder.adapter.extra)) {
                    View root = cardHolder.a;
                    String todayString = root.getContext().getString(2132017858);

                    VariousTask variousTask = VariousTask.INSTANCE;
                    Context context = root.getContext();
                    Intrinsics.e(context, "getContext(...)");
                    String amPm = variousTask.getAmPm(timePart, context);

                    formattedDateTime = TextJoiner.d(todayString, " ", amPm);
                } else {
                    VariousTask variousTask = VariousTask.INSTANCE;
                    // This branch formats the whole timestamp, not only its date half. A null
                    // timestamp becomes an empty string before attachedMonthName runs, and
                    // convertDigit is applied to that result.
                    String dateStr = timestamp != null ? timestamp : "";

                    String formattedDate = variousTask.convertDigit(variousTask.attachedMonthName(dateStr));

                    View root = cardHolder.a;
                    Context context = root.getContext();
                    Intrinsics.e(context, "getContext(...)");
                    String amPm = variousTask.getAmPm(timePart, context);

                    formattedDateTime = TextJoiner.d(formattedDate, ", ", amPm);
                }

                ((MaterialTextView) componentHolder.parent).setText(formattedDateTime);

                int progressCount = dayProgress.getProgressCount();
                ProgressBar progressBar = (ProgressBar) componentHolder.optional;
                // The bar's maximum is the total count and its progress is the actual count, so 3
                // of 12 fills a quarter of the bar. setMax runs first so the progress value is
                // clamped against the new maximum rather than the old one.
                progressBar.setMax(progressCount);
                progressBar.setProgress(dayProgress.getActualProgress());

                VariousTask variousTask = VariousTask.INSTANCE;
                int actualProgress = dayProgress.getActualProgress();
                int totalProgress = dayProgress.getProgressCount();
                // The percentage uses the same actual and total counts as the bar. Its integer
                // result is turned into text, passed through convertDigit, and handed with "%" to
                // TextJoiner.c.
                int percentage = variousTask.calculatePercentage(actualProgress, totalProgress);

                String percentageStr = String.valueOf(percentage);
                String convertedPercentage = variousTask.convertDigit(percentageStr);

                String finalPercentageText = TextJoiner.c(convertedPercentage, "%");

                ((MaterialTextView) componentHolder.deferred).setText(finalPercentageText);
                break;

            case 2:
                LinearRowViewHolder linearHolder = (LinearRowViewHolder) viewHolder;
                Object linearItem = ((ArrayList) this.items).get(position);
                Intrinsics.e(linearItem, "get(...)");
                // Case 2 expects JuzzApiModel items. Both numbers pass through convertDigit before
                // being combined with resource labels: the juz number comes after its label, and
                // the ayah count comes before its label.
                JuzzApiModel juzzModel = (JuzzApiModel) linearItem;

                View linearRoot = linearHolder.a;
                String juzzLabel = linearRoot.getContext().getString(2132017507);

                VariousTask vt = VariousTask.INSTANCE;
                String juzzNumber = String.valueOf(juzzModel.getJuzzNumber());
                String convertedJuzzNumber = vt.convertDigit(juzzNumber);
                String juzzText = TextJoiner.d(juzzLabel, " ", convertedJuzzNumber);

                CallbackWrapper callbackWrapper = linearHolder.binding;
                ((MaterialTextView) callbackWrapper.latch).setText(juzzText);

                String ayahCount = String.valueOf(juzzModel.getAyahCount());
                String convertedAyahCount = vt.convertDigit(ayahCount);

                Context linearContext = linearRoot.getContext();
                String ayahsLabel = linearContext.getString(2132017871);
                String ayahText = TextJoiner.d(convertedAyahCount, " ", ayahsLabel);

                ((MaterialTextView) callbackWrapper.store).setText(ayahText);

                ((ImageView) callbackWrapper.context)
                        .setOnClickListener(new ItemClickListener(linearHolder.adapter,
                                juzzModel, linearHolder, 9));
                break;

            case 3:
                ConstraintRowViewHolder constraintHolder = (ConstraintRowViewHolder) viewHolder;
                Object surahItem = ((ArrayList) this.items).get(position);
                Intrinsics.e(surahItem, "get(...)");
                // Case 3 expects SurahApiModel items. Three text views take the model's strings
                // directly. The total ayah count is converted and followed by the same ayahs
                // resource label that case 2 uses.
                SurahApiModel surahModel = (SurahApiModel) surahItem;

                constraintHolder.b();

                ((MaterialTextView) constraintHolder.binding.pronunciationText)
                        .setText(surahModel.getPronunciation());

                ((MaterialTextView) constraintHolder.binding.arabicNameText)
                        .setText(surahModel.getArabicName());

                ((MaterialTextView) constraintHolder.binding.translationText)
                        .setText(surahModel.getTranslation());

                int totalAyahs = surahModel.getTotalAyahCount();
                String ayahCountStr = String.valueOf(totalAyahs);

                VariousTask vt2 = VariousTask.INSTANCE;
                String convertedAyahCount2 = vt2.convertDigit(ayahCountStr);

                Context ayahContext = constraintHolder.a.getContext();
                String ayahsLabel2 = ayahContext.getString(2132017871);

                String totalAyahFinalText = TextJoiner.d(convertedAyahCount2, " ", ayahsLabel2);

                ((MaterialTextView) constraintHolder.binding.totalAyahText)
                        .setText(totalAyahFinalText);

                ImageView moreButton = (ImageView) constraintHolder.binding.moreButton;
                moreButton.setOnClickListener(new ItemClickListener(constraintHolder.adapter,
                        surahModel, constraintHolder, 10));
                break;

            default:
                // Any viewType other than 0 to 3 lands here and expects an ImageHolder, which only
                // the default case of h() creates.
                ImageHolder imageHolder = (ImageHolder) viewHolder;
                Object data = this.items.get(position);
                Intrinsics.f(data, "data");

                ExperimentsBinding binding = imageHolder.binding;
                FrameLayout root = (FrameLayout) binding.root;
                Context context = root.getContext();

                AppCompatImageView imageView = (AppCompatImageView) binding.imageView;
                // Glide.with(context) ties the request to the root view's context, and load(data)
                // takes the list item itself as the model, so the list may hold any model type
                // Glide accepts. The RequestOptions are plain defaults. into(imageView) replaces
                // any earlier request on that view.
                com.bumptech.glide.Glide.with(context).load(data).apply(new com.bumptech.glide.request.RequestOptions()).into(imageView);

                // The long-press and touch listeners both get this adapter through
                // imageHolder.adapter, and the touch listener also gets 0. Neither listener
                // receives the item or its position.
                imageView.setOnLongClickListener(new ImageLongClickListener(imageHolder.adapter));
                imageView.setOnTouchListener(new ImageTouchListener(imageHolder.adapter, 0));
                break;
        }
    }

    @Override
    public final L0.e0_2 h(ViewGroup parent, int viewType) {
        // The layout depends only on the viewType field set by the constructor, so every row of
        // one adapter uses the same layout. Each case checks its required child ids in a fixed
        // order inside nested null checks. id is updated before each lookup, so the thrown
        // NullPointerException names the first missing view.
        switch (this.viewType) {
            case 0:
                // The view from CollectionUtils.i becomes the row root. MixedStore below casts it
                // to ConstraintLayout, so the layout's root must be that type or binding fails
                // with ClassCastException.
                View view = CollectionUtils.i(parent, "parent", 2131558558, parent, false);
                int id = 2131362223;
                AppCompatImageView imageView = (AppCompatImageView) ViewBindings.n(view, 2131362223);
                if (imageView != null) {
                    id = 2131362224;
                    AppCompatImageView imageView2 = (AppCompatImageView) ViewBindings.n(view, 2131362224);
                    if (imageView2 != null) {
                        id = 2131362810;
                        MaterialTextView materialTextView = (MaterialTextView) ViewBindings.n(view, 2131362810);
                        if (materialTextView != null) {
                            id = 2131362811;
                            MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.n(view, 2131362811);
                            if (materialTextView2 != null) {
                                MixedStore mixedStore = new MixedStore((ConstraintLayout) view, imageView,
                                        imageView2, materialTextView, materialTextView2, 6);
                                // The holder keeps this adapter, which case 0 of g() reads back
                                // through bookmarkHolder.adapter for both click listeners.
                                return new SimpleViewHolder(this, mixedStore);
                            }
                        }
                    }
                }
                // This is reached only when a lookup returned null, and id still holds that
                // lookup's resource. A missing view under 2131362224, for example, reports that
                // id's resource name.
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

            case 1:
                // For progress rows the root must be a MaterialCardView, because the
                // ComponentHolder construction below casts it to that type.
                view = CollectionUtils.i(parent, "parent", 2131558584, parent, false);
                id = 2131362547;
                ProgressBar progressBar = (ProgressBar) ViewBindings.n(view, 2131362547);
                if (progressBar != null) {
                    id = 2131362905;
                    MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.n(view, 2131362905);
                    if (materialTextView3 != null) {
                        id = 2131362960;
                        MaterialTextView materialTextView4 = (MaterialTextView) ViewBindings.n(view, 2131362960);
                        if (materialTextView4 != null) {
                            id = 2131362969;
                            MaterialTextView materialTextView5 = (MaterialTextView) ViewBindings.n(view, 2131362969);
                            if (materialTextView5 != null) {
                                ComponentHolder componentHolder = new ComponentHolder(
                                        (MaterialCardView) view, progressBar,
                                        materialTextView3, materialTextView4,
                                        materialTextView5, 6);
                                // CardHolder carries this adapter so that case 1 of g() can read
                                // the date string from its extra.
                                return new CardHolder(this, componentHolder);
                            }
                        }
                    }
                }
                String resourceName2 = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));

            case 2:
                // Juz rows need a LinearLayoutCompat root, matching the cast in the
                // CallbackWrapper construction below, and all four child ids must be found.
                view = CollectionUtils.i(parent, "parent", 2131558569, parent, false);
                id = 2131362252;
                ImageView imageView3 = (ImageView) ViewBindings.n(view, 2131362252);
                if (imageView3 != null) {
                    id = 2131362322;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.n(view, 2131362322);
                    if (constraintLayout != null) {
                        id = 2131362797;
                        MaterialTextView materialTextView6 = (MaterialTextView) ViewBindings.n(view, 2131362797);
                        if (materialTextView6 != null) {
                            id = 2131362874;
                            MaterialTextView materialTextView7 = (MaterialTextView) ViewBindings.n(view, 2131362874);
                            if (materialTextView7 != null) {
                                CallbackWrapper callbackWrapper = new CallbackWrapper(
                                        (LinearLayoutCompat) view, imageView3, materialTextView6, materialTextView7, 4);
                                return new LinearRowViewHolder(this, callbackWrapper);
                            }
                        }
                    }
                }
                String resourceName3 = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName3));

            case 3:
                // Surah rows use a ConstraintLayout root and six required children, the longest
                // check chain here. The image id 2131362252 is the same one that case 2 looks up.
                view = CollectionUtils.i(parent, "parent", 2131558596, parent, false);
                id = 2131362252;
                ImageView imageView4 = (ImageView) ViewBindings.n(view, 2131362252);
                if (imageView4 != null) {
                    id = 2131362334;
                    LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.n(view, 2131362334);
                    if (linearLayoutCompat != null) {
                        id = 2131362957;
                        MaterialTextView materialTextView8 = (MaterialTextView) ViewBindings.n(view, 2131362957);
                        if (materialTextView8 != null) {
                            id = 2131362960;
                            MaterialTextView materialTextView9 = (MaterialTextView) ViewBindings.n(view, 2131362960);
                            if (materialTextView9 != null) {
                                id = 2131362961;
                                MaterialTextView materialTextView10 = (MaterialTextView) ViewBindings.n(view, 2131362961);
                                if (materialTextView10 != null) {
                                    id = 2131362963;
                                    MaterialTextView materialTextView11 = (MaterialTextView) ViewBindings.n(view, 2131362963);
                                    if (materialTextView11 != null) {
                                        BookmarkDetailsBinding bookmarkDetailsBinding =
                                                new BookmarkDetailsBinding((ConstraintLayout) view, imageView4,
                                                        materialTextView8, materialTextView9,
                                                        materialTextView10, materialTextView11, 11);
                                        // ConstraintRowViewHolder keeps this adapter, which case 3
                                        // of g() hands to the more button's ItemClickListener.
                                        return new ConstraintRowViewHolder(this, bookmarkDetailsBinding);
                                    }
                                }
                            }
                        }
                    }
                }
                String resourceName4 = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName4));

            default:
                // Image rows need only one child view, so a single check replaces the nested
                // chain. The root must be a FrameLayout, the same type g() casts binding.root to.
                view = CollectionUtils.i(parent, "parent", 2131558568, parent, false);
                id = 2131362196;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.n(view, 2131362196);
                if (appCompatImageView == null) {
                    String resourceName5 = view.getResources().getResourceName(id);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName5));
                }

                ExperimentsBinding binding = new ExperimentsBinding(20, (FrameLayout) view, appCompatImageView);
                return new ImageHolder(this, binding);
        }
    }
}
