/*
 * Shows juz rows whose tap behavior and check icon come from two functions given at construction,
 * so one adapter serves lists with different selection rules. The listener constructor ties them
 * to a JuzSelectionListener's toggle and isSelected. The adapter keeps no selection state of its
 * own. After onTap runs, the row is rebound, and isChecked decides the icon again.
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
import com.galnenor.memorizealquran.ui.models.JuzModel;
import com.galnenor.memorizealquran.utils.VariousTask;

import java.util.ArrayList;
import java.util.function.Consumer;
import java.util.function.Predicate;

import juzselection.JuzSelectionListener;

/**
 * A juz list (item_juz_select): the quiz's and the playlist's juz pickers, and the mark-as-memorized list
 * (ec.JuzListAdapter2). A tap on a row goes to onTap; the check icon shows what isChecked says.
 */
public class JuzListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final ArrayList<JuzModel> items;
    private final Consumer<JuzModel> onTap;
    private final Predicate<JuzModel> isChecked;

    public JuzListAdapter(Context context, ArrayList<JuzModel> items, JuzSelectionListener listener) {
        // The method references are bound to this listener once, so every row calls the same
        // object.
        this(context, items, listener::toggle, listener::isSelected);
    }

    public JuzListAdapter(Context context, ArrayList<JuzModel> items, Consumer<JuzModel> onTap, Predicate<JuzModel> isChecked) {
        this.context = context;
        // The list is kept by reference, not copied, so changes made elsewhere appear on the next
        // bind.
        this.items = items;
        this.onTap = onTap;
        this.isChecked = isChecked;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_juz_select, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        JuzModel juz = items.get(position);
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.tvJuzName)).setText(juz.getJuzName());
        ((TextView) view.findViewById(R.id.tvJuzArabicName)).setText(juz.getJuzNameArabic());
        ((TextView) view.findViewById(R.id.tvJuzSurahCount)).setText(VariousTask.INSTANCE.convertDigit(String.valueOf(juz.getNumberOfSurah())));
        ((ImageView) view.findViewById(R.id.ivSelectJuz)).setImageResource(
                isChecked.test(juz) ? R.drawable.ic_check_selected : R.drawable.ic_check_unselected);
        // A new listener is set on every bind and replaces the one left from the holder's previous
        // item.
        view.setOnClickListener(v -> {
            onTap.accept(juz);
            // The position is read when the row is tapped, not captured at bind, so it follows the
            // row if items moved. The rebind redraws the check icon after onTap has changed the
            // selection.
            notifyItemChanged(holder.getAdapterPosition());
        });
    }
}
