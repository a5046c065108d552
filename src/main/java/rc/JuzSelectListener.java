package rc;

import android.widget.TextView;

import com.galnenor.memorizealquran.R;
import com.galnenor.memorizealquran.ui.fragments.play_list.juz_select.JuzPlayListCreateFragment;
import com.galnenor.memorizealquran.ui.models.JuzModel;
import com.galnenor.memorizealquran.utils.VariousTask;

/**
 * Keeps the playlist's juz selection in the fragment's selectedJuzNoList, by juz number, and shows
 * how many are selected (the count's place says Cancel while juz are added to a playlist).
 */
public final class JuzSelectListener {
    public final JuzPlayListCreateFragment fragment;

    public JuzSelectListener(JuzPlayListCreateFragment fragment) {
        this.fragment = fragment;
    }

    public void toggle(JuzModel juz) {
        Integer number = juz.getJuzNumber();
        if (!fragment.selectedJuzNoList.remove(number)) {
            fragment.selectedJuzNoList.add(number);
        }
        juz.setSelected(fragment.selectedJuzNoList.contains(number));
        if (!fragment.isAddMode) {
            ((TextView) fragment.findCachedViewById(R.id.tvTotalSelectedJuz)).setText(fragment.getString(R.string.quiz_total_selected,
                    VariousTask.INSTANCE.convertDigit(String.valueOf(fragment.selectedJuzNoList.size()))));
        }
    }
}
