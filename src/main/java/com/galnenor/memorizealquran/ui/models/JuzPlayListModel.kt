/*
 * Describes a named playlist of juz numbers with a selection flag, mapped by Gson and Java
 * Serializable.
 */
package com.galnenor.memorizealquran.ui.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * Data-class equality includes isSelected, so toggling selection changes equals and hashCode for
 * the same playlist.
 */
@Keep
 data class JuzPlayListModel(
     @SerializedName("id")
        var id : String ,
        @SerializedName("juzNumberList")
        var juzNumberList: ArrayList<Int>? ,
        @SerializedName("playListName")
        var playListName : String ,
        @SerializedName("numberOfJuz")
        var numberOfJuz : Int ,
        @SerializedName("isSelected")
        var isSelected : Boolean ,
) : Serializable
