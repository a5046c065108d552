/*
 * Binds SurahModel rows showing the surah's names, ayah count and number, with a check icon chosen
 * by the isChecked predicate. Selection state lives outside the adapter. A row tap passes its
 * surah to onTap and then rebinds that row, so the icon shows whatever isChecked returns after the
 * toggle. setItems swaps the whole backing list and redraws every row.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnenor.memorizealquran.R;
import com.galnenor.memorizealquran.ui.models.SurahModel;
import com.galnenor.memorizealquran.utils.VariousTask;

import java.util.ArrayList;
import java.util.function.Consumer;
import java.util.function.Predicate;

import surahselection.SurahSelectionListener;

/**
 * The quiz's and the playlist's surah picker list, and the mark-as-memorized surah list (item_surah_select).
 * A tap on a row toggles that surah through onTap, which keeps the selection; the check icon shows what
 * isChecked says.
 */
public final class SurahListAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public ArrayList<SurahModel> items;
    private final Consumer<SurahModel> onTap;
    private final Predicate<SurahModel> isChecked;

    public SurahListAdapter2(Context context, ArrayList<SurahModel> items, SurahSelectionListener listener) {
        // Adapts a SurahSelectionListener to the two functions: its toggle handles taps and its
        // isSelected decides the icon.
        this(context, items, listener::toggle, listener::isSelected);
    }

    public SurahListAdapter2(Context context, ArrayList<SurahModel> items, Consumer<SurahModel> onTap, Predicate<SurahModel> isChecked) {
        this.context = context;
        this.items = items;
        this.onTap = onTap;
        this.isChecked = isChecked;
    }

    /** Shows another list, for example the search results. */
    public void setItems(ArrayList<SurahModel> items) {
        // The given list is held by reference, so later changes to it show only after the next
        // notify call.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_surah_select, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SurahModel surah = items.get(position);
        View view = holder.itemView;
        // Both numbers pass through convertDigit of this single instance before they are shown.
        VariousTask task = VariousTask.INSTANCE;
        ((TextView) view.findViewById(R.id.tvSurahName)).setText(surah.getSurahName());
        ((TextView) view.findViewById(R.id.tvSurahArabicName)).setText(surah.getSurahArabikName());
        ((TextView) view.findViewById(R.id.tvSurahTranslation)).setText(surah.getSurahEngName());
        ((TextView) view.findViewById(R.id.tvSurahTotalAyahs)).setText(task.convertDigit(String.valueOf(surah.getNumberOfAyath())));
        ((TextView) view.findViewById(R.id.tvSurahOrder)).setText(task.convertDigit(String.valueOf(surah.getSurahNumber())));
        ((ImageView) view.findViewById(R.id.ivSelectSurah)).setImageResource(
                isChecked.test(surah) ? R.drawable.ic_check_selected : R.drawable.ic_check_unselected);
        // The listener captures the surah bound here. Rebinding the holder replaces the listener,
        // so a recycled row never toggles its old surah.
        view.setOnClickListener(v -> {
            onTap.accept(surah);
            // Rebinding this one row runs isChecked again for its icon. The holder's current
            // position is used, so a row that has moved since binding is still the one refreshed.
            notifyItemChanged(holder.getAdapterPosition());
        });
    }
}
