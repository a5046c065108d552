/*
 * Builds the home dashboard's counts from the surah and juz lists in SharedData and publishes them
 * as one successful ResponseObject. It is used as a coroutine block that takes a scope and
 * continuation, returns Unit and never suspends.
 */
package zc

import androidx.fragment.app.FragmentActivity
import com.galnenor.memorizealquran.data.ResponseObject
import com.galnenor.memorizealquran.data.SharedData
import com.galnenor.memorizealquran.ui.models.AyahWiseMemorization
import com.galnenor.memorizealquran.ui.models.JuzzWiseMemorization
import com.galnenor.memorizealquran.ui.models.SurahWiseMemorization
import com.galnenor.memorizealquran.ui.models.UserProfileInfo
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The home dashboard's counts, from the surah and juz lists the app holds (merged with the user's
 * memorized data after a login), posted to the view model's dashBoardLiveData.
 */
class FetchDashboard(
    private val activity: FragmentActivity,
    private val viewModel: HomeViewModel,
    completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val surahs = SharedData.baseSurahList
        val juzz = SharedData.baseJuzList
        // Ayah counts sum numberOfAyath and noOfAyahMemorized over all surahs. The surah and juz
        // counts pair each list's size with how many entries are memorized. Example: surahs of 7
        // and 286 ayahs with 7 memorized give 293 and 7. Empty lists give zeros.
        val info = UserProfileInfo(
            AyahWiseMemorization(surahs.sumOf { it.numberOfAyath }, surahs.sumOf { it.noOfAyahMemorized }),
            SurahWiseMemorization(surahs.size, surahs.count { it.isMemorized }),
            JuzzWiseMemorization(juzz.size, juzz.count { it.isMemorized })
        )
        val response = ResponseObject<UserProfileInfo>()
        response.payload = info
        response.error = false
        response.message = "success"
        // The response is built and filled before it is posted, so observers never see a half-set
        // payload, error or message.
        viewModel.dashBoardLiveData.h(response)
        return Unit
    }
}
