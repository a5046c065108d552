package viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The juz list's view model: liveData carries a loaded page's data to JuzListFragment. */
class JuzViewModel : ViewModel() {
    val liveData = MutableLiveData<Any?>()
}
