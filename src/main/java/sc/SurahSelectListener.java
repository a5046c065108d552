package sc;

import android.widget.TextView;

import com.galnenor.memorizealquran.R;
import com.galnenor.memorizealquran.ui.fragments.play_list.surah_select.SurahPlayListCreateFragment;
import com.galnenor.memorizealquran.ui.models.SurahModel;
import com.galnenor.memorizealquran.utils.VariousTask;

/**
 * Keeps the playlist's surah selection in the fragment's selectedSurahNoList, by surah number, and
 * shows how many are selected (the count's place says Cancel while surahs are added to a playlist).
 */
public final class SurahSelectListener {
    public final SurahPlayListCreateFragment fragment;

    public SurahSelectListener(SurahPlayListCreateFragment fragment) {
        this.fragment = fragment;
    }

    public void toggle(SurahModel surah) {
        Integer number = surah.getSurahNumber();
        if (!fragment.selectedSurahNoList.remove(number)) {
            fragment.selectedSurahNoList.add(number);
        }
        surah.setSelected(fragment.selectedSurahNoList.contains(number));
        if (!fragment.isAddMode) {
            ((TextView) fragment.findCachedViewById(R.id.tvTotalSelectedSurah)).setText(fragment.getString(R.string.quiz_total_selected,
                    VariousTask.INSTANCE.convertDigit(String.valueOf(fragment.selectedSurahNoList.size()))));
        }
    }
}
