package com.galnenor.memorizealquran.ui.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

/**
 * All three summaries are non-null, and only ayahs can be reassigned.
 */
@Keep
data class UserProfileInfo(

    @b_2("ayahs_wise_memorization")
    var ayahs: AyahWiseMemorization,

    @b_2("surahs_wise_memorization")
    val surahs: SurahWiseMemorization,

    @b_2("juzz_wise_memorization")
    val juzz: JuzzWiseMemorization

)
