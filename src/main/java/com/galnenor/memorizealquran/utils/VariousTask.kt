/*
 * App-wide helper object for formatting, parsing, device queries, audio-file lookup and small view
 * tasks. Most members are stateless and take the context they need as an argument. The stored
 * context set by initContext is read only by getAppVersionName and by audioFolder, which every
 * surah and ayah audio lookup goes through. Audio files sit under a folder named after the
 * selected reciter: each ayah file is named by getFormatAyahNo, and getTagSurah and getTagAyah
 * read that same name back from a media id. The playback-speed table and its icon table share one
 * index, which showMediaSpeedDropdown saves in PreferenceManager.playbackSpeed.
 */
package com.galnenor.memorizealquran.utils

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.res.Configuration
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.util.Patterns
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.res.ResourcesCompat
import app.graphql.ReciterTranslation
import app.graphql.ResourceData
import app.input.StringFilter
import app.ui.dialog.LayoutProgressListener
import app.ui.dialog.SpinnerSelectionListener
import app.ui.handlers.SearchTextWatcher
import gql.GqlPresent
import com.galnenor.memorizealquran.R
import com.galnenor.memorizealquran.data.PreferenceManager.INSTANCE as PreferenceManager
import com.galnenor.memorizealquran.ui.fragments.media.ExoMediaFragment
import com.galnenor.memorizealquran.ui.models.CustomDate
import com.galnenor.memorizealquran.ui.models.FCMMetaDataModel
import com.galnenor.memorizealquran.ui.models.JuzModel
import com.galnenor.memorizealquran.ui.models.JuzzApiModel
import com.galnenor.memorizealquran.ui.models.Pronunciations
import com.galnenor.memorizealquran.ui.models.QuizHistoryModel
import com.galnenor.memorizealquran.ui.models.SurahApiModel
import com.galnenor.memorizealquran.ui.models.SurahModel
import com.galnenor.memorizealquran.ui.models.TranslationModel
import com.galnenor.memorizealquran.ui.models.Translations
import com.galnenor.memorizealquran.ui.models.UserProfileInfo
import com.galnenor.memorizealquran.ui.service.MediaService
import com.google.android.exoplayer2.MediaItem
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import java.io.File
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * App-wide helpers. initContext must run first (MemorizeApplication.onCreate): the members that
 * read files, the package or the audio folder use that context.
 */
object VariousTask {

    /**
     * lateinit: reading it before initContext throws UninitializedPropertyAccessException, and the
     * getters that reach it are getAppVersionName and every audio-folder helper.
     */
    private lateinit var context: Context

    /** Set date format globally. Example : 2024-01-31 14:05:00 */
    val GLOBAL_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"

    // Playback speed steps; PreferenceManager.playbackSpeed is an index into this table (2 = 1x).
    private val speeds = floatArrayOf(0.5f, 0.75f, 1.0f, 1.25f, 1.5f)
    /**
     * Parallel to speeds: index i gives the icon for speeds[i], so both tables must keep the same
     * length and order.
     */
    private val speedIcons = intArrayOf(
        R.drawable.ic_speed_0_5x, R.drawable.ic_speed_0_75x, R.drawable.ic_speed_1x,
        R.drawable.ic_speed_1_25x, R.drawable.ic_speed_1_5x
    )

    // Quran fonts, indexed by PreferenceManager.currentQuranFontPos.
    private val quranFonts = intArrayOf(R.font.quran_font_uthmani, R.font.quran_font_indopak)
    /**
     * Parallel to quranFonts, read at the same index by setQuranFontName.
     */
    private val quranFontNames = intArrayOf(R.string.quran_font_uthmani, R.string.quran_font_indopak)

    // A media path without a host is taken relative to this base, the server's media address.
    private val MEDIA_BASE_URL get() = client.ApolloClientFactory.mediaBaseUrl()

    /**
     * Also hands the same context to AppContextHolder, so both holders are set by this single
     * call.
     */
    fun initContext(ctx: Context) {
        context = ctx
        app.context.AppContextHolder.init(ctx)
    }

