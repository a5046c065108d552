package dialogs

import android.app.AlertDialog
import android.widget.LinearLayout
import android.widget.NumberPicker
import app.data2.QuranDataStore
import com.galnenor.memorizealquran.ui.activities.BaseActivity
import w7.t_2

/**
 * The plan's surah and ayah picker (AddPlanFragment's start and end rows): a surah from fromSurah on
 * and one of its ayahs, from fromAyah on while the surah is fromSurah. On OK the ayah's quran_data row
 * is looked up and onPick gets (surah name, juz, surah, number in Quran, ayah, row id), the order
 * SurahSelectionAction reads. Nothing is picked when the row is not found.
 */
fun ActivityDialogHost.showSurahSelection(fromSurah: Int, fromAyah: Int, store: QuranDataStore?, onPick: t_2) {
    val surahs = BaseActivity.surahList.filter { it.surahNumber >= fromSurah }
    if (surahs.isEmpty()) return
    val surahPicker = NumberPicker(context)
    surahPicker.minValue = 0
    surahPicker.maxValue = surahs.size - 1
    surahPicker.displayedValues = surahs.map { "${it.surahNumber}. ${it.pronunciation}" }.toTypedArray()
    val ayahPicker = NumberPicker(context)
    val setAyahRange = {
        val surah = surahs[surahPicker.value]
        ayahPicker.minValue = if (surah.surahNumber == fromSurah) fromAyah else 1
        ayahPicker.maxValue = maxOf(ayahPicker.minValue, surah.totalAyahCount)
    }
    setAyahRange()
    surahPicker.setOnValueChangedListener { _, _, _ -> setAyahRange() }
    val layout = LinearLayout(context)
    layout.addView(surahPicker)
    layout.addView(ayahPicker)
    AlertDialog.Builder(context).setView(layout)
        .setPositiveButton(android.R.string.ok) { _, _ ->
            val surah = surahs[surahPicker.value]
            val ayah = ayahPicker.value
            store?.database?.rawQuery(
                "select id,number_in_quran,juz_number from quran_data where surah_number=? and ayah_number=?",
                arrayOf(surah.surahNumber.toString(), ayah.toString())
            )?.use { row ->
                if (row.moveToFirst()) onPick.e(surah.pronunciation, row.getInt(2), surah.surahNumber, row.getInt(1), ayah, row.getInt(0))
            }
        }
        .setNegativeButton(android.R.string.cancel, null)
        .show()
}
