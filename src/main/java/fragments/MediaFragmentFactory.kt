package fragments

import android.os.Bundle
import com.galnenor.memorizealquran.ui.fragments.media.ExoMediaFragment

/** Builds the media player fragment for a screen: source names the screen, callback receives its media events. */
object MediaFragmentFactory {
    @JvmStatic
    fun newInstance(source: String, callback: w7.s_2?): ExoMediaFragment {
        val fragment = ExoMediaFragment()
        fragment.arguments = Bundle().apply { putString("source", source) }
        fragment.mediaCallback = callback
        return fragment
    }

    /** The plan reading screen's name for newInstance (PlanReadV2Activity). */
    @JvmStatic
    fun getOrCreateFragment(source: String, callback: w7.s_2?): ExoMediaFragment = newInstance(source, callback)
}
