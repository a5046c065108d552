/*
 * Binds one bookmarked juz per row and rebuilds that row's inner list of surah rows on every bind.
 * SurahListAdapter.bind fills each surah row with the item callback, so surah taps take the same
 * path as in other surah lists. Bookmark taps go to bookmarkCallback with the adapter position and
 * the juz number.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnenor.memorizealquran.R;
import com.galnenor.memorizealquran.ui.models.JuzBookmarkRes;

import java.util.ArrayList;

import ec.SurahListAdapter;
import juz.JuzBookmarkCallback;
import juz.JuzItemCallback;

/**
 * The bookmarked juz list (item_juz_bookmarked): each juz with a row for each of its surahs. A tap
 * on a surah opens it; the bookmark icon of the juz, or of a surah, removes those bookmarks.
 */
public final class JuzBookmarkedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final ArrayList<JuzBookmarkRes> items;
    public final JuzItemCallback itemCallback;
    public final JuzBookmarkCallback bookmarkCallback;

    public JuzBookmarkedAdapter(Context context, ArrayList<JuzBookmarkRes> items, JuzItemCallback itemCallback, JuzBookmarkCallback bookmarkCallback) {
        this.context = context;
        this.items = items;
        this.itemCallback = itemCallback;
        this.bookmarkCallback = bookmarkCallback;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_juz_bookmarked, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        JuzBookmarkRes juz = items.get(position);
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.tvJuzName)).setText(juz.getJuzName());
        // First argument 0 marks the juz's own icon, with no surah index. The position is the one
        // this holder was bound at.
        view.findViewById(R.id.ivBookmark).setOnClickListener(v -> bookmarkCallback.onBookmark(0, position, juz.getJuzNumber(), null));
        LinearLayout surahs = view.findViewById(R.id.linSurahs);
        // Holders are recycled, so the previous juz's surah rows must go: a holder that showed 3
        // surahs and is rebound to a juz with 2 would otherwise show 5.
        surahs.removeAllViews();
        for (int i = 0; i < juz.getSurahs().size(); i++) {
            // Each row is inflated without attaching, then added explicitly after its listeners
            // are set.
            View row = LayoutInflater.from(context).inflate(R.layout.item_surah_bookmarked, surahs, false);
            SurahListAdapter.bind(row, juz.getSurahs().get(i), itemCallback);
            // The loop counter changes, so it is copied into an effectively final local that the
            // lambda can capture.
            int surahIndex = i;
            // First argument 1 marks a surah's icon; surahIndex is the row's place in
            // juz.getSurahs().
            row.findViewById(R.id.ivBookmark).setOnClickListener(v -> bookmarkCallback.onBookmark(1, position, juz.getJuzNumber(), surahIndex));
            surahs.addView(row);
        }
    }
}
