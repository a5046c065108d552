package app.auth

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galnenor.memorizealquran.ui.models.SurahApiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * View model of ProgressDetailsActivity: the surah list whose progress is shown, the surahs read
 * today / in the last week / in the last month, a flag that turns true once those are ready to show,
 * and the scope its loading runs in.
 */
class ProgressData : ViewModel() {
    @JvmField var surahs: ArrayList<SurahApiModel>? = null
    @JvmField var day: ArrayList<*>? = null
    @JvmField var week: ArrayList<*>? = null
    @JvmField var month: ArrayList<*>? = null
    @JvmField val liveData = MutableLiveData<Boolean>()
    @JvmField val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onCleared() {
        scope.cancel()
    }
}
