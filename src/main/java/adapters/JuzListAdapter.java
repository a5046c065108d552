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

import juzselection.JuzSelectionListener;

/**
 * The quiz's juz picker list (item_juz_select). A tap on a row toggles that juz through the
 * listener, which keeps the selection; the check icon shows whether the juz is selected.
 */
public final class JuzListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final ArrayList<JuzModel> items;
    public final JuzSelectionListener listener;

    public JuzListAdapter(Context context, ArrayList<JuzModel> items, JuzSelectionListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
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
                listener.isSelected(juz) ? R.drawable.ic_check_selected : R.drawable.ic_check_unselected);
        view.setOnClickListener(v -> {
            listener.toggle(juz);
            notifyItemChanged(holder.getAdapterPosition());
        });
    }
}
