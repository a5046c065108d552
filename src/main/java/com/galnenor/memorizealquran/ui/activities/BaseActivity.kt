package com.galnenor.memorizealquran.ui.activities

import android.app.ActivityOptions
import android.content.Intent
import android.content.ServiceConnection
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.y_2
import androidx.lifecycle.z_2
import app.store.AppDataStore
import com.galnenor.memorizealquran.ui.models.JuzzApiModel
import com.galnenor.memorizealquran.ui.models.SurahApiModel
import androidx.navigation.NavOptions
import androidx.viewbinding.ViewBinding

import bottomsheet.LogOutBottomSheetFragment

import com.galnenor.memorizealquran.R
import com.galnenor.memorizealquran.data.MetaData
import com.galnenor.memorizealquran.data.PreferenceManager.INSTANCE as PreferenceManager
import com.galnenor.memorizealquran.utils.VariousTask

import connectivity.ConnectivityState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import dialog.LoadingDialog

import navigation.Navigator

import network.NetworkListener
import network.NetworkMonitor
import network.NetworkState

import java.util.Locale

abstract class BaseActivity : AppCompatActivity(), Navigator, NetworkListener {
    abstract fun getBinding(): ViewBinding
    abstract fun handleAppBundle(data: Bundle?)

    /**
     * Runtime class name, so each subclass logs under its own name.
     */
    val tag: String = this::class.java.simpleName
    /**
     * A SupervisorJob keeps one failing launch from cancelling the other coroutines in the same
     * scope.
     */
    @JvmField
    val mainScope: CoroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    /**
     * Despite its name, the scope its callers use to touch views after background work, so it
     * runs on the main thread; computeScope runs the background work.
     */
    @JvmField
    val ioScope: CoroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    @JvmField
    val computeScope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    val navOptions: NavOptions = NavOptions.Builder()
        .setEnterAnim(R.anim.slide_in_right)
        .setExitAnim(R.anim.slide_out_left)
        .setPopEnterAnim(R.anim.slide_in_left)
        .setPopExitAnim(R.anim.slide_out_right)
        .build()

