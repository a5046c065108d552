/*
 * Acts as a one-argument observer for PlanHistoryActivity, with the branch fixed by caseIndex and
 * Unit returned in every case. Case 0 shows a network toast on true, and the last branch hides the
 * player layout on true. Case 1 receives the plan list: a non-empty list clears surah selection
 * and, when surahList holds data, starts PlanHistoryLoader on computeScope with a fresh
 * QuranDataStore and an empty output list. A null or empty list shows the empty layout instead of
 * the shimmer and the list.
 */
package app.ui.handlers

import android.util.Log
import android.view.View
import com.galnenor.memorizealquran.R
import com.galnenor.memorizealquran.ui.activities.BaseActivity
import com.galnenor.memorizealquran.ui.activities.PlanHistoryActivity
import com.galnenor.memorizealquran.ui.models.MyPlanDetailsModel
import com.galnenor.memorizealquran.utils.VariousTask
import app.data2.QuranDataStore
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import com.galnenor.memorizealquran.data.database.MyPlanModel

class PlanHistoryCallback(
    private val activity: PlanHistoryActivity,
    private val caseIndex: Int
) : (Any?) -> Any {

    override fun invoke(newState: Any?): Any {
        when (caseIndex) {
            0 -> {
                // newState must be a non-null Boolean here, otherwise the cast throws.
                val btnCallBack = newState as Boolean

                if (btnCallBack) {
                    with(VariousTask) {
                        activity.showToast(
                            activity.getString(R.string.please_check_your_network_connection_and_try_again)
                        )
                    }
                }
            }
            1 -> { // Plan list observer

                // Elements are cast to MyPlanModel only when handed to the loader, without a
                // check.
                val myPlanDetailsModelList = newState as List<*>?
                val b = activity
                if (myPlanDetailsModelList != null && myPlanDetailsModelList.isNotEmpty()) {

                    val list = BaseActivity.surahList
                    for (it in list) {
                        it.isSelected = false
                    }
                    // With an empty surahList neither the loader starts nor the layouts change.
                    if (list.isNotEmpty()) {
                        // A new QuranDataStore over "quran_data.db" is made on every emission of a
                        // non-empty list.
                        val dao = QuranDataStore(b, "quran_data.db")
                        // list2 is handed to the loader empty.
                        val list2 = ArrayList<MyPlanDetailsModel>()
                        b.computeScope.launch(
                            block = PlanHistoryLoader(
                                myPlanDetailsModelList as List<MyPlanModel>,
                                b,
                                dao,
                                list2,
                                null
                            ) as suspend CoroutineScope.() -> Unit
                        )
                    }
                } else {
                    // Showing the empty layout also hides the shimmer and the list, so only one of
                    // the three is visible.
                    b.binding.emptyLayout.setVisibility(View.VISIBLE)
                    b.binding.shimmerLayout.setVisibility(View.GONE)
                    b.binding.planRecyclerView.setVisibility(View.GONE)
                }
                // Logs the list size, or "null" when the observer received null.
                Log.d(
                    "MyPlan",
                    "" + if (myPlanDetailsModelList != null) myPlanDetailsModelList.size else null
                )

            }
            else -> {

                // == true tolerates null, which counts as not loading.
                val isLoading = newState == true

                if (isLoading) {
                    activity.binding.playerLayout.setVisibility(View.GONE)
                }


            }
        }
        return Unit
    }
}
