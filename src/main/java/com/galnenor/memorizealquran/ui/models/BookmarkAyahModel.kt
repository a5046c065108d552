/*
 * Records a bookmarked ayah number together with its creation timestamp.
 */
package com.galnenor.memorizealquran.ui.models

import androidx.annotation.Keep

import com.galnenor.memorizealquran.utils.VariousTask

import com.google.gson.annotations.SerializedName

@Keep
data class BookmarkAyahModel @JvmOverloads constructor(

    @SerializedName("numberinsurah")
    var numberinsurah: Int? = null,

    @SerializedName("created_at")
    var createdAt: String = VariousTask.getDateTime("yyyy-MM-dd HH:mm:ss")
)
