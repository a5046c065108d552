/*
 * Bundles bookmarks, plans, memorized ayahs, the pinned ayah, last read and favorites into one
 * Gson-mapped object with snake_case keys.
 */
package com.galnenor.memorizealquran.ui.models

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * The first three fields are lists, while the pinned ayah, last read and favorites are single
 * objects.
 */
data class DataSyncModel(
    @SerializedName("bookmark")
    var bookmark: ArrayList<Bookmark>,
    @SerializedName("my_plan")
    var myPlan: ArrayList<MyPlan>,
    @SerializedName("total_memorized")
    var totalMemorized: ArrayList<Ayah>,
    @SerializedName("pinned_ayah")
    var pinnedAyah: PinnedAyah,
    @SerializedName("last_read")
    var lastRead: LastRead,
    @SerializedName("favorites")
    var favorites: FavoriteSurah
)
