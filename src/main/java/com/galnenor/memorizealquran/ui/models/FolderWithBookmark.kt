/*
 * Pairs a bookmark folder with its optional bookmarked surahs and builds display text from them.
 * isItBookmark picks the label: specialString for 0 or 1, otherwise the ayah total, with a default
 * of 2. Both body properties sit outside the constructor, so data-class equals and copy ignore
 * them.
 */
package com.galnenor.memorizealquran.ui.models

import android.content.Context
import androidx.annotation.Keep
import com.galnenor.memorizealquran.R
import com.galnenor.memorizealquran.data.database.BookmarkSurahModel
import com.galnenor.memorizealquran.data.database.BookmarksFolderModel
import com.galnenor.memorizealquran.utils.VariousTask
import java.io.Serializable

@Keep
data class FolderWithBookmark(
    val bookmarksFolderModel: BookmarksFolderModel,
    val bookmarkSurahModelList: List<BookmarkSurahModel>? = null,
) : Serializable {

    var specialString: String? = null

    var isItBookmark: Int = 2

    fun getIsItBookmark(): Int {
        return isItBookmark
    }

    fun setIsItBookmark(isItBookmark: Int) {
        this.isItBookmark = isItBookmark
    }

    fun getSortedBookmarkSurahModelList(): List<BookmarkSurahModel>? {
        return bookmarkSurahModelList?.sortedBy { it.surahNumber }
    }

    fun getAyahCount(): Int {
        // A null list gives 0, but a surah whose ayahs is null throws NullPointerException.
        return bookmarkSurahModelList?.sumOf { it.ayahs?.size!! } ?: 0
    }

    fun totalAyahCountWithString(context: Context, itBookmark: Int): String {
        return when (itBookmark) {
            0, 1 -> {
                //show special string
                specialString ?: ""
            }

            else -> {
                // Surahs holding 3 and 4 ayahs give 7, which goes through VariousTask.convertDigit
                // before the ayahs label.
                val getAyahCount = bookmarkSurahModelList?.sumOf { it.ayahs?.size!! } ?: 0
                "${VariousTask.convertDigit(getAyahCount.toString())} ${context.getString(R.string.ayahs)}"
            }
        }

    }

}