    // ---------------------------------------------------------------- toasts and logs

    fun showToast(context: Context, msg: String, isLong: Boolean = false) {
        // Short duration unless isLong is true.
        Toast.makeText(context, msg, if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
    }

    /**
     * The extension and the member both compile to showToast(Context, String, boolean) on the JVM,
     * so the extension needs its own JVM name.
     */
    @JvmName("showToastExt")
    fun Context.showToast(msg: String, isLong: Boolean = false) = showToast(this, msg, isLong)

    fun showSnackbar(view: View, msg: String, actionText: String, action: () -> Unit) {
        // action runs when the snackbar's action text is tapped; the bar stays for LENGTH_LONG.
        Snackbar.make(view, msg, Snackbar.LENGTH_LONG).setAction(actionText) { action() }.show()
    }

    /** Logs only in a debuggable build. */
    fun debugLog(context: Context, msg: String, tag: String) {
        // Kotlin's infix and binds tighter than !=, so this tests flags masked with
        // FLAG_DEBUGGABLE against zero.
        if (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) Log.d(tag, msg)
    }

    /**
     * Renamed on the JVM for the same signature clash as showToastExt.
     */
    @JvmName("debugLogExt")
    fun Context.debugLog(msg: String, tag: String) = debugLog(this, msg, tag)

    // ---------------------------------------------------------------- digits and numbers

    /** Writes ASCII digits in the app language's own digits (Bangla for bn, Arabic-Indic for ar). */
    fun convertDigit(input: String): String {
        // For any other language code, the when branch returns the input unchanged from the
        // function.
        val zero = when (PreferenceManager.currentLanguageCode) {
            "bn" -> '\u09E6'
            "ar" -> '\u0660'
            else -> return input
        }
        // A Char plus an Int is a Char: for "bn", '7' becomes the Bangla zero plus 7, the Bangla
        // seven; characters that are not ASCII digits pass through.
        return input.map { if (it in '0'..'9') zero + (it - '0') else it }.joinToString("")
    }

    /**
     * 7 gives "07"; 12 gives "12".
     */
    fun addPreDigit(value: Int): String = if (value < 10) "0$value" else value.toString()

    /**
     * Integer division truncates: 1 of 3 gives 33, and a total of 0 gives 0 instead of a division
     * error.
     */
    fun calculatePercentage(part: Int, total: Int): Int = if (total == 0) 0 else part * 100 / total

    /** The font-size bar has four steps, 16, 20, 24 and 32 sp, at progress 0, 33.3, 66.7 and 100. */
    fun calculateProgressFromFontSize(fontSize: Int): Float = when (fontSize) {
        // Sizes not listed map to 100, so 18 sp also gives the last step.
        16 -> 0f
        20 -> 100f / 3
        24 -> 200f / 3
        else -> 100f
    }

    /**
     * null counts as 0 bytes; 1,572,864 bytes give 1.5.
     */
    fun getFileSizeInMb(size: Int?): Float = (size ?: 0) / (1024f * 1024f)

    /**
     * The result is truncated: 100 px at density 2.625 gives 38, not 38.1.
     */
    fun pixelToDp(context: Context, px: Int): Int = (px / context.resources.displayMetrics.density).toInt()

    /**
     * Empty text is rejected before the platform e-mail pattern runs.
     */
    fun isEmailValid(email: String): Boolean = email.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()

    // ---------------------------------------------------------------- dates and times

    val dayOfMonth: Int
        get() = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)

    /**
     * The value is milliseconds since the epoch.
     */
    fun getCurrentTimeToLong(): Long = System.currentTimeMillis()

    val currentTimeToLong: Long
        /**
         * The property's getter would otherwise compile to the same getCurrentTimeToLong() as the
         * function above.
         */
        @JvmName("currentTimeToLongValue") get() = getCurrentTimeToLong()

    /**
     * Locale.ENGLISH keeps Latin digits and English month names whatever the device language; the
     * device time zone applies. Each call builds its own SimpleDateFormat, so no formatter is
     * shared between threads.
     */
    fun getDateTime(format: String): String = SimpleDateFormat(format, Locale.ENGLISH).format(Date())

