/*
 * RecyclerView adapter over a caller's list of bookmarked surahs. onCreateViewHolder inflates a
 * row and hides its bookmark icon. onBindViewHolder fills the row through the static bind, which
 * writes "number. name", the bookmarked ayahs joined with commas, and a click handler. The list is
 * held by reference, so a caller that changes it must notify the adapter.
 */
package ec;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnenor.memorizealquran.R;
import com.galnenor.memorizealquran.ui.models.JuzSurahBookmarkRes;

import java.util.ArrayList;

import kc.SurahItemCallback;

/** The bookmarked surah list (item_surah_bookmarked rows): name and bookmarked ayahs; a tap opens the surah. */
public final class SurahListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final ArrayList<JuzSurahBookmarkRes> items;
    public final SurahItemCallback itemCallback;

    public SurahListAdapter(Context context, ArrayList<JuzSurahBookmarkRes> items, SurahItemCallback itemCallback) {
        this.context = context;
        this.items = items;
        this.itemCallback = itemCallback;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_surah_bookmarked, parent, false);
        // Hidden once at creation. bind never shows it, so recycled rows stay hidden.
        view.findViewById(R.id.ivBookmark).setVisibility(View.GONE);
        // It is an anonymous subclass because RecyclerView.ViewHolder is abstract. It caches no
        // views, so bind looks each one up on every pass.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Example: surah 2 with bookmarked ayahs [5, 12] shows "2. " plus its name, and "5, 12"
        // inside the bookmarked_ayahs string.
        bind(holder.itemView, items.get(position), itemCallback);
    }

    /** Fills an item_surah_bookmarked row with the surah; a tap on it goes to the callback. */
    public static void bind(View row, JuzSurahBookmarkRes surah, SurahItemCallback callback) {
        ((TextView) row.findViewById(R.id.tvSurahName)).setText(surah.getSurahNumber() + ". " + surah.getSurahName());
        ((TextView) row.findViewById(R.id.tvAyahCount)).setText(row.getContext().getString(
                R.string.bookmarked_ayahs, TextUtils.join(", ", surah.getBookmarkedAyahs())));
        // The listener is replaced on every bind, so a recycled row always reports the surah it
        // currently shows.
        row.setOnClickListener(v -> callback.onSurahClick(surah));
    }
}
