package mc;

import com.galnenor.memorizealquran.data.DataProcess;
import com.galnenor.memorizealquran.ui.fragments.mark_as_memorized.juz.JuzListMemorizedFragment;
import com.galnenor.memorizealquran.ui.models.JuzModel;

/**
 * A tap on a juz of the mark-as-memorized list marks it memorized, or unmarks it, in the held juz list
 * (MainActivity keeps that list when it stops), and sorts the memorized juz again.
 */
public final class JuzItemClickListener {
    public final JuzListMemorizedFragment fragment;

    public JuzItemClickListener(JuzListMemorizedFragment fragment) {
        this.fragment = fragment;
    }

    public void onJuzClick(JuzModel juz) {
        juz.setMemorized(!juz.isMemorized());
        DataProcess.INSTANCE.segregateJuzzWiseMemorizedData();
    }
}
