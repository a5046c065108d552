/*
 * Pairs a playlist name with its total count, carried as a String rather than a number.
 */
package com.galnenor.memorizealquran.ui.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PlaylistInfoUpdate(
    @SerializedName("playlistName") var playlistName: String,
    @SerializedName("totalCount") var totalCount: String
)
