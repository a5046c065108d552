/*
 * Builds rows from an inflated layout whose two text views are checked up front, and fills each
 * row with an item's title and content when bound.
 */
package app.ui.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.data.TextPairBinding;

import com.google.android.material.textview.MaterialTextView;
import com.galnenor.memorizealquran.R;
import com.galnenor.memorizealquran.ui.models.QuareLiaModel;

import kotlin.jvm.internal.Intrinsics;

import util.CollectionUtils;

import java.util.ArrayList;

/**
 * Shows QuareLiaModel entries as title and content rows. items is kept as passed and read at
 * every bind.
 */
public final class TipsAdapter extends RecyclerView.Adapter {
    public final ArrayList items;

    public TipsAdapter(ArrayList arrayList) {
        this.items = arrayList;
    }

    @Override
    public final int getItemCount() {
        // The count follows items directly, with no filtering.
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TipsHolder tipsHolder = (TipsHolder) viewHolder;
        // The item is cast without a check; checkNotNullParameter then throws NullPointerException
        // for a null entry.
        QuareLiaModel item = (QuareLiaModel) this.items.get(position);
        Intrinsics.checkNotNullParameter(item, "item");
        TextPairBinding binding = tipsHolder.binding;
        ((MaterialTextView) binding.titleText).setText(item.getTittle());
        ((MaterialTextView) binding.contentText).setText(item.getContent());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View view = CollectionUtils.inflateChecked(viewGroup, "parent", R.layout.item_memorize_tips, viewGroup, false);
        // missingId is set before each lookup, so the exception names the first absent child:
        // content first, then title.
        int missingId = 2131362817;
        MaterialTextView contentView = (MaterialTextView) ViewBindings.findChildViewById(view, 2131362817);
        if (contentView != null) {
            missingId = 2131362972;
            MaterialTextView titleView = (MaterialTextView) ViewBindings.findChildViewById(view, 2131362972);
            if (titleView != null) {
                // The root is cast to LinearLayoutCompat, so a different root type throws
                // ClassCastException.
                TextPairBinding binding = new TextPairBinding((LinearLayoutCompat) view, contentView, titleView, 9);
                return new TipsHolder(binding);
            }
        }
        // Reached only when a lookup returned null; it throws with the resource name of that ID
        // instead of returning a holder.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
