package viewmodels;

import androidx.lifecycle.ViewModel;

/** The surah-wise quiz page's view model; the page keeps its selection itself. */
public final class SurahQuizViewModel extends ViewModel {
}
