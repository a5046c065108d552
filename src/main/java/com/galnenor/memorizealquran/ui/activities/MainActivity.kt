/*
 * Hosts the chip navigation bar and nav controller, and loads the base surah and juz lists into
 * SharedData. On create, the lists come from a preference backup while it is recent, or else from
 * the API, which also refreshes the backup. When a pending login completes, onResume reloads both
 * lists with user data, and loadUserDataEvent posts dataReady once both merges have finished.
 * onStop writes the current shared lists back to preferences, so the next onCreate can restore
 * from them.
 */
package com.galnenor.memorizealquran.ui.activities

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import dc.BaseActivity
import com.google.firebase.messaging.FirebaseMessaging
import com.galnenor.memorizealquran.R
import com.galnenor.memorizealquran.data.ApiQuery
import com.galnenor.memorizealquran.data.DataProcess
import com.galnenor.memorizealquran.data.GenAPICall
import com.galnenor.memorizealquran.data.PreferenceManager.INSTANCE as PreferenceManager
import com.galnenor.memorizealquran.data.SharedData
import com.galnenor.memorizealquran.utils.VariousTask
import com.ismaeldivita.chipnavigation.ChipNavigationBar
import kotlinx.coroutines.launch
import network.ApiClient

class MainActivity : BaseActivity() {
    private var navBar: ChipNavigationBar? = null
    private var navController: NavController? = null
    private var backPressedOnce = false
    /**
     * Counts the finished user-data merges since the last reset; see loadUserDataEvent.
     */
    private var loadCount = DEFAULT_LOAD_COUNT
    private val TAG: String = "MainActivity"

    override fun getLayoutResId(): Int {
        return R.layout.activity_main
    }

    override fun onPrepareContent(savedInstanceState: Bundle?) {
    }

    override fun onResume() {
        super.onResume()

        // Fetches both lists again with user data. dataReady is posted false so observers wait
        // until loadUserDataEvent has seen both merges complete.
        if (pendingLogin && PreferenceManager.isLoggedIn()) {
            loadSurahData(true)
            loadJuzzData(true)
            loginAttempts = 0
            dataReady.postValue(false)
        }
    }

    private fun loadSurahData(isLoggedIn: Boolean) {
        Log.e("loadSurahData", "loadSurahData surah= $isLoggedIn")
        appScope.launch {
            // language arguments are left at their defaults for a logged-in user
            val url = if (isLoggedIn) ApiQuery.getSurahUrl(114, 1, load_user_data = isLoggedIn)
            else ApiQuery.getSurahUrl(114, 1, "en", "en", load_user_data = isLoggedIn)
            val res = GenAPICall.safeApiCall(
                { ApiClient.apiService.getSurah(url) },
                {
                    Log.e(TAG, "error $it")
                    VariousTask.showToast(this@MainActivity, it, true)
                }
            )
            // A failed call has already shown its toast, so payload is null and none of the state
            // here changes.
            res?.payload?.let {
                // Logged-in results are merged into the existing data. Anonymous results instead
                // become the new base list, and the backup day is stamped so onCreate can treat
                // the backup as recent.
                if (isLoggedIn) {
                    DataProcess.margeSurahWithUserData(it)
                    loadUserDataEvent()
                } else {
                    val baseSurahList = DataProcess.processSurahData(it)
                    PreferenceManager.dataBackupDate = VariousTask.dayOfMonth
                    PreferenceManager.surahBackup = VariousTask.parseObjectToString(baseSurahList)
                }
                loaded = true
            }
        }
    }

    private fun loadJuzzData(isLoggedIn: Boolean) {
        Log.e("loadSurahData", "loadJuzzData juz-$isLoggedIn")
        appScope.launch {
            // language arguments are left at their defaults for a logged-in user
            val url = if (isLoggedIn) ApiQuery.getJuzzUrl(30, 1, load_user_data = isLoggedIn)
            else ApiQuery.getJuzzUrl(30, 1, "en", "en", load_user_data = isLoggedIn)
            val res = GenAPICall.safeApiCall(
                { ApiClient.apiService.getJuzz(url) },
                {
                    Log.e(TAG, "error $it")
                    VariousTask.showToast(this@MainActivity, it, true)
                }
            )
            // Same split as in loadSurahData, but `loaded` is not set here.
            res?.payload?.let {
                if (isLoggedIn) {
                    DataProcess.margeJuzzWithUserData(it)
                    loadUserDataEvent()
                    return@launch
                }
                val baseJuzzList = DataProcess.processJuzzData(it)
                PreferenceManager.dataBackupDate = VariousTask.dayOfMonth
                PreferenceManager.juzzBackup = VariousTask.parseObjectToString(baseJuzzList)
            }
        }
    }

