package app.ui.adapters;

import android.view.View;

import app.ui.handlers.ActionHandler3;
import com.galnenor.memorizealquran.ui.models.SurahApiModel;

/**
 * Click handler for kind 0 and kind 1 surah rows. Id 0, the row, reports false, and any other id, the
 * optional icon, reports true. The adapter's listener must be an ActionHandler3, which holds only
 * for kinds 0–2.
 */
public final class SurahItemClickListener implements View.OnClickListener {
    public final int id;
    public final SurahListAdapter adapter;
    public final SurahApiModel surah;
    public final L0.e0_2 holder;

    public SurahItemClickListener(
            SurahListAdapter surahListAdapter, SurahApiModel surahApiModel, L0.e0_2 surahViewHolder2, int i) {
        this.id = i;
        this.adapter = surahListAdapter;
        this.surah = surahApiModel;
        this.holder = surahViewHolder2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                SurahListAdapter surahListAdapter = this.adapter;
                SurahApiModel surahApiModel = this.surah;
                // The position is read when the click happens, not when the row was bound.
                Integer position = holder.getPosition();
                ((ActionHandler3) surahListAdapter.listener)
                        .invoke(surahApiModel, position, false);
                break;
            default:
                SurahListAdapter surahListAdapter2 = this.adapter;
                SurahApiModel surahApiModel2 = this.surah;
                Integer position2 = holder.getPosition();
                ((ActionHandler3) surahListAdapter2.listener)
                        .invoke(surahApiModel2, position2, true);
                break;
        }
    }
}
