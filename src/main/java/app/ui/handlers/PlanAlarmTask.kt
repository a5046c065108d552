/*
 * Builds an AlarmModel from the plan's stored alarm hour and minute, then either schedules or
 * cancels it on the activity and records the new enabled flag through the activity's request
 * manager. A null plan falls back to id 0, 00:00 and an empty name. Any exception is shown as a
 * toast and logged instead of propagating.
 */
package app.ui.handlers

import alarm.AlarmModel
import android.util.Log
import com.galnenor.memorizealquran.ui.activities.PlanDetailsActivity
import com.galnenor.memorizealquran.ui.models.MyPlanDetailsModel
import com.galnenor.memorizealquran.utils.VariousTask

/**
 * Schedules or cancels a plan's alarm via [AlarmModel] and updates the plan's state.
 */
class PlanAlarmTask(
    private val planModel: MyPlanDetailsModel?,
    private val enableAlarm: Boolean,
    private val activity: PlanDetailsActivity
) {

    fun run() {
        try {
            val alarmHrMin = planModel?.getAlarmHrMin()
            val planId = planModel?.id ?: 0
            val hr = alarmHrMin?.first ?: 0
            val min = alarmHrMin?.second ?: 0
            val planName = planModel?.planName ?: ""
            val currentTime = VariousTask.currentTimeToLong

            val alarmModel = AlarmModel(planId, hr, min, planName, currentTime)

            // One flag drives both the alarm call and the stored plan state, so the two stay in
            // step. A null requestManager skips only the state update.
            if (enableAlarm) {
                alarmModel.scheduleAlarm(activity)
                activity.requestManager?.updateMyPlanState(planId, true)
            } else {
                alarmModel.cancelAlarm(activity)
                activity.requestManager?.updateMyPlanState(planId, false)
            }
        } catch (e: Exception) {
            VariousTask.showToast(activity, "Exception in alarm")
            Log.e("Exception", e.toString())
        }
    }
}
