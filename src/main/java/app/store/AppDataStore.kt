/*
 * One singleton holds both lists; every accessor returns the same mutable ArrayList instance, so a
 * change made through any name shows through all of them.
 */
package app.store

import com.galnenor.memorizealquran.ui.models.JuzzApiModel
import com.galnenor.memorizealquran.ui.models.SurahApiModel
import com.galnenor.memorizealquran.ui.models.TranslationModel

/** The surah and juz lists held in memory, and the translation chosen for download. */
object AppDataStore {
    private val surahs = ArrayList<SurahApiModel>()
    private val juzzes = ArrayList<JuzzApiModel>()

    @JvmStatic fun getSurahList() = surahs
    @JvmStatic fun getSurahs() = surahs
    @JvmStatic fun surahList() = surahs
    @JvmStatic fun getJuzList() = juzzes
    @JvmStatic fun getJuzzList() = juzzes
    @JvmStatic fun getJuzzes() = juzzes
    @JvmStatic fun juzList() = juzzes

    var isActive = false
    @JvmField var a: TranslationModel? = null
    /**
     * Delegates to a, so the Java field and this property share one value.
     */
    var selectedModel by this::a
}
