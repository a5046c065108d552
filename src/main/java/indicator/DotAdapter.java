package indicator;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Page indicator: one dot per page; the dot at selectedPosition is shown full, the others faded.
 * d() redraws the dots after selectedPosition changes.
 */
public final class DotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final int count;
    public int selectedPosition;

    public DotAdapter(int count) {
        this.count = count;
    }

    public final void d() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return count;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView dot = new ImageView(parent.getContext());
        dot.setImageResource(com.galnenor.memorizealquran.R.drawable.ic_circle_outline);
        return new RecyclerView.ViewHolder(dot) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setAlpha(position == selectedPosition ? 1f : 0.4f);
    }
}
