/*
 * Shows a selectable, filterable list of SurahApiModel rows. items and filteredItems start as the
 * same list object; a() and g read only filteredItems, which is not final and may be reassigned,
 * changing what they see while items stays as given. h inflates a row, checks its required views
 * and wraps them in a MemorizeDao inside a SurahViewHolder. g fills the texts, sets both click
 * listeners and picks the selection icon from selectedSurahs.
 */
package app.ui.adapters;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.data.MemorizeDao;
import app.ui.handlers.ActionClickListener;
import app.ui.handlers.ActionHandler3;

import com.google.android.material.textview.MaterialTextView;
import com.galnenor.memorizealquran.R;
import com.galnenor.memorizealquran.ui.models.SurahApiModel;
import com.galnenor.memorizealquran.utils.VariousTask;

import util.CollectionUtils;

import app.text.TextJoiner;

import java.util.ArrayList;

public final class SurahAdapter extends L0.E_2 implements Filterable {

    public final ArrayList items;
    public ArrayList filteredItems;
    public final ActionHandler3 listener;
    /**
     * Starts empty; g tests it with contains on getSurahNumber, which compares by equals, so it
     * must hold values of the type getSurahNumber returns for a row to show as selected.
     */
    public final ArrayList selectedSurahs;
    private Filter searchFilter;

    public SurahAdapter(final ArrayList items, final ActionHandler3 onItemClickListener) {
        super();
        this.items = items;
        this.listener = onItemClickListener;
        this.selectedSurahs = new ArrayList();
        this.filteredItems = items;
    }

    @Override
    public final Filter getFilter() {
        // One SearchFilter is built on first call and reused.
        if (searchFilter == null) {
            searchFilter = new SearchFilter(this, 1);
        }
        return searchFilter;
    }

    @Override
    public final int a() {
        return filteredItems.size();
    }

    @Override
    public final int c(final int position) {
        // Returns the position unchanged, so every row gets a distinct value from c.
        return position;
    }

    @Override
    public final void g(final L0.e0_2 holder, final int position) {
        // Holders of any other class are left untouched.
        if (holder instanceof SurahViewHolder) {
            Object item = filteredItems.get(position);
            final SurahApiModel surah = (SurahApiModel) item;
            final SurahViewHolder surahHolder = (SurahViewHolder) holder;

            surahHolder.b();

            String prettyName = surah.getPronunciation();
            MemorizeDao binding = surahHolder.binding;
            ((MaterialTextView) binding.pinnedAyahDao).setText(prettyName);

            String translation = surah.getTranslation();
            ((MaterialTextView) binding.bookmarksDao).setText(translation);

            String arabicName = surah.getArabicName();
            ((MaterialTextView) binding.myPlanDao).setText(arabicName);

            final VariousTask task = VariousTask.INSTANCE;
            // Example: a total of 7 ayahs is passed through convertDigit, then joined with a space
            // and the string resource 2132017871 by TextJoiner.join.
            String ayahsTextRaw = task.convertDigit(String.valueOf(surah.getTotalAyahCount()));
            View itemView = surahHolder.a;
            String ayahsLabel = itemView.getContext().getString(2132017871);
            String ayahsSuffix = TextJoiner.join(ayahsTextRaw, " ", ayahsLabel);
            ((MaterialTextView) binding.surahFavoriteDao).setText(ayahsSuffix);

            String indexNumber = task.convertDigit(String.valueOf(surah.getSurahNumber()));
            ((MaterialTextView) binding.lastReadDao).setText(indexNumber);

            // The row and the icon get separate listeners, ActionClickListener with mode 9 on the
            // whole row and ItemClickListener with mode 6 on the icon; both are rebuilt on each
            // call, so they capture the current surah and holder.
            itemView.setOnClickListener(new ActionClickListener(surahHolder, 9));

            ImageView selectIcon = (ImageView) binding.bookmarkSurahDao;
            SurahAdapter adapter = surahHolder.adapter;

            selectIcon.setOnClickListener(new ItemClickListener(adapter, surah, surahHolder, 6));
            // icon depends on whether the surah number is in the selection
            if (adapter.selectedSurahs.contains(surah.getSurahNumber())) {
                // Both branches set a drawable, so a holder bound again never keeps the icon from
                // its earlier row.
                selectIcon.setImageResource(2131231264);
            } else {
                selectIcon.setImageResource(2131231099);
            }

            Log.e("isSelected", surah.isSelected() + " " + adapter.selectedSurahs.size());
        }
    }

    @Override
    public final L0.e0_2 h(final ViewGroup parent, final int viewType) {
        // Uses the same lookup scheme as QuizAdapter.h, with layout 2131558591: id tracks the view
        // being looked up so the exception can name the first missing one.
        View inflated = CollectionUtils.inflate(parent, "parent", 2131558591, parent, false);
        int id = R.id.ivSelectSurah;
        ImageView icon = (ImageView) b2.i.n(inflated, R.id.ivSelectSurah);
        if (icon != null) {
            LinearLayoutCompat root = (LinearLayoutCompat) inflated;
            id = R.id.linSurahs;
            LinearLayoutCompat container = (LinearLayoutCompat) b2.i.n(inflated, R.id.linSurahs);
            if (container != null) {
                id = R.id.tvSurahArabicName;
                MaterialTextView arabicName = (MaterialTextView) b2.i.n(inflated, R.id.tvSurahArabicName);
                if (arabicName != null) {
                    id = R.id.tvSurahName;
                    MaterialTextView englishName = (MaterialTextView) b2.i.n(inflated, R.id.tvSurahName);
                    if (englishName != null) {
                        id = R.id.tvSurahTotalAyahs;
                        MaterialTextView totalAyahs = (MaterialTextView) b2.i.n(inflated, R.id.tvSurahTotalAyahs);
                        if (totalAyahs != null) {
                            id = R.id.tvSurahOrder;
                            MaterialTextView order = (MaterialTextView) b2.i.n(inflated, R.id.tvSurahOrder);
                            if (order != null) {
                                id = R.id.tvSurahTranslation;
                                MaterialTextView translation = (MaterialTextView) b2.i.n(inflated, R.id.tvSurahTranslation);
                                if (translation != null) {
                                    // The root is passed twice, in the first and third positions,
                                    // with 5 as the last argument; SurahViewHolder takes the view
                                    // for its superclass from the dataSaveDao field.
                                    MemorizeDao binding = new MemorizeDao(root, icon, root, arabicName, englishName, totalAyahs, order, translation, 5);
                                    return new SurahViewHolder(this, binding);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resId = inflated.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resId));
    }
}