    fun getDateToday(format: String): String = getDateTime(format)

    fun parseDate(date: Date, format: String): String = SimpleDateFormat(format, Locale.ENGLISH).format(date)

    /**
     * With the default format, 31 January 2024 gives "31 Jan 2024".
     */
    fun longDateString(time: Long, format: String = "dd MMM yyyy"): String = parseDate(Date(time), format)

    fun longDateStringV2(time: Long, format: String): String = longDateString(time, format)

    /**
     * null gives null; text not in GLOBAL_DATE_FORMAT makes parse throw ParseException.
     */
    fun stringToDate(date: String?): Date? = date?.let { SimpleDateFormat(GLOBAL_DATE_FORMAT, Locale.ENGLISH).parse(it) }

    /**
     * null gives 0L, so a missing date counts as the epoch in differences.
     */
    fun stringToLong(date: String?): Long = stringToDate(date)?.time ?: 0L

    /** Whole days from one GLOBAL_DATE_FORMAT date to another. */
    fun calculateDateDifferenceV2(from: String, to: String): Int =
        TimeUnit.MILLISECONDS.toDays(stringToLong(to) - stringToLong(from)).toInt()

    /** "2024-01-31 14:05:00" becomes "31 Jan 2024", the month named in the app language. */
    fun attachedMonthName(date: String): String = SimpleDateFormat(
        "dd MMM yyyy", Locale(PreferenceManager.currentLanguageCode)
    ).format(stringToDate(date) ?: Date())

    /** "14:05" becomes "02:05" and the localized PM suffix. */
    fun getAmPm(time24: String, context: Context): String {
        // Text with no colon leaves parts with one element, and reading parts[1] below throws.
        val parts = time24.split(":")
        val hour = parts[0].toInt()
        // Hours 0 and 12 both show as 12: "00:30" gives "12:30" with the AM suffix.
        val hour12 = if (hour % 12 == 0) 12 else hour % 12
        val suffix = context.getString(if (hour < 12) R.string.time_suffix_am else R.string.time_suffix_pm)
        return "${addPreDigit(hour12)}:${parts[1]} $suffix"
    }

    /** Reads a server timestamp (ISO 8601, UTC), e.g. "2024-01-31T14:05:00.000Z". */
    fun getDateFromString(date: String, context: Context): CustomDate {
        // The pattern stops at seconds; parse reads from the start and ignores the trailing
        // ".000Z".
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
        // UTC because the trailing Z is not parsed, so the time would otherwise be read in the
        // device zone.
        format.timeZone = TimeZone.getTimeZone("UTC")
        // parse throws ParseException on bad text and never returns null, so the !! only satisfies
        // the type.
        return CustomDate(format.parse(date)!!, context)
    }

    /** Seconds as "mm:ss". */
    fun getFormattedTime(seconds: Int?): String {
        val total = seconds ?: 0
        // Minutes are not capped at 59: 3600 gives "60:00"; 125 gives "02:05".
        return String.format(Locale.US, "%02d:%02d", total / 60, total % 60)
    }

    /** "07:30" gives (7, 30); text that is not hour:minute gives null. */
    fun getAlarmHrMin(time: String?): Pair<Int, Int>? {
        val parts = time?.split(":") ?: return null
        val hour = parts[0].toIntOrNull() ?: return null
        // A missing minute gives null; extra parts are ignored, so "07:30:00" gives (7, 30).
        // Ranges are not checked: "25:99" gives (25, 99).
        val minute = parts.getOrNull(1)?.toIntOrNull() ?: return null
        return Pair(hour, minute)
    }

    // ---------------------------------------------------------------- GraphQL helpers

    fun <T> gqlS(value: T): GqlPresent = GqlPresent(value)

    /**
     * Renamed on the JVM because both gqlS forms compile to gqlS(Object).
     */
    @JvmName("gqlSExt")
    fun <T> T.gqlS(): GqlPresent = GqlPresent(this)

