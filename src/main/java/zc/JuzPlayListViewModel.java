package zc;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import adapters.JuzListAdapter;

import com.galnenor.memorizealquran.ui.models.JuzModel;

import java.util.ArrayList;

import rc.JuzSelectListener;

/** JuzPlayListCreateFragment's view model: the juz picker's adapter and the search results. */
public final class JuzPlayListViewModel extends ViewModel {
    private JuzListAdapter adapter;
    private final ArrayList<JuzModel> searchJuzList = new ArrayList<>();

    /** Marks each juz whose number is in selectedNoList as selected, the others not. */
    public ArrayList<JuzModel> setSelectionStatus(ArrayList<JuzModel> juzList, ArrayList<Integer> selectedNoList) {
        for (JuzModel juz : juzList) {
            juz.setSelected(selectedNoList.contains(juz.getJuzNumber()));
        }
        return juzList;
    }

    public void setAdapter(Context context, ArrayList<JuzModel> juzList, JuzSelectListener listener, ArrayList<Integer> selectedNoList) {
        adapter = new JuzListAdapter(context, new ArrayList<>(juzList), listener::toggle,
                juz -> selectedNoList.contains(juz.getJuzNumber()));
    }

    public JuzListAdapter getAdapter() {
        return adapter;
    }

    public ArrayList<JuzModel> getSearchJuzList() {
        return searchJuzList;
    }
}
