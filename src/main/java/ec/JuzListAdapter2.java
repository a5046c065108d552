package ec;

import android.content.Context;

import com.galnenor.memorizealquran.ui.models.JuzModel;

import java.util.ArrayList;

import adapters.JuzListAdapter;
import mc.JuzItemCheckListener;
import mc.JuzItemClickListener;

/** The mark-as-memorized juz list: the juz list where a tap marks or unmarks the juz and the check shows a memorized one. */
public final class JuzListAdapter2 extends JuzListAdapter {
    public JuzListAdapter2(Context context, ArrayList<JuzModel> items, JuzItemClickListener clickListener, JuzItemCheckListener checkListener) {
        super(context, items, clickListener::onJuzClick, checkListener::isChecked);
    }
}