    /** A filter matching a string exactly. */
    fun gqlSF(value: String): StringFilter = StringFilter(gqlS(value))

    // ---------------------------------------------------------------- Gson and assets

    fun toJson(value: Any?): String = Gson().toJson(value)

    /**
     * Same result as toJson.
     */
    fun parseObjectToString(value: Any?): String = Gson().toJson(value)

    /**
     * use closes the reader even when reading fails; a missing asset throws an IOException.
     */
    fun getJsonDataFromAsset(context: Context, fileName: String): String =
        context.assets.open(fileName).bufferedReader().use { it.readText() }

    /**
     * Gson returns null for null or empty input, so callers get null and not an empty list.
     */
    fun parseStrToSurah(data: String?): ArrayList<SurahApiModel>? = Gson().fromJson(data, SurahApiListTypeToken().type)

    fun parseStrToJuz(data: String?): ArrayList<JuzzApiModel>? = Gson().fromJson(data, JuzzApiListTypeToken().type)

    fun parseSurahToObject(data: String?): ArrayList<SurahModel>? = Gson().fromJson(data, SurahListTypeToken().type)

    fun parseJuzzToObject(data: String?): ArrayList<JuzModel>? = Gson().fromJson(data, JuzListTypeToken().type)

    fun parseStrToTnModel(data: String?): ArrayList<TranslationModel>? =
        Gson().fromJson(data, TranslationListTypeToken().type)

    fun parseQuizHistoryStrToObject(data: String?): ArrayList<QuizHistoryModel>? =
        Gson().fromJson(data, QuizHistoryListTypeToken().type)

    fun parseQuizHistoryToObject(data: String?): QuizHistoryModel? = Gson().fromJson(data, QuizHistoryTypeToken().type)

    fun parseDashboardToObject(data: String?): UserProfileInfo? = Gson().fromJson(data, UserProfileInfo::class.java)

    /** meta_data is JSON only for image notifications; any other text gives null. */
    fun parseMFCMMetaData(metaData: String?): FCMMetaDataModel? =
        try {
            // Malformed JSON throws inside Gson; the catch turns that into null.
            Gson().fromJson(metaData, FCMMetaDataModel::class.java)
        } catch (e: Exception) {
            null
        }

    /**
     * null or empty input gives an empty list; otherwise the parsed list is copied into a new
     * ArrayList.
     */
    fun parseReciterTnNameToObject(data: String?): ArrayList<ReciterTranslation> =
        Gson().fromJson<List<ReciterTranslation>>(data, ReciterTnNameTypeToken().type)?.let { ArrayList(it) } ?: ArrayList()

    // ---------------------------------------------------------------- names

    /** The reciter's name in the given language, else in English, else "". */
    fun getReciterTnName(currentLanguageCode: String, allReciterTnNames: List<ReciterTranslation?>): String =
        (allReciterTnNames.firstOrNull { it?.localeCode == currentLanguageCode }
            ?: allReciterTnNames.firstOrNull { it?.localeCode == "en" })?.name ?: ""

    /** The reciter's name in the given language, else its own name. */
    fun getReciterTnName(currentLanguageCode: String, translations: List<*>?, name: String): String =
        translations?.filterIsInstance<ReciterTranslation>()?.firstOrNull { it.localeCode == currentLanguageCode }?.name ?: name

    /** The identifier of the reciter resource of one kind ("ayah-wise-recitation", "surah-wise-zip", ...). */
    fun getReciterIdentifier(wise: String, resources: List<*>?): String =
        resources?.filterIsInstance<ResourceData>()?.firstOrNull { it.resource?.wise == wise }?.resource?.identifier ?: ""

    /**
     * The first translation whose locale matches wins; none, or a null list, gives "".
     */
    fun getSurahTranslationsName(translations: List<Translations>?, locale: String): String =
        translations?.firstOrNull { it.locale == locale }?.text ?: ""

    fun getSurahPronunciationsName(pronunciations: List<Pronunciations>?, locale: String): String =
        pronunciations?.firstOrNull { it.locale == locale }?.text ?: ""

    fun setTranslationName(translationName: String, context: Context): String = translationName

