package app.bookmarkui

import android.app.AlertDialog
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.widget.TextView
import app.callbacks.PlayerCallback
import app.data2.QuranDataStore
import app.store.AppDataStore
import app.ui.dialog.AyahSelectListener
import app.ui.dialog.WheelIndexUpdater
import app.ui.dialog.WheelScrollListener
import app.ui.wheel.WheelItem
import com.galnenor.memorizealquran.ui.othres.wheel_view.Wheel3DView
import dialogs.ActivityDialogHost
import kotlin.jvm.internal.Ref

/**
 * AddPlanFragment's surah and ayah picker, shown in the dialog host's context: the first wheel
 * lists the surahs from startSurah on, the second the ayahs of the chosen surah (from startAyah on
 * while that surah is startSurah), refilled 500 ms after the surah wheel stops. Confirm hands
 * callback the surah name, juz, surah number, ayah number in the Quran, ayah number in the surah
 * and Quran index read from db, then closes the dialog.
 */
fun ActivityDialogHost.showSurahSelection(startSurah: Int, startAyah: Int, db: QuranDataStore?, callback: w7.t_2) {
    val view = LayoutInflater.from(context).inflate(2131558486, null)
    val dialog = AlertDialog.Builder(context).setView(view).show()
    val surahWheel: Wheel3DView = view.findViewById(2131363047)
    val ayahWheel: Wheel3DView = view.findViewById(2131363049)
    val ayahRef = Ref.IntRef()
    val surahRef = Ref.IntRef()
    val nameRef = Ref.ObjectRef<Any>()
    ayahWheel.setOnWheelChangedListener(WheelIndexUpdater(ayahRef, 0, 1))
    surahWheel.setOnWheelChangedListener(WheelScrollListener(ayahRef, surahRef, nameRef, Handler(Looper.getMainLooper()), Ref.ObjectRef<Any>(), this, startSurah, startAyah, ayahWheel))
    surahWheel.setEntries(ArrayList(AppDataStore.getSurahList().filter { it.surahNumber >= startSurah }.map { WheelItem(it.pronunciation, it.surahNumber) }))
    view.findViewById<TextView>(2131362807).setOnClickListener { dialog.dismiss() }
    view.findViewById<TextView>(2131362834).setOnClickListener(AyahSelectListener(db, surahRef, ayahRef, object : PlayerCallback() {
        override fun onAyahSelected(surahName: Any?, juzNo: Int, surahNumber: Int, ayahNoInQuran: Int, ayahNoInSurah: Int, quranIndexNo: Int) =
            callback.e(surahName, juzNo, surahNumber, ayahNoInQuran, ayahNoInSurah, quranIndexNo)
    }, nameRef, dialog))
}
