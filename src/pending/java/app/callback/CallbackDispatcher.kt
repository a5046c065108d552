package app.callback

import app.surah.JuzListFragment
import app.surah.SurahListFragment

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResult as ResultPayload

import com.galnenor.memorizealquran.R
import com.galnenor.memorizealquran.ui.activities.MainActivityV2
import com.galnenor.memorizealquran.ui.activities.PlanHistoryActivity
import com.galnenor.memorizealquran.ui.activities.SearchActivity
import com.galnenor.memorizealquran.utils.VariousTask

import screens.FinishOnResultDetailFragment
import screens.FinishOnResultFragment

/**
 * Multi-purpose callback: [kind] selects which behaviour each callback method runs for [target].
 */
class CallbackDispatcher private constructor(
    val kind: Int,
    val target: Any?
) : ActivityResultCallback<Any?> {

    constructor(target: Any?, kind: Int) : this(kind, target)

    // Result code -1 is Activity.RESULT_OK
    override fun onActivityResult(value: Any?) {
        when (kind) {
            8 -> {
                val result = value as ResultPayload
                val activity = target as MainActivityV2
                if (result.resultCode == -1) {
                    activity.finish()
                }
            }
            9 -> {
                val isSuccess = value as Boolean
                val context = target as PlanHistoryActivity
                // A toast is shown only on failure; success does nothing.
                if (!isSuccess) {
                    val message = context.getString(R.string.error_loading_data)
                    VariousTask.showToast(context, message)
                }
            }
            10 -> {
                val result = value as ResultPayload
                val activity = target as SearchActivity
                if (result.resultCode == -1) {
                    activity.finish()
                }
            }

            20 -> {
                val result = value as ResultPayload
                val fragment = target as JuzListFragment
                if (result.resultCode == -1) {
                    // Refreshes the list only on RESULT_OK and only if the adapter exists.
                    fragment.adapter?.notifyDataSetChanged()
                }
            }

            21 -> {
                val result = value as ResultPayload
                val fragment = target as SurahListFragment
                if (result.resultCode == -1) {
                    fragment.adapter?.notifyDataSetChanged()
                }
            }

            26 -> {
                val result = value as ResultPayload
                val fragment = target as FinishOnResultFragment
                if (result.resultCode == -1) {
                    // Finishes the host activity if the fragment is still attached to one.
                    fragment.currentActivity()?.finish()
                }
            }

            else -> {
                val result = value as ResultPayload
                val fragment = target as FinishOnResultDetailFragment
                if (result.resultCode == -1) {
                    fragment.currentActivity()?.finish()
                }
            }
        }
    }
}