    fun getLnName(context: Context): String = PreferenceManager.currentLanguageName

    /** Puts the name of Quran font fontPos on textView (if any) and returns the font. */
    fun setQuranFontName(fontPos: Int, context: Context, textView: TextView?): Typeface? {
        // An out-of-range position falls back to index 0, e.g. 5 gives the first font and its
        // name.
        val index = if (fontPos in quranFonts.indices) fontPos else 0
        textView?.setText(quranFontNames[index])
        return ResourcesCompat.getFont(context, quranFonts[index])
    }

    /**
     * A null textView means only the font is looked up.
     */
    fun getQuranFont(context: Context): Typeface? =
        setQuranFontName(PreferenceManager.currentQuranFontPos, context, null)

    // ---------------------------------------------------------------- app, device, system

    fun getAppVersionName(): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    val appVersionName: String
        /**
         * Renamed on the JVM so the getter does not clash with getAppVersionName().
         */
        @JvmName("appVersionNameValue") get() = getAppVersionName()

    val osVersion: String
        get() = Build.VERSION.RELEASE

    /**
     * null from the settings provider becomes "".
     */
    @SuppressLint("HardwareIds")
    fun getDeviceID1(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    // Android 10 and later give apps no IMEI, so the Android id stands in for it.
    fun getIMEIDeviceId(context: Context): String = getDeviceID1(context)

    /**
     * The Wi-Fi service is taken from the application context, so the manager does not hold on to
     * an activity.
     */
    @SuppressLint("HardwareIds")
    fun getMac(context: Context): String =
        (context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager).connectionInfo?.macAddress ?: ""

    /**
     * The infix and binds before ==, so the night bits are masked out and then compared.
     */
    fun isDeviceDarkMoodEnabled(context: Context): Boolean =
        context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    /**
     * With no active network the chain is null, and null == true gives false.
     */
    fun hasInternet(context: Context): Boolean =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true

    /**
     * Matches on class name across every running service the system reports to this app.
     */
    fun isServiceRunning(serviceClass: Class<*>, context: Context): Boolean =
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
            .getRunningServices(Int.MAX_VALUE).any { it.service.className == serviceClass.name }

    /** Stops MediaService and removes its notification (MediaService.notificationId, 122). */
    fun stopServiceAndNotification(context: Context) {
        // The service is stopped first, then its notification is removed by id.
        context.stopService(Intent(context, MediaService::class.java))
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(122)
    }

    /**
     * Android 13 and later have the typed overload; older releases read untyped and cast, which
     * throws ClassCastException when the stored value is of another class. A null bundle gives
     * null.
     */
    fun <T : Serializable> getSerializable(bundle: Bundle?, key: String, clazz: Class<T>): T? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) bundle?.getSerializable(key, clazz)
        else clazz.cast(bundle?.getSerializable(key))

    // ---------------------------------------------------------------- folders and audio files

    /** Creates (if needed) and returns <external files>/root/folder[/subFolder]. */
    @JvmOverloads
    fun getAppSpecificFolder(context: Context, root: String, folder: String, subFolder: String? = null): String {
        // e.g. root ".byslFile", folder "surahAudio" and a reciter name give <app external
        // files>/.byslFile/surahAudio/<reciter>.
        val dir = File(context.getExternalFilesDir(root), listOfNotNull(folder, subFolder).joinToString("/"))
        // mkdirs also makes missing parents; its false result for an existing folder is ignored.
        dir.mkdirs()
        return dir.absolutePath
    }

    // The selected reciter's audio folder: <surah>.mp3 per surah, and SSS/SSSAAA.mp3 per ayah.
    private fun audioFolder(): String =
        getAppSpecificFolder(context, ".byslFile", "surahAudio", PreferenceManager.prefSelectedReciterName)

    /**
     * The folder name is the surah number padded to three digits: surah 2 uses "002".
     */
    private fun ayahFolder(surahNumber: Int) = File(audioFolder(), String.format(Locale.US, "%03d", surahNumber))

