package L0;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView.Adapter under its shrunk name: RecyclerView's callbacks run the renamed members
 * a = getItemCount, c = getItemViewType, g = onBindViewHolder, h = onCreateViewHolder;
 * d() = notifyDataSetChanged, e(i) = notifyItemChanged.
 */
public abstract class E_2 extends RecyclerView.Adapter<e0_2> {

    public abstract int a();

    public int c(int position) {
        return 0;
    }

    public abstract void g(e0_2 holder, int position);

    public abstract e0_2 h(ViewGroup parent, int viewType);

    public final void d() {
        notifyDataSetChanged();
    }

    public final void e(int position) {
        notifyItemChanged(position);
    }

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final int getItemViewType(int position) {
        return c(position);
    }

    @Override
    public final void onBindViewHolder(e0_2 holder, int position) {
        g(holder, position);
    }

    @Override
    public final e0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return h(parent, viewType);
    }
}
