package mc;

import com.galnenor.memorizealquran.ui.fragments.mark_as_memorized.juz.JuzListMemorizedFragment;
import com.galnenor.memorizealquran.ui.models.JuzModel;

/** Whether a juz of the mark-as-memorized list shows its check: it is memorized. */
public final class JuzItemCheckListener {
    public final JuzListMemorizedFragment fragment;

    public JuzItemCheckListener(JuzListMemorizedFragment fragment) {
        this.fragment = fragment;
    }

    public boolean isChecked(JuzModel juz) {
        return juz.isMemorized();
    }
}
