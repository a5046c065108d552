/*
 * Describes one bookmark collection: its assigned id, colour name and code, verse count, and
 * whether it may be deleted.
 */
package com.galnenor.memorizealquran.ui.models

import androidx.annotation.Keep

@Keep
data class BookmarkCollection(
    var assignedId: Int,
    var colorName: String,
    var colorCode: String,
    var numberOfVerse: Int,
    var isDeleteAble: Boolean
) {
    /**
     * Lists all five properties in declaration order.
     */
    override fun toString(): String {
        return "BookmarkCollection(assignedId=$assignedId, colorName=$colorName, colorCode=$colorCode, numberOfVerse=$numberOfVerse, isDeleteAble=$isDeleteAble)"
    }
}
