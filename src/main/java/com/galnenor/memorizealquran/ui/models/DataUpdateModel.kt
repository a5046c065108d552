/*
 * Bundles an event's source, click type, surah and juz positions, and optional surah model.
 */
package com.galnenor.memorizealquran.ui.models

import androidx.annotation.Keep

@Keep
data class DataUpdateModel(
    var eventFrom: String,
    var clickedType : Int,
    var surahItemPos : Int,
    var juzItemPos : Int,
    var surahApiModel : SurahApiModel?
)