    /**
     * Surah 2, ayah 255 resolves to 002/002255.mp3 inside the reciter folder.
     */
    private fun ayahFile(surahNumber: Int, ayahNumber: Int) =
        File(ayahFolder(surahNumber), getFormatAyahNo(surahNumber, ayahNumber) + ".mp3")

    /**
     * The media id is the file name without ".mp3", so getTagSurah and getTagAyah can read surah
     * and ayah back from a playing item.
     */
    private fun mediaItemOf(file: File): MediaItem =
        MediaItem.Builder().setUri(file.absolutePath).setMediaId(file.nameWithoutExtension).build()

    /** The key of an ayah, also its file name and media id: surah 2, ayah 255 gives "002255". */
    fun getFormatAyahNo(surahNumber: Int?, ayahNumber: Int?): String =
        String.format(Locale.US, "%03d%03d", surahNumber, ayahNumber)

    /** The surah number in a media id or file name such as "002255". */
    fun getTagSurah(mediaId: String?): Int = mediaId?.take(3)?.toIntOrNull() ?: 0

    /** The ayah number in a media id or file name such as "002255". */
    fun getTagAyah(mediaId: String?): Int = mediaId?.drop(3)?.take(3)?.toIntOrNull() ?: 0

    /**
     * Unlike ayah folders, the surah file name is not padded: surah 2 is "2.mp3".
     */
    fun getSurahAudioOfThisFolder(surahNumber: Int): String = File(audioFolder(), "$surahNumber.mp3").absolutePath

    fun isSurahAudioAvailable(surahNumber: Int): Boolean = File(getSurahAudioOfThisFolder(surahNumber)).exists()

    /**
     * True as soon as the folder exists, even if it holds no files.
     */
    fun isSurahAyahAudioAvailable(surahNumber: Int): Boolean = ayahFolder(surahNumber).isDirectory

    fun isAyahAudioAvailable(surahNumber: Int, ayahNumber: Int): Boolean = ayahFile(surahNumber, ayahNumber).exists()

    /**
     * Counts every entry in the folder; a missing folder counts 0, and an ayahCount of 0 always
     * gives true.
     */
    fun isAllAyahDownloaded(surahNumber: Int, ayahCount: Int): Boolean =
        (ayahFolder(surahNumber).list()?.size ?: 0) >= ayahCount

    /**
     * Builds the item whether or not the file exists; isAyahAudioAvailable is the check.
     */
    fun getSingleAyahUriOfThisFolder(surahNumber: Int, ayahNumber: Int): MediaItem =
        mediaItemOf(ayahFile(surahNumber, ayahNumber))

    /** The surah's ayah files in name order, so in ayah order. */
    fun getAllFilesOfThisFolder(surahNumber: Int): ArrayList<MediaItem> =
        ayahFolder(surahNumber).listFiles()?.sortedBy { it.name }?.mapTo(ArrayList()) { mediaItemOf(it) } ?: ArrayList()

    /** Items start..end (1-based, inclusive); -1 for either bound keeps the whole list. */
    fun <T> getCustomAudioPart(items: ArrayList<T>, start: Int, end: Int): ArrayList<T> =
        if (start == -1 || end == -1) ArrayList(items) else ArrayList(items.subList(start - 1, end))

    /** A full URL for a media url from the server: a path without a host is taken from the media base. */
    fun fUrl(url: String?): String? =
        if (url == null || url.startsWith("http")) url else MEDIA_BASE_URL + url.removePrefix("/")

    // ---------------------------------------------------------------- media speed

    fun getMediaSpeed(speed: Int): Float = speeds.getOrElse(speed) { 1.0f }

    /**
     * An index outside the table gives the 1x icon, matching getMediaSpeed's 1.0f fallback.
     */
    fun getMediaSpeedIcon(speed: Int): Int = speedIcons.getOrElse(speed) { R.drawable.ic_speed_1x }

