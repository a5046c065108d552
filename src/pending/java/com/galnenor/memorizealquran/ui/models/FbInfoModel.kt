package com.galnenor.memorizealquran.ui.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

/**
 * Keep stops the shrinker from removing or renaming this class and its members.
 */
@Keep
data class FbInfoModel(
    @b_2("id")
    var id: String,
    @b_2("name")
    var name: String,
    @b_2("email")
    var email: String,
    @b_2("photos")
    var photos: String
)
