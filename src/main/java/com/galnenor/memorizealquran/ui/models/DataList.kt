/*
 * Groups a list of Ayah objects under one surah number for Gson.
 */
package com.galnenor.memorizealquran.ui.models

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class DataList(
    @SerializedName("surah_number") var surahNumber :Int,
    @SerializedName("ayah") var ayah :ArrayList<Ayah>,
)
