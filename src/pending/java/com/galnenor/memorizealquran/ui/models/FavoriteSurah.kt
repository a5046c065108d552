package com.galnenor.memorizealquran.ui.models

import com.google.gson.annotations.SerializedName as b_2

/**
 * Each property's b_2 key is snake_case and differs from its Kotlin name, so renaming one leaves
 * the other unchanged.
 */
data class FavoriteSurah(
    @b_2("id")
    var id: String,
    @b_2("surah_number")
    var surahNumber: Int,
    @b_2("is_favorite")
    var isFavorite: Boolean,
    @b_2("updated_at")
    var updatedAt: String,
)
