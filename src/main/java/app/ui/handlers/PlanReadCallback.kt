/*
 * A one-argument callback for the plan reading screen, where kind selects one of three reactions
 * and the return value is always Unit. Kind 0 turns a position into a typeface and refreshes the
 * ayah list. Kind 1 refreshes the reciter label and the player when its argument is non-null. Any
 * other kind shows the play button only when its flag is true.
 */
package app.ui.handlers

import android.view.View
import com.galnenor.memorizealquran.data.PreferenceManager.INSTANCE as PreferenceManager
import com.galnenor.memorizealquran.ui.activities.PlanReadV2Activity
import com.galnenor.memorizealquran.ui.fragments.media.ExoMediaFragment
import com.galnenor.memorizealquran.utils.VariousTask

class PlanReadCallback(
    val activity: PlanReadV2Activity,
    val kind: Int,
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val languagePosition = (p1 as Number).toInt()
                val activity = activity
                // The position, the activity and the settings label3 view go to setQuranFontName,
                // and its result becomes the adapter's typeface.
                val fontName = VariousTask
                    .setQuranFontName(
                        languagePosition,
                        activity,
                        (activity.binding.aux as ui.binding.SettingsBinding).label3
                    )
                // When ayahInfoView is null, nothing is refreshed.
                activity.ayahInfoView?.let { fontAdapter ->
                    fontAdapter.typeface = fontName
                    fontAdapter.notifyDataSetChanged()
                }
                return Unit
            }

            1 -> {
                val isLatest = p1 as Boolean?
                if (isLatest != null) {
                    val activity = activity
                    (activity.binding.aux as ui.binding.SettingsBinding).label4.text =
                        VariousTask.getReciterTnName(
                            PreferenceManager.getCurrentLanguageCode(),
                            ExoMediaFragment.reciterTnNames
                        )
                    activity.initPlayer()
                    (activity.binding.extra as ui.binding.ContentBinding).mediaContainer.visibility = View.GONE
                    (activity.binding.extra as ui.binding.ContentBinding).playButton.visibility = View.VISIBLE
                }
                return Unit
            }

            else -> {
                val isAvailable = p1 as Boolean?
                val activity = activity
                // Null and false leave both views unchanged.
                if (isAvailable == true) {
                    (activity.binding.extra as ui.binding.ContentBinding).playButton.visibility = View.VISIBLE
                    (activity.binding.extra as ui.binding.ContentBinding).mediaContainer.visibility = View.GONE
                }
                return Unit
            }
        }
    }
}
