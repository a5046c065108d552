/*
 * Groups one day's LastReadModel entries under dateOfDay; @Keep stops shrinking from renaming what
 * Gson reads.
 */
package com.galnenor.memorizealquran.ui.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.galnenor.memorizealquran.data.database.LastReadModel

@Keep
data class LastReciteGeneratedModel(
    @SerializedName("dateOfDay")
    var dateOfDay: String,

    @SerializedName("reciteDateList")
    var reciteDateList: List<LastReadModel>
)
