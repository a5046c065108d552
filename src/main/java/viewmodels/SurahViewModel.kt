package viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The surah list's view model: liveData carries a loaded page's MetaData to SurahListFragment. */
class SurahViewModel : ViewModel() {
    val liveData = MutableLiveData<Any?>()
}