    /** Lets the user pick a playback speed; the choice is saved and the player told. */
    fun showMediaSpeedDropdown(anchor: View) {
        val popup = PopupMenu(anchor.context, anchor)
        // Item id and order are both the table index, so a tap saves the index itself; labels read
        // like "0.5x".
        speeds.forEachIndexed { index, speed -> popup.menu.add(0, index, index, "${speed}x") }
        popup.setOnMenuItemClickListener { item ->
            PreferenceManager.playbackSpeed = item.itemId
            // The anchor's background becomes the icon of the chosen speed.
            anchor.setBackgroundResource(getMediaSpeedIcon(item.itemId))
            // Posting the index to speedChangeEvent is how the player learns of the new speed.
            ExoMediaFragment.speedChangeEvent.value = item.itemId
            // Returning true marks the click as handled.
            true
        }
        popup.show()
    }

    // ---------------------------------------------------------------- views

    fun Context.getColorFromAttr(attr: Int): Int = getColorFromAttr(this, attr)

    /**
     * Renamed on the JVM because the extension above compiles to the same
     * getColorFromAttr(Context, int).
     */
    @JvmName("getColorFromAttrOf")
    fun getColorFromAttr(context: Context, attr: Int): Int {
        val typedValue = TypedValue()
        // resolveRefs is true, so a theme attribute that points to a color resource resolves to
        // the color itself; an attribute missing from the theme leaves data at 0.
        context.theme.resolveAttribute(attr, typedValue, true)
        return typedValue.data
    }

    fun setMargin(view: View?, left: Int, top: Int, right: Int, bottom: Int) {
        // A null view or layout params without margins ends the call with no change.
        val params = view?.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.setMargins(left, top, right, bottom)
        // Assigning layoutParams again makes the view request a new layout, so the margins take
        // effect.
        view.layoutParams = params
    }

    /** Places label over bar at done/total once the bar is laid out (SurahListAdapter rows). */
    fun getViewSizeV2(bar: View, label: View, done: Int, total: Int) {
        // The listener waits for the bar's layout because the bar has no width before that; note
        // it takes total before done.
        bar.viewTreeObserver.addOnGlobalLayoutListener(LayoutProgressListener(bar, total, done, label, 2))
    }

    /** As getViewSizeV2, for the inner surah bar. */
    fun getViewSizeInnerSurah(bar: View, label: View, done: Int, total: Int) {
        bar.viewTreeObserver.addOnGlobalLayoutListener(LayoutProgressListener(bar, total, done, label, 1))
    }

    fun hideKeyboard(view: View) {
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun hideKeyboard(context: Context, view: View, delayMs: Int) {
        // Posted on the view, so hiding happens on its UI thread after delayMs.
        view.postDelayed({ hideKeyboard(view) }, delayMs.toLong())
    }

    fun showKeyboard(context: Context, view: View, delayMs: Int) {
        view.postDelayed({
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, 0)
        }, delayMs.toLong())
    }

    fun setTextWatcher(editText: EditText, onChange: (String) -> Unit) {
        editText.addTextChangedListener(SearchTextWatcher(onChange, 2))
    }

    fun setSpinnerAdapter(spinner: Spinner, items: List<Int>) {
        // Each Int is shown through its toString in the platform spinner row layouts.
        val adapter = ArrayAdapter(spinner.context, android.R.layout.simple_spinner_item, items)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner.adapter = adapter
    }

    /** Calls action with the position of each selection after the spinner's initial one. */
    fun Spinner.selected(action: (Int) -> Unit) {
        // The listener's text argument is dropped; only the position reaches action.
        onItemSelectedListener = SpinnerSelectionListener { position: Int, _: String -> action(position) }
    }

    fun onViewClick(action: () -> Unit, view: View) = action()

    fun toggleCheckBox(action: (View) -> Unit, checkBox: AppCompatCheckBox, view: View) {
        // The box is flipped first, so action sees the new checked state.
        checkBox.isChecked = !checkBox.isChecked
        action(view)
    }

    /**
     * JvmStatic lets Java call VariousTask.handleCheckedChange without going through INSTANCE.
     */
    @JvmStatic
    fun handleCheckedChange(action: (Boolean) -> Unit, button: CompoundButton, isChecked: Boolean) = action(isChecked)
}
