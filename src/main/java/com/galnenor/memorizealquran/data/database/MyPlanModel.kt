/*
 * Describes a memorization plan from fromInfo to toInfo, with a currentAt position, a notify flag
 * and a selectedTime string that alarmHrMin parses on every read.
 */
package com.galnenor.memorizealquran.data.database

import androidx.annotation.Keep

import com.galnenor.memorizealquran.ui.models.PlanSelectionModel
import com.galnenor.memorizealquran.utils.VariousTask

@Keep
data class MyPlanModel @JvmOverloads constructor(
    val id: Int?,
    var planName: String,
    var fromInfo: PlanSelectionModel,
    var toInfo: PlanSelectionModel,
    var currentAt: PlanSelectionModel,
    var selectedTime: String,
    var isNotify: Boolean,
    val createdAt: String = VariousTask.getDateTime(VariousTask.GLOBAL_DATE_FORMAT)
) {
    // selectedTime is "hour:minute"; returns (hour, minute)
    val alarmHrMin: Pair<Int, Int>
        get() {
            val splittedTime: List<String> = selectedTime.split(":")
            // For "7:05", split gives ["7","05"], so hour is 7 and minute is 5; a non-numeric part
            // throws NumberFormatException.
            val hour = splittedTime[0].toInt()
            // A time with no colon leaves no index 1, so this throws IndexOutOfBoundsException.
            val minute = splittedTime[1].toInt()
            return Pair(hour, minute)
        }
}
