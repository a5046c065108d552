package L0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView.ViewHolder under its shrunk name: a = itemView, b() = adapter position. */
public abstract class e0_2 extends RecyclerView.ViewHolder {

    public final View a;

    public e0_2(View itemView) {
        super(itemView);
        a = itemView;
    }

    public final int b() {
        return getBindingAdapterPosition();
    }
}