    /**
     * Called once by each of the two logged-in loads. For example, the surah merge moves the count
     * from 0 to 1, and the juz merge moves it to 2, which posts dataReady true and resets the
     * count to 0 for the next login.
     */
    private fun loadUserDataEvent() {
        loadCount += 1
        if (loadCount >= 2) {
            loadCount = DEFAULT_LOAD_COUNT
            BaseActivity.dataReady.postValue(true)
        }
        Log.e("loadUserDataEvent juzNSurahApi - ", loadCount.toString())
    }

    private fun syncNavSelection() {
        navController?.currentDestination?.id?.let { navBar?.setItemSelected(it, true) }
    }

    /**
     * On the home destination, the first press only arms a 2500 ms window, and a second press
     * inside that window exits. Elsewhere the back stack is popped and the chip is re-highlighted
     * to match the new destination.
     */
    override fun onBackPressed() {
        if (navController?.currentDestination?.id == R.id.navigation_home) {
            if (backPressedOnce) super.onBackPressed()
            else {
                backPressedOnce = true
                Toast.makeText(this, "Please click BACK again to Exit", Toast.LENGTH_SHORT).show()
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        backPressedOnce = false
                    }, 2500
                )
            }
        } else {
            super.onBackPressed()
            syncNavSelection()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navBar = findViewById(R.id.nav_view)
        navController = Navigation.findNavController(this, R.id.nav_host_fragment_activity_main)

        /**
         *  builds NavOptions for a new navigation
         */
        val navOption = NavOptions.Builder()
            .setLaunchSingleTop(false)
            .setPopUpTo(-1, false)
            .setEnterAnim(R.anim.alpha_anim)
            .setExitAnim(-1)
            .setPopEnterAnim(-1)
            .setPopExitAnim(-1)
            .build()


        // A set loginState opens settings once and is then cleared, so a later recreation starts
        // on home.
        if (BaseActivity.loginState.value == true) {
            navController?.popBackStack(R.id.navigation_settings, true)
            navController?.navigate(R.id.navigation_settings, null, navOption)
            navBar?.setItemSelected(R.id.navigation_settings, true)
            BaseActivity.loginState.value = false
        } else
            navBar?.setItemSelected(R.id.navigation_home, true)

        navBar?.setOnItemSelectedListener { id ->
            Log.e("chipNavView", "$id")
            // The selected destination is popped inclusively before navigating, so repeated taps
            // keep at most one copy of it on the stack.
            navController?.popBackStack(id, true)
            navController?.navigate(id, null, navOption)
        }

        lifecycleHelper().register(this)
        Log.e("apiCalled", "checking logic- ${PreferenceManager.dataBackupDate} ${VariousTask.dayOfMonth}")
        // The backup is used only when it is stamped (non-zero) and is 0–5 days older than
        // VariousTask.dayOfMonth. For example, with a stamp of 10, a value of 15 restores from the
        // backup, while 16 or 3 reloads from the API.
        if (!(PreferenceManager.dataBackupDate != 0 && PreferenceManager.dataBackupDate <= VariousTask.dayOfMonth && (PreferenceManager.dataBackupDate + 6) > VariousTask.dayOfMonth)) {
            loadSurahData(false)
            loadJuzzData(false)
            // Clears the stamp; each successful anonymous load sets it again.
            PreferenceManager.dataBackupDate = 0
        } else {
            // Replaces the shared lists in place with the stored copies, then rebuilds the
            // memorized groupings from them.
            restoreScope.launch {
                val baseSurahList = VariousTask.parseSurahToObject(PreferenceManager.surahBackup)
                SharedData.baseSurahList.clear()
                SharedData.baseSurahList.addAll(baseSurahList!!)
                val baseJuzList = VariousTask.parseJuzzToObject(PreferenceManager.juzzBackup)
                SharedData.baseJuzList.clear()
                SharedData.baseJuzList.addAll(baseJuzList!!)
                DataProcess.segregateJuzzWiseMemorizedData()
                DataProcess.segregateSurahWiseMemorizedData()
            }
        }

        FirebaseMessaging.getInstance()
            .token
            .addOnSuccessListener { fcmToken -> onToken(fcmToken) }
    }

    override fun onStop() {
        super.onStop()
        lifecycleHelper().unregister(this)
        // Saves the shared lists as they are now, including any user-data merges, so the next
        // restore in onCreate sees them.
        PreferenceManager.surahBackup = VariousTask.parseObjectToString(SharedData.baseSurahList)
        PreferenceManager.juzzBackup = VariousTask.parseObjectToString(SharedData.baseJuzList)
        PreferenceManager.dashboardBackup = VariousTask.parseObjectToString(SharedData.dashBoardData)
    }

    companion object {
        const val DEFAULT_LOAD_COUNT = 0
    }
}
