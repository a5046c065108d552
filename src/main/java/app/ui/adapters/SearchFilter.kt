/*
 * Filters the juz or surah list of a RecyclerView adapter by a typed query, with filterType 0
 * selecting JuzAdapter and any other value SurahAdapter. As an android.widget.Filter,
 * performFiltering builds the matching list off the main thread, and publishResults then stores it
 * in the adapter's filtered field on the main thread and redraws. A blank query yields the
 * adapter's full items list; otherwise an item matches on a case-insensitive substring or when
 * every character of the query appears somewhere in its name.
 */
package app.ui.adapters

import android.util.Log
import android.widget.Filter
import androidx.recyclerview.widget.RecyclerView
import com.galnenor.memorizealquran.ui.models.JuzzApiModel
import com.galnenor.memorizealquran.ui.models.SurahApiModel

class SearchFilter (val adapter: RecyclerView.Adapter<*>, val filterType: Int) : Filter() {

    override fun performFiltering(constraint: CharSequence?): FilterResults {
        return when (filterType) {
            0 -> {
                val filteredList: ArrayList<JuzzApiModel> = ArrayList<JuzzApiModel>()
                val results = FilterResults()

                if (constraint.isNullOrBlank()) {
                    // The full list itself is returned, so after publishing, the adapter's
                    // filtered field refers to the same object as its items.
                    results.values = (adapter as JuzAdapter).items
                } else {
                    for (i in (adapter as JuzAdapter).items as ArrayList<JuzzApiModel>) {
                        if (i.getJuzName(adapter.context).contains(constraint.toString(), true)) {
                            filteredList.add(i)
                        } else {
                            // This fallback ignores order and repeats: for the query "fth" and a
                            // name containing f, t and h anywhere, all 3 characters count, 3
                            // equals the query length, and the item is kept.
                            val matchingLength = constraint.toString().lowercase()
                                .count { char ->
                                    i.getJuzName(adapter.context)?.lowercase()?.contains(char, true) == true
                                }
                            Log.d("matchingLength", matchingLength.toString() + "   " + constraint.toString().length)

                            if (matchingLength == constraint.toString().length) {
                                filteredList.add(i)
                            }
                        }
                    }
                    results.values = filteredList
                }
                results
            }
            else -> {
                val filteredList: ArrayList<SurahApiModel> = ArrayList<SurahApiModel>()
                val results = FilterResults()

                if (constraint.isNullOrBlank()) {
                    results.values = (adapter as SurahAdapter).items
                } else {
                    for (i in (adapter as SurahAdapter).items as ArrayList<SurahApiModel>) {
                        // A surah matches when the query is inside its pronunciation or
                        // translation, or equals its number written out, so "2" matches surah 2 by
                        // number but "02" does not.
                        if ((i.pronunciation.contains(constraint.toString(), true))
                            || (i.translation.contains(
                                constraint.toString(),
                                true
                            )) || (i.surahNumber.toString() == (constraint.toString()))
                        ) {
                            filteredList.add(i)
                        } else {
                            // Unlike the substring test, this character check looks only at
                            // pronunciation, so a scattered-letter query never matches on the
                            // translation.
                            val matchingLength = constraint.toString().lowercase()
                                .count { char ->
                                    i.pronunciation.lowercase().contains(char, true)
                                }
                            Log.d("matchingLength", matchingLength.toString() + "   " + constraint.toString().length)
                            if (matchingLength == constraint.toString().length) {
                                filteredList.add(i)
                            }
                        }
                    }
                    results.values = filteredList
                }
                results
            }
        }
    }

    override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
        // Each cast has to agree with what performFiltering stored for the same filterType: a list
        // of JuzzApiModel for 0 and of SurahApiModel otherwise.
        when (filterType) {
            0 -> {
                (adapter as JuzAdapter).filteredJuzz = results?.values as ArrayList<JuzzApiModel>
                adapter.notifyDataSetChanged()
            }
            else -> {
                (adapter as SurahAdapter).filteredItems = results?.values as ArrayList<SurahApiModel>
                adapter.notifyDataSetChanged()
            }
        }
    }
}
