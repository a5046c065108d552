package dc

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.galnenor.memorizealquran.ui.models.MyPlanDetailsModel
import player.AudioPlayer
import player.PlayerBuilder

/** The app's one global mutable state. Names the code uses for the same value are properties over one field. */
object AppState {
    @JvmField var player: AudioPlayer? = null
    @JvmField var audioPlayer: AudioPlayer? = null
    @JvmField var playerWrapper: AudioPlayer? = null
    val quranPlayer get() = player

    @JvmField var currentSurah = 0
    /** The surah model the recitation screen opened with; MediaService puts it in its notification's tap intent. */
    @JvmField var currentSurahModel: com.galnenor.memorizealquran.ui.models.SurahApiModel? = null
    @JvmField var selectedSurahNumber = 0
    @JvmField var surahList = 0
    var currentSurahNumber by this::currentSurah
    var playingSurahNumber by this::currentSurah
    val pendingSurahIndex get() = currentSurah
    val surahPosition get() = currentSurah
    val currentMedia get() = currentSurah

    var playSource: String? = null
    var currentSource by this::playSource
    var playingSource by this::playSource
    var playingFrom by this::playSource
    var mediaScreen by this::playSource
    val sourceType get() = playSource

    var currentScreen: String? = null
    var activeScreen by this::currentScreen
    val playbackMode get() = currentScreen

    var isDownloading = false
    val isBlocked get() = isDownloading
    val isBusy get() = isDownloading
    @JvmField var unzipping = false

    @JvmField var audioFolder: String? = null
    @JvmField var translationFolder: String? = null
    val downloadDirectory get() = audioFolder
    /** Where a downloaded translation database goes: beside the bundled ones, where QuranDataStore opens it by name. */
    val databaseDirectory: String get() = app.context.AppContextHolder.appContext().getDatabasePath("quran_data.db").parent!!
    var screenshotFolder: String? = null

    var myPlanDetails: MyPlanDetailsModel? = null
    @JvmField var juzBookmarkRefreshCount = 0
    @JvmField var surahBookmarkFetchCount = 0
    @JvmField var refreshDashboard = false
    @JvmField val refreshEvent = MutableLiveData<Any?>()

    /** A new prepared player, held under each name the code reads it by. */
    fun initPlayer(context: Context) {
        player = PlayerBuilder(context).build()
        player!!.prepare()
        audioPlayer = player
        playerWrapper = player
    }

    fun init(context: Context) = initPlayer(context)
}
