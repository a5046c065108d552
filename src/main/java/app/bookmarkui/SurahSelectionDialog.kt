package app.bookmarkui

import android.app.AlertDialog
import android.view.LayoutInflater
import android.widget.TextView
import app.data2.QuranDataStore
import app.store.AppDataStore
import app.ui.wheel.WheelItem
import com.galnenor.memorizealquran.ui.othres.wheel_view.Wheel3DView
import com.galnenor.memorizealquran.utils.VariousTask
import dialogs.ActivityDialogHost

/**
 * AddPlanFragment's surah and ayah picker, shown in the dialog host's context: the first wheel
 * lists the surahs from startSurah on, the second the ayahs of the chosen surah (from startAyah on
 * while that surah is startSurah). Confirm reads the chosen ayah from db and hands callback the
 * surah name, juz, surah number, ayah number in the Quran, ayah number in the surah and Quran
 * index, then closes the dialog; with no such ayah in db nothing is handed on.
 */
fun ActivityDialogHost.showSurahSelection(startSurah: Int, startAyah: Int, db: QuranDataStore?, callback: w7.t_2) {
    val view = LayoutInflater.from(context).inflate(2131558486, null)
    val dialog = AlertDialog.Builder(context).setView(view).show()
    val surahWheel: Wheel3DView = view.findViewById(2131363047)
    val ayahWheel: Wheel3DView = view.findViewById(2131363049)
    val surahs = AppDataStore.getSurahList().filter { it.surahNumber >= startSurah }
    surahWheel.setEntries(ArrayList(surahs.map { WheelItem(it.pronunciation, it.surahNumber) }))
    val firstAyah = { index: Int -> if (surahs[index].surahNumber == startSurah) maxOf(startAyah, 1) else 1 }
    val fillAyahs = { index: Int ->
        ayahWheel.setEntries(ArrayList((firstAyah(index)..surahs[index].totalAyahCount).map {
            WheelItem(VariousTask.convertDigit(it.toString()), it)
        }))
        ayahWheel.setCurrentIndex(0)
    }
    if (surahs.isNotEmpty()) fillAyahs(0)
    surahWheel.setOnWheelChangedListener { _, index, _ -> if (index in surahs.indices) fillAyahs(index) }
    view.findViewById<TextView>(2131362807).setOnClickListener { dialog.dismiss() }
    view.findViewById<TextView>(2131362834).setOnClickListener {
        val index = surahWheel.getCurrentIndex()
        if (index in surahs.indices) {
            val surah = surahs[index]
            val ayah = db?.getAyah(surah.surahNumber, firstAyah(index) + ayahWheel.getCurrentIndex())
            if (ayah != null) {
                callback.e(surah.pronunciation, ayah.juzNo, surah.surahNumber, ayah.ayahNoInQuran, ayah.ayahNoInSurah, ayah.quranIndexNo)
                dialog.dismiss()
            }
        }
    }
}
