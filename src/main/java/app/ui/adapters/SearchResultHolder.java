/*
 * Holds a kind 2 search row's BookmarkDetailsBinding and the adapter that built it. The binding's
 * LinearLayoutCompat root goes to the superclass, and onBindViewHolder reads both fields.
 */
package app.ui.adapters;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import ui.binding.BookmarkDetailsBinding;

public final class SearchResultHolder extends L0.e0_2 {
    public final SurahListAdapter adapter;
    public final BookmarkDetailsBinding binding;

    public SearchResultHolder(SurahListAdapter surahListAdapter, BookmarkDetailsBinding binding) {
        super((LinearLayoutCompat) binding.root);
        this.adapter = surahListAdapter;
        this.binding = binding;
    }
}
