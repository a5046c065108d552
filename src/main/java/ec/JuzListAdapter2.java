package ec;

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

import mc.JuzItemCheckListener;
import mc.JuzItemClickListener;

/** The mark-as-memorized juz list (item_juz_select): a tap marks or unmarks the juz; the check shows a memorized one. */
public final class JuzListAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final ArrayList<JuzModel> items;
    public final JuzItemClickListener clickListener;
    public final JuzItemCheckListener checkListener;

    public JuzListAdapter2(Context context, ArrayList<JuzModel> items, JuzItemClickListener clickListener, JuzItemCheckListener checkListener) {
        this.context = context;
        this.items = items;
        this.clickListener = clickListener;
        this.checkListener = checkListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_juz_select, parent, false)) {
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
                checkListener.isChecked(juz) ? R.drawable.ic_check_selected : R.drawable.ic_check_unselected);
        view.setOnClickListener(v -> {
            clickListener.onJuzClick(juz);
            notifyItemChanged(holder.getAdapterPosition());
        });
    }
}
