/*
 * Turns API response lists into UI models and keeps them in the shared lists held by SharedData.
 * processSurahData and processJuzzData clear and rebuild the base lists. The segregate methods
 * derive memorized sublists from those base lists, and the marge methods overwrite progress fields
 * on the already built entries, matching them by position. The marge methods therefore need the
 * matching process call to run first, with the same count and order; otherwise they return false
 * and change nothing. The memorized lists hold the same objects as the base lists, so a change
 * through one shows in the other, while the playlist conversions touch no shared state.
 */
package com.galnenor.memorizealquran.data

import com.galnenor.memorizealquran.ui.models.JuzModel
import com.galnenor.memorizealquran.ui.models.JuzPlayListModel
import com.galnenor.memorizealquran.ui.models.JuzzApiModel
import com.galnenor.memorizealquran.ui.models.PlaylistRes
import com.galnenor.memorizealquran.ui.models.SurahApiModel
import com.galnenor.memorizealquran.ui.models.SurahModel
import com.galnenor.memorizealquran.ui.models.SurahPlayListModel
import com.galnenor.memorizealquran.ui.models.Surahs
import com.galnenor.memorizealquran.utils.VariousTask

object DataProcess {

    private val avoidDividedByZero = 0

    // Memorize Surah wise data

    fun processSurahData(surahApiModel: ArrayList<SurahApiModel>): ArrayList<SurahModel> {
        // The shared base list is cleared and refilled here, and that same list instance is
        // returned. Callers holding it will see later refills and merges.
        SharedData.baseSurahList.clear()
        // Each API entry becomes one SurahModel in input order; the start and end ayah within a
        // juz stay 0 here, and only processJuzzData fills them.
        for (apiRes in surahApiModel) {
            SharedData.baseSurahList.add(
                SurahModel(
                    surahNumber = apiRes.surahNumber,
                    surahId = "${apiRes.Id}",
                    surahName = apiRes.pronunciation,
                    surahEngName = apiRes.translation,
                    surahArabikName = apiRes.arabicName,
                    numberOfAyath = apiRes.totalAyahCount,
                    noOfAyahMemorized = apiRes.memorizedAyahCount,
                    isSelected = false,
                    isMemorized = apiRes.isMemorized(),
                    startingAyahOfSurahOfJuzz = 0,
                    endingAyahOfSurahOfJuzz = 0
                )
            )
        }
        return SharedData.baseSurahList
    }

    // Memorize Juzz wise datas
    fun processJuzzData(juzzApiModel: ArrayList<JuzzApiModel>): ArrayList<JuzModel> {
        // Only the base juz list is cleared here, so memorizedJuzList can still point at the old
        // objects until a segregate or marge call rebuilds it.
        SharedData.baseJuzList.clear()
        for (juzObj in juzzApiModel) {
            val surahList = arrayListOf<SurahModel>()
            // Surahs are stored in ascending surah number, so input numbers [3, 2] are stored as
            // [2, 3]; margeJuzzWithUserData sorts the same way so that its indices line up.
            for (surahObj in sortData(juzObj.surahs)) {
                // A missing firstAyah or lastAyah gives 0 for that bound.
                surahList.add(
                    SurahModel(
                        surahNumber = surahObj.surahNumber,
                        surahId = "${surahObj.Id}",
                        surahName = surahObj.pronunciation,
                        surahEngName = surahObj.translation,
                        surahArabikName = surahObj.arabicName,
                        numberOfAyath = surahObj.totalAyahCount,
                        noOfAyahMemorized = surahObj.memorizedAyahCount,
                        isSelected = false,
                        isMemorized = surahObj.isMemorized(),
                        startingAyahOfSurahOfJuzz = surahObj.firstAyah?.numberinsurah ?: 0,
                        endingAyahOfSurahOfJuzz = surahObj.lastAyah?.numberinsurah ?: 0,
                    )
                )
            }
            // juzNumber falls back to 0 when null, but juzName interpolates the raw value, so a
            // null number appears as the text null in the name; numberOfSurah comes from the built
            // list size, and isBookmarked always starts false.
            SharedData.baseJuzList.add(
                JuzModel(
                    juzNumber = juzObj.juzzNumber ?: 0,
                    surahList = surahList,
                    juzName = "Juz'z No ${juzObj.juzzNumber}",
                    juzNameArabic = "${juzObj.JuzzName}",
                    numberOfSurah = surahList.size,
                    memorizedAyahOfTheJuz = juzObj.memorizedAyahCount ?: 0,
                    totalAyahOfTheJuz = juzObj.ayahCount ?: 0,
                    isSelected = false,
                    totalJuz = 30,
                    isMemorized = juzObj.isMemorized,
                    isBookmarked = false,
                    isExpended = false,
                    juzMemorizedPercentage = juzObj.juzMemorizedPercentage
                )
            )
        }
        return SharedData.baseJuzList
    }

    private fun sortData(list: ArrayList<SurahApiModel>): List<SurahApiModel> {
        // sortedBy returns a new list and leaves the input unchanged; it is stable, so equal surah
        // numbers keep their input order.
        return list.sortedBy { it.surahNumber }
    }

