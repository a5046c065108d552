/*
 * Handles results for one PlanDetailsActivity, with the behavior fixed by the kind chosen at
 * construction. Kind 1 either opens a confirmation dialog whose answer comes back through a new
 * kind 0 instance, or completes the whole ayah range in memory. It then saves the current position
 * through the database executor, rebinds the screen, and launches the progress and alarm work.
 * Every branch reads and writes the activity's planDetails and launches its work on computeScope.
 */
package app.ui.handlers

import androidx.appcompat.widget.SwitchCompat
import app.data.DeferredTask
import com.galnenor.memorizealquran.data.database.AppDatabase
import com.galnenor.memorizealquran.ui.activities.PlanDetailsActivity
import com.galnenor.memorizealquran.utils.VariousTask
import dialogs.ActivityDialogHost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// kind 0: result of the confirmation dialog; kind 1: chosen option
// (1 marks the whole range as memorized, 2 asks for confirmation);
// otherwise: flips the switch once confirmed and saves the new state.
class PlanDetailsCallback(
    val activity: PlanDetailsActivity,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // value must be a Boolean; false does nothing.
                if (value as Boolean) {
                    activity.computeScope.launch(block = PlanFinishCoroutine(activity, null) as suspend CoroutineScope.() -> Unit)
                }
            }
            1 -> {
                // Options other than 1 and 2 are ignored.
                val option = (value as Number).toInt()
                if (option != 1) {
                    if (option == 2) {
                        val dialogHost = activity.dialogHost
                        // Without a dialog host, no confirmation appears and nothing happens. The
                        // dialog text joins the resource string with the plan name in curly
                        // quotes.
                        if (dialogHost != null) {
                            val title = activity.getString(2132017356)
                            ActivityDialogHost.showDialog(
                                dialogHost,
                                "$title \u201c${activity.planDetails?.planName}\u201d?",
                                PlanDetailsCallback(activity, 0),
                                0
                            )
                        }
                    }
                } else {
                    val toQuranIndex = activity.planDetails?.toInfo?.quranIndexNo
                    // The count is inclusive over quranIndexNo: a range from 10 to 14 gives 5. A
                    // missing fromInfo counts from 0, and a missing toInfo leaves the count null.
                    val totalAyahs: Int? = if (toQuranIndex != null) {
                        toQuranIndex - (activity.planDetails?.fromInfo?.quranIndexNo ?: 0) + 1
                    } else {
                        null
                    }
                    val lastAyah = activity.planDetails?.toInfo?.ayahNumberInQuran
                    val currentAyah = activity.planDetails?.currentAt?.ayahNumberInQuran
                    // If the plan is already at its last ayah with the full count memorized, a
                    // toast is shown and nothing is changed. With no planDetails every compared
                    // value is null, so this check also matches and returns early.
                    if (lastAyah == currentAyah &&
                        totalAyahs == activity.planDetails?.planMemorizedAyahCount
                    ) {
                        VariousTask.showToast(activity, activity.getString(2132017699))
                        return
                    }
                    val plan = activity.planDetails
                    if (plan != null) {
                        // A null count is stored as 0. currentAt moves to the last ayah and is
                        // stamped with the current date in GLOBAL_DATE_FORMAT.
                        plan.planMemorizedAyahCount = totalAyahs ?: 0
                        plan.planRelatedGeneratedTxt = activity.getString(2132017315)
                        val currentAt = plan.currentAt
                        currentAt.mDate = VariousTask.getDateTime(VariousTask.GLOBAL_DATE_FORMAT)
                        currentAt.ayahNumberInQuran = activity.planDetails?.toInfo?.ayahNumberInQuran ?: 0
                    }
                    val repository = activity.requestManager
                    if (repository != null) {
                        val planId = activity.planDetails?.id ?: 0
                        // The save is queued on AppDatabase.queryExecutor with the plan id (0 if
                        // absent), the updated currentAt and 0. It is skipped when requestManager
                        // is null.
                        val currentAt = activity.planDetails?.currentAt!!
                        AppDatabase.queryExecutor.execute(DeferredTask(repository, planId, currentAt, 0))
                    }
                    // The screen is rebound from the updated plan before the progress coroutine
                    // and the alarm task, given false, are launched.
                    activity.bindPlan(activity.planDetails)
                    val scope = activity.computeScope
                    scope.launch(block = PlanProgressCoroutine(activity, null) as suspend CoroutineScope.() -> Unit)
                    val updatedPlan = activity.planDetails
                    scope.launch {
                        PlanAlarmTask(updatedPlan, false, activity).run()
                    }
                }
            }
            else -> {
                if (value as Boolean) {
                    val planSwitch = activity.binding.switchView as SwitchCompat
                    // The switch flips only after a true confirmation. The state handed to the
                    // alarm task is read back after the flip, so it is the new state.
                    planSwitch.isChecked = !planSwitch.isChecked
                    val checked = (activity.binding.switchView as SwitchCompat).isChecked
                    val plan = activity.planDetails
                    activity.computeScope.launch {
                        PlanAlarmTask(plan, checked, activity).run()
                    }
                }
            }
        }
    }
}
