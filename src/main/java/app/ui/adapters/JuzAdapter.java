/*
 * Lists juz entries with a name, a count line and a status icon, and offers a search filter.
 * Counting and binding read filteredJuzz, which starts as the very list passed in as items. Each
 * bind attaches fresh click listeners for the row and the icon, and picks the icon from
 * completedJuzz.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.data.MixedStore;

import app.ui.handlers.ActionHandler3;
import app.ui.handlers.ActionClickListener;
import app.ui.listeners.JuzListener;

import com.google.android.material.textview.MaterialTextView;
import com.galnenor.memorizealquran.R;
import com.galnenor.memorizealquran.ui.models.JuzzApiModel;
import com.galnenor.memorizealquran.utils.VariousTask;

import k7.k_2;

import kotlin.jvm.internal.Intrinsics;

import app.text.TextJoiner;

import util.CollectionUtils;

import java.util.ArrayList;

public final class JuzAdapter extends RecyclerView.Adapter implements Filterable {
    public final Context context;
    public final ArrayList items;
    public final ActionHandler3 listener;
    /**
     * Starts empty; onBindViewHolder consults it through k_2.j0 with each item's juz number.
     */
    public final ArrayList completedJuzz;
    /**
     * Not final, unlike items, and it is the only list that getItemCount and onBindViewHolder
     * read.
     */
    public ArrayList filteredJuzz;
    private Filter searchFilter;

    public JuzAdapter(Context context2, ArrayList arrayList, ActionHandler3 actionHandler3, JuzListener juzListener) {
        Intrinsics.checkNotNullParameter(arrayList, "items");
        this.context = context2;
        this.items = arrayList;
        this.listener = actionHandler3;
        this.completedJuzz = new ArrayList<>();
        this.filteredJuzz = arrayList;
    }

    @Override
    public final int getItemCount() {
        return this.filteredJuzz.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        JuzHolder juzHolder = (JuzHolder) viewHolder;
        Object obj = this.filteredJuzz.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        JuzzApiModel item = (JuzzApiModel) obj;
        juzHolder.b();
        View itemView = juzHolder.itemView;
        Context context2 = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        // The name is resolved with the row view's own context, while the count label below uses
        // the adapter's context.
        String juzName = item.getJuzName(context2);
        MixedStore binding = juzHolder.binding;
        ((MaterialTextView) binding.aux).setText(juzName);
        JuzAdapter adapter = juzHolder.adapter;
        // The count text is the pages string, a space, then the item's getAyahCount value as a
        // string, passed through VariousTask.convertDigit.
        String pagesText = TextJoiner.join(adapter.context.getString(R.string.pages), " ",
                VariousTask.INSTANCE.convertDigit(String.valueOf(item.getAyahCount())));
        ((MaterialTextView) binding.extra).setText(pagesText);
        // Both listeners are set on every bind, replacing those left from the row's previous item;
        // the icon's listener captures the current item.
        itemView.setOnClickListener(new ActionClickListener(juzHolder, 8));
        ImageView imageView = (ImageView) binding.secondary;
        imageView.setOnClickListener(new ItemClickListener(adapter, item, juzHolder, 5));
        // The result of k_2.j0 on completedJuzz and this item's juz number chooses between the
        // check icon and the outline icon.
        if (k_2.j0(adapter.completedJuzz, item.getJuzzNumber())) {
            imageView.setImageResource(R.drawable.ic_check_circle_white);
        } else {
            imageView.setImageResource(R.drawable.ic_circle_outline);
        }
    }

    @Override
    public final Filter getFilter() {
        // One SearchFilter with kind 0 is built on first call and reused.
        if (searchFilter == null) {
            searchFilter = new SearchFilter(this, 0);
        }
        return searchFilter;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View view = CollectionUtils.inflateChecked(viewGroup, "parent", R.layout.item_mushaf_juz, viewGroup, false);
        // missingId is updated before each lookup, so the exception names the first missing child,
        // checked in the order image, pages text, name text.
        int missingId = 2131362252;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362252);
        if (imageView != null) {
            ConstraintLayout layout = (ConstraintLayout) view;
            missingId = 2131362797;
            MaterialTextView pagesView = (MaterialTextView) ViewBindings.findChildViewById(view, 2131362797);
            if (pagesView != null) {
                missingId = 2131362874;
                MaterialTextView nameView = (MaterialTextView) ViewBindings.findChildViewById(view, 2131362874);
                if (nameView != null) {
                    // The root layout fills two of the MixedStore slots; bind later reads primary
                    // as the row view, secondary as the icon, extra for the count and aux for the
                    // name.
                    MixedStore binding = new MixedStore(layout, imageView, layout, pagesView, nameView, 7);
                    return new JuzHolder(this, binding);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