    // This funtion is used to separate memorized juz from the base juzList
    fun segregateJuzzWiseMemorizedData(): Boolean {
        // Returns false when nothing has been built yet, and leaves the memorized list as it was.
        if (SharedData.baseJuzList.isEmpty()) {
            return false
        }
        SharedData.memorizedJuzList.clear()
        // The same object references are added, so a flag changed on a memorized entry also
        // changes the matching base entry.
        for ((index, juzzData) in SharedData.baseJuzList.withIndex()) {
            if (juzzData.isMemorized) {
                SharedData.memorizedJuzList.add(SharedData.baseJuzList[index])
            }
        }
        return true
    }

    // This funtion is used to separate memorized surahs from the base surahList
    fun segregateSurahWiseMemorizedData(): Boolean {
        if (SharedData.baseSurahList.isEmpty()) {
            return false
        }
        SharedData.memorizedSurahList.clear()
        for ((index, surahData) in SharedData.baseSurahList.withIndex()) {
            if (surahData.isMemorized) {
                SharedData.memorizedSurahList.add(SharedData.baseSurahList[index])
            }
        }
        return true
    }

    fun margeJuzzWithUserData(list: ArrayList<JuzzApiModel>): Boolean {
        // The size check is the only alignment check. Entries are paired by position, not by
        // juzzNumber, so the input must arrive in the order used at build time. For example, 30
        // built juz with 29 incoming gives false and changes nothing.
        if (SharedData.baseJuzList.size != list.size) {
            return false
        } else {
            // The memorized list is cleared only after the size check passes, so a rejected merge
            // keeps the previous memorized list.
            SharedData.memorizedJuzList.clear()
            for ((index, juzObj) in list.withIndex()) {
                SharedData.baseJuzList[index].apply {
                    memorizedAyahOfTheJuz = juzObj.memorizedAyahCount ?: 0
                    totalAyahOfTheJuz = juzObj.ayahCount ?: 0
                    isMemorized = juzObj.isMemorized
                    juzMemorizedPercentage = juzObj.juzMemorizedPercentage
                    // This is the only place in this object that sets a juz bookmark from API
                    // data.
                    isBookmarked = juzObj.isJuzWiseBookmarked

                    // Each stored surah takes the counts from juzObj.surahs at the same index,
                    // sorted by surah number as at build time. This throws if juzObj.surahs is
                    // shorter than the stored surah list.
                    val sortedSurahs = sortData(juzObj.surahs)
                    // If surahList is null, the per-surah update is skipped and the juz-level
                    // fields still apply.
                    surahList?.forEachIndexed { surahIndex, surahObj ->
                        surahObj.apply {
                            numberOfAyath = sortedSurahs[surahIndex].totalAyahCount
                            noOfAyahMemorized = sortedSurahs[surahIndex].memorizedAyahCount
                            isMemorized = sortedSurahs[surahIndex].isMemorized()
                        }
                    }
                }
                // The memorized list is rebuilt in the same pass, so no separate segregate call is
                // needed after a merge.
                if (juzObj.isMemorized) {
                    SharedData.memorizedJuzList.add(SharedData.baseJuzList[index])
                }
            }
            return true
        }
    }

    /**
     * Pairs surahs by position exactly as the juz merge does, after the same size check.
     */
    fun margeSurahWithUserData(list: ArrayList<SurahApiModel>): Boolean {
        if (SharedData.baseSurahList.size != list.size) {
            return false
        } else {
            SharedData.memorizedSurahList.clear()
            for ((index, juzObj) in list.withIndex()) {
                SharedData.baseSurahList[index].apply {
                    noOfAyahMemorized = juzObj.memorizedAyahCount
                    isMemorized = juzObj.isMemorized()
                    numberOfAyath = juzObj.totalAyahCount
                    // A null isFavorite counts as not bookmarked.
                    isBookmarked = juzObj.isFavorite == true
                }
                if (juzObj.isMemorized()) {
                    SharedData.memorizedSurahList.add(SharedData.baseSurahList[index])
                }
            }
            return true
        }
    }

    /**
     * An empty input returns a fresh empty list. Otherwise each entry maps in order to one model,
     * with a null juzCount becoming 0 and selection cleared.
     */
    fun processJuzPlaylistData(apiData: ArrayList<PlaylistRes>): ArrayList<JuzPlayListModel> {
        if (apiData.isEmpty()) {
            return ArrayList()
        } else {
            val newPlaylistJuzList = ArrayList<JuzPlayListModel>()
            for ((index, obj) in apiData.withIndex()) {
                val newModel = JuzPlayListModel(
                    id = obj.id,
                    juzNumberList = obj.juzNumbers,
                    playListName = obj.playlistName,
                    numberOfJuz = obj.juzCount ?: 0,
                    isSelected = false
                )
                newPlaylistJuzList.add(newModel)
            }
            return newPlaylistJuzList
        }
    }

    /**
     * Mirrors the juz playlist conversion, using the surah numbers and surahCount, with a null
     * count becoming 0.
     */
    fun processSurahPlaylistData(apiData: ArrayList<PlaylistRes>): ArrayList<SurahPlayListModel> {
        if (apiData.isEmpty()) {
            return ArrayList()
        } else {
            val newPlaylistSurahList = ArrayList<SurahPlayListModel>()
            for ((index, obj) in apiData.withIndex()) {
                val newModel = SurahPlayListModel(
                    id = obj.id,
                    surahNumberList = obj.surahNumbers,
                    playListName = obj.playlistName,
                    numberOfSurah = obj.surahCount ?: 0,
                    isSelected = false
                )
                newPlaylistSurahList.add(newModel)
            }
            return newPlaylistSurahList
        }
    }

}