    /**
     * Lazy, so NetworkMonitor(this) is built only on first use of networkMonitor, after the
     * activity exists.
     */
    val monitor: Lazy<NetworkMonitor> = lazy { NetworkMonitor(this) }
    @JvmField
    var loadingDialog: LoadingDialog? = null
    /** The same dialog as loadingDialog, under the name other callers use. */
    @JvmField
    var contentBinding: LoadingDialog? = null
    @JvmField
    var dialogHost: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val prefs = PreferenceManager
        // The theme must be applied before setContentView inflates views; stored positions outside
        // 0..7 fall back to DefaultTheme.
        when (prefs.getCurrentThemePosition()) {
            0   -> setTheme(R.style.RedTheme)
            1   -> setTheme(R.style.BlueTheme)
            2   -> setTheme(R.style.YellowTheme)
            3   -> setTheme(R.style.OrangeTheme)
            4   -> setTheme(R.style.GreenTheme)
            5   -> setTheme(R.style.PinkTheme)
            6   -> setTheme(R.style.PurpleTheme)
            7   -> setTheme(R.style.BlackTheme)
            else -> setTheme(R.style.DefaultTheme)
        }
        // Mood 1 (dark) is AppCompatDelegate's forced night mode 2 and mood 2 (light) its forced
        // light mode 1; any other stored value maps to -1, following the system setting.
        when (prefs.getCurrentThemeMood()) {
            1 -> AppCompatDelegate.setDefaultNightMode(2)
            2 -> AppCompatDelegate.setDefaultNightMode(1)
            else -> AppCompatDelegate.setDefaultNightMode(-1)
        }
        // The locale is overridden only for codes other than "en", and before setContentView so
        // inflated text uses it. setLocale exists from Android N; older versions set the field
        // directly.
        if (prefs.getCurrentLanguageCode() != "en") {
            val locale = Locale(prefs.getCurrentLanguageCode())
            Locale.setDefault(locale)
            val resources = this.resources
            val configuration = Configuration(resources.configuration)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) configuration.setLocale(locale) else configuration.locale = locale
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
        setContentView(getBinding().root)
        // The key matches navigateTo, so handleAppBundle receives null when the starter passed no
        // bundle.
        val bundle = intent.getBundleExtra("appBundle")
        handleAppBundle(bundle)
        loadingDialog = LoadingDialog(this, 22)
        contentBinding = loadingDialog
        dialogHost = loadingDialog
        // A chosen app language (AppLanguageSelectAction) reopens the screen in it.
        pauseLiveData.observe(this, app.ui.handlers.ThemeLanguageObserver(this, 1))
    }

    override fun onStart() {
        super.onStart()
        // Registered in onStart and removed in onStop, so callbacks arrive only while the activity
        // is visible.
        networkMonitor.listeners.add(this)
        Log.d(tag, "Connectivity (via callback): ${checkConnection(networkMonitor.State, false)}")
        networkMonitor.Listen()

        // Mirrors the shared LiveData into the companion fields; observing with this activity
        // limits delivery to started states.
        selectedSurahLiveData.observe(this) { event ->
            Log.d(tag, "Selected surah $event")
            selectedSurah = event
        }
        selectedIndexLiveData.observe(this) { event ->
            Log.d(tag, "Selected index $event")
            selectedIndex = event
        }
    }

    override fun onStop() {
        super.onStop()
        networkMonitor.listeners.remove(this)
        networkMonitor.Listen()
    }

    override fun onDestroy() {
        mainScope.cancel()
        ioScope.cancel()
        computeScope.cancel()
        // A screen that binds to DownloadService as its own connection releases it here.
        if (this is ServiceConnection) {
            try {
                unbindService(this)
            } catch (e: Exception) {
            }
        }
        super.onDestroy()
    }

    override fun navigateTo(activity: Class<*>, bundle: Bundle?, isNewStack: Boolean?) {
        val intent = Intent(this, activity)
        // CLEAR_TASK only takes effect together with NEW_TASK, and the pair leaves the target as
        // the sole activity in a fresh task. A null or false value keeps the current stack.
        if (isNewStack == true) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        bundle?.let {
            intent.putExtra("appBundle", it)
        }
        val animations = ActivityOptions.makeCustomAnimation(
            this,
            android.R.anim.fade_in,
            android.R.anim.fade_out
        )
        startActivity(intent, animations.toBundle())
    }

    val networkMonitor: NetworkMonitor
        get() {
            return monitor.value
        }

    fun runWhenOnline(onlineJob: (Boolean) -> Unit) {
        // A non-null metaDataList counts as already loaded, so the job runs on the main thread
        // with no dialog and no connectivity check.
        if (metaDataList != null) {
            mainScope.launch { onlineJob(true) }
            return
        }
        // When offline this shows a toast and the job never runs. When online the job runs on the
        // main thread (ioScope). The argument is always true.
        if (checkConnection(networkMonitor.State, true)) {
            loadingDialog?.show()
            ioScope.launch { onlineJob(true) }
        }
    }

    /**
     * Call this only on MainActivityV2, because the cast below throws ClassCastException on any
     * other subclass.
     */
    fun showLogoutConfirmation() {
        val dialogTitle = getString(R.string.log_out_of_your_account)
        val dialogSubtitle = getString(R.string.logging_out_will_erase_your_sync_data)
        // Only MainActivityV2 offers the log-out action
        val mainActivity = this as MainActivityV2
        val onConfirmAction: () -> Unit = { mainActivity.logOut() }
        val fragment = LogOutBottomSheetFragment()
        fragment.onConfirm = onConfirmAction
        fragment.title = dialogTitle
        fragment.subtitle = dialogSubtitle
        fragment.show(supportFragmentManager, "confirmLogOutBottomSheetFragment")
        fragment.isCancelable = true
    }

    fun checkConnection(state: ConnectivityState?, isShowToast: Boolean = false): Boolean {
        // Any state that is not a NetworkState counts as disconnected. The toast appears only when
        // requested and disconnected.
        val isConnected = (state as? NetworkState)?.isConnected == true
        if (isShowToast && !isConnected) {
            val message = getString(R.string.not_connected_to_internet_message)
            with(VariousTask) { this@BaseActivity.showToast(message) }
        }
        return isConnected
    }

    fun setStatusBarColor(statusBarColor: Int) {
        // Exceptions are swallowed, so callers never see a failure here.
        try {
            val window = window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = statusBarColor
        } catch (e: Exception) {
        }
    }

    companion object {
        @JvmField
        var selectedSurah = 0
        @JvmField
        var selectedIndex = 0
        @JvmField
        var isReady = false
        @JvmField
        var metaDataList: List<MetaData?>? = null
        @JvmField
        val selectedSurahLiveData: MutableLiveData<Int> = MutableLiveData()
        @JvmField
        val selectedIndexLiveData: MutableLiveData<Int> = MutableLiveData()

        // Creates a MetaData instance once when the class is loaded
        init {
            MetaData()
        }

        /** The surah list in memory (AppDataStore's), under the names callers use. */
        @JvmField
        val surahList: ArrayList<SurahApiModel> = AppDataStore.getSurahList()
        @JvmField
        val surahData: ArrayList<SurahApiModel> = surahList
        /** The juz list in memory (AppDataStore's), under the names callers use. */
        @JvmField
        val backStack: ArrayList<JuzzApiModel> = AppDataStore.getJuzList()
        @JvmField
        val juzzList: ArrayList<JuzzApiModel> = backStack
        /** Memorized ayahs over all surahs, and the number of ayahs in quran_data. */
        @JvmField
        var retryCount = 0
        @JvmField
        var maxRetries = 0
        @JvmField
        var surahCountGlobal = 0
        /** Set when memorized counts changed, so MainActivityV2 recounts in onResume. */
        @JvmField
        var isMonitoring = false
        @JvmField
        var isPlanUpdated = false
        /** The reciter list once fetched, so later openings skip the query. */
        @JvmField
        var pendingCallbacks: List<Any?>? = null
        /** The companion object itself, under the names the Java callers read it by. */
        @JvmField
        val resumeLiveData: z_2 = z_2()
        @JvmField
        val liveData: z_2 = resumeLiveData
        @JvmField
        val liveDataStore: z_2 = resumeLiveData
        /** A position to apply (language reload), -1 once applied; positionState is the same. */
        @JvmField
        val pauseLiveData: y_2<Int> = y_2()
        @JvmField
        val positionState: y_2<Int> = pauseLiveData
    }
}
