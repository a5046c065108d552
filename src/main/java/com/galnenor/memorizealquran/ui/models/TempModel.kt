/*
 * Groups an ayah range with its surah and juz numbers.
 */
package com.galnenor.memorizealquran.ui.models

data class TempModel(
    var first_ayah: Int,

    var last_ayah: Int,

    var ayah_count_of_surah_in_juz: Int,

    var surah_no: Int,
    var juz_no: Int,
)
