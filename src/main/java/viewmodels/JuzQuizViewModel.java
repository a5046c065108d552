package viewmodels;

import androidx.lifecycle.ViewModel;

import com.galnenor.memorizealquran.ui.models.JuzModel;

import java.util.ArrayList;

import adapters.JuzListAdapter;

/** The juz-wise quiz page's selected juz and its list adapter. */
public final class JuzQuizViewModel extends ViewModel {
    public final ArrayList<JuzModel> selectedJuzs = new ArrayList<>();
    public JuzListAdapter juzListAdapter;
}
