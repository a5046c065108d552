/*
 * Describes one translation file: its name, author, locale, size, version, download address and
 * whether it can be removed.
 */
package com.galnenor.memorizealquran.ui.models

import androidx.annotation.Keep

/**
 * Because fileDownloadUrl has a default but fileVersion after it does not, skipping the URL means
 * fileVersion must be passed by name.
 */
@Keep
data class TranslationModel(
    var id: String,

    var tnName: String,

    var localCode: String,

    var tnAuthorName: String,

    var tnAuthorTag: String,

    var fileSize: Float,

    var isRemoveAble: Boolean,

    var fileDownloadUrl: String = "",

    var fileVersion: Int
) {
}
