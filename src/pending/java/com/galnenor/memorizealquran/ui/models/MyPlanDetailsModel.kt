package com.galnenor.memorizealquran.ui.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

/**
 * The b_2 key is "mDate" but the property is lDate; keep that key as written.
 */
@Keep
data class MyPlanDetailsModel(
    @field:b_2("id")
    val id: Int,
    @field:b_2("planName")
    var planName: String,
    @field:b_2("fromInfo")
    var fromInfo: PlanSelectionModel,
    @field:b_2("toInfo")
    var toInfo: PlanSelectionModel,
    @field:b_2("currentAt")
    var currentAt: PlanSelectionModel,
    @field:b_2("planRelatedGeneratedTxt")
    var planRelatedGeneratedTxt: String,
    @field:b_2("selectedTime")
    var selectedTime: String,
    @field:b_2("isNotify")
    var isNotify: Boolean,
    @field:b_2("mDate")
    val lDate: String,
    @field:b_2("planMemorizedAyahCount")
    var planMemorizedAyahCount: Int
) : Serializable {
    // Reads selectedTime as "hour:minute"; any parse failure yields (0, 0).
    fun getAlarmHrMin(): Pair<Int, Int> {
        return try {
            // Only the first two parts are read, e.g. "07:30:15" gives (7, 30), and ranges are
            // unchecked, so "25:99" gives (25, 99).
            val list = selectedTime.split(":")
            val hr = list[0].toInt()
            val min = list[1].toInt()
            Pair(hr, min)
        } catch (e: Exception) {
            Pair(0, 0)
        }
    }
}
