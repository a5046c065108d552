/*
 * Builds the settings screen. It shows the stored Arabic and English text sizes as "n/24" labels
 * and seek-bar positions, previews them on two sample texts, and fills in the user's name and
 * contact from PreferenceManager. Each seek-bar listener saves a new size to PreferenceManager and
 * then re-reads both sizes into the previews, so the previews always match what is stored. Every
 * view is reached through findCachedView. Its id-to-view map is emptied in onDestroyView because a
 * recreated view hierarchy would leave the cached views stale.
 */
package com.galnenor.memorizealquran.ui.fragments.settings

import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.lifecycle.ViewModelProvider
import base.BaseFragment
import com.galnenor.memorizealquran.R
import com.galnenor.memorizealquran.data.PreferenceManager.INSTANCE as PreferenceManager
import com.galnenor.memorizealquran.utils.VariousTask
import contract.ProfileResultContract
import kotlin.math.roundToInt
import viewmodel.SettingsViewModel

class SettingsFragment : BaseFragment() {
    /**
     * Denominator of the size label rewritten while a seek bar is dragged; the labels set on
     * creation use 24 as well.
     */
    private var fontSizeLimit = 24

    companion object {

        /**
         * Input handed to the profile picker contract when the profile image is tapped.
         */
        const val REQUEST_NONE = 0
    }

    /**
     * Registered as a field initializer so registration happens before the fragment reaches
     * STARTED, as the Activity Result API requires.
     */
    private val profileImagePicker =
        registerForActivityResult(ProfileResultContract()) {
        }


    override fun onResume() {
        super.onResume()
        val currentContext = context
        // Skips tinting the status bar while the fragment has no context.
        if (currentContext != null) {
            val color = VariousTask.getColorFromAttr(currentContext, R.attr.colorPrimary)
            val window = requireActivity().window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // R tints the bar from a different attribute, so the colour shown is whichever of the
            // two ran last.
            window.statusBarColor = color
        }
        (findCachedView(R.id.tvUserName) as TextView).text = PreferenceManager.userName
    }

    override fun onViewStateRestoredHook(view: View?) {
    }

    override fun onViewCreated(view: View) {
        val viewModel = ViewModelProvider(this)[SettingsViewModel::class.java]
        val sharedPref = PreferenceManager
        // The stored size is a float rounded for display, so 17.6 shows as "18/24" and puts the
        // seek bar at 18.
        val arabikTxtSize = "${sharedPref.arabikTxtSize.roundToInt()}/24"
        (findCachedView(R.id.tvArabikFont) as TextView).text = arabikTxtSize
        val englishTxtSize = "${sharedPref.englishTxtSize.roundToInt()}/24"
        (findCachedView(R.id.tvEngFont) as TextView).text = englishTxtSize

        (findCachedView(R.id.sbArabikFont) as AppCompatSeekBar).progress =
            sharedPref.arabikTxtSize.roundToInt()
        (findCachedView(R.id.sbEnglishFont) as AppCompatSeekBar).progress =
            sharedPref.englishTxtSize.roundToInt()

        (findCachedView(R.id.tvReciteArabikTxt) as TextView).textSize = sharedPref.arabikTxtSize
        (findCachedView(R.id.tvReciteEngTxt) as TextView).textSize = sharedPref.englishTxtSize

        (findCachedView(R.id.sbArabikFont) as AppCompatSeekBar).setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                // This listener is attached only after the initial progress is set, so restoring
                // the stored size does not trigger a save. The label is rewritten for every value,
                // including 0 and 1.
                override fun onProgressChanged(p0: SeekBar?, p1: Int, p2: Boolean) {
                    val txt = "$p1/$fontSizeLimit"
                    (findCachedView(R.id.tvArabikFont) as TextView).text = txt
                    // Values 0 and 1 are neither saved nor applied. Dragging to 1 shows "1/24"
                    // while the stored size and both previews keep the previous value.
                    if (p1 > 1) {
                        // The size is saved first, and then both previews are re-read from
                        // PreferenceManager, so each shows exactly what is stored.
                        PreferenceManager.arabikTxtSize = p1.toFloat()
                        (findCachedView(R.id.tvReciteArabikTxt) as TextView).textSize =
                            PreferenceManager.arabikTxtSize
                        (findCachedView(R.id.tvReciteEngTxt) as TextView).textSize =
                            PreferenceManager.englishTxtSize
                    }
                }

                override fun onStartTrackingTouch(p0: SeekBar?) {

                }

                override fun onStopTrackingTouch(p0: SeekBar?) {

                }

            }
        )

        (findCachedView(R.id.sbEnglishFont) as AppCompatSeekBar).setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(p0: SeekBar?, p1: Int, p2: Boolean) {
                    val txt = "$p1/$fontSizeLimit"
                    (findCachedView(R.id.tvEngFont) as TextView).text = txt
                    // Same lower bound as the Arabic bar: only progress of 2 or more reaches
                    // PreferenceManager and the previews.
                    if (p1 > 1) {
                        PreferenceManager.englishTxtSize = p1.toFloat()
                        (findCachedView(R.id.tvReciteArabikTxt) as TextView).textSize =
                            PreferenceManager.arabikTxtSize
                        (findCachedView(R.id.tvReciteEngTxt) as TextView).textSize =
                            PreferenceManager.englishTxtSize
                    }
                }

                override fun onStartTrackingTouch(p0: SeekBar?) {

                }

                override fun onStopTrackingTouch(p0: SeekBar?) {

                }

            }
        )

        (findCachedView(R.id.tvLogout) as TextView).setOnClickListener {
        }

        (findCachedView(R.id.ivProfile) as ImageView).setOnClickListener {
            // Tapping the profile image launches the picker with REQUEST_NONE, 0, as its input.
            profileImagePicker.launch(REQUEST_NONE)
        }
        (findCachedView(R.id.tvUserName) as TextView)!!.setOnClickListener {
        }

        (findCachedView(R.id.tvUserName) as TextView).text = sharedPref.userName
        // An empty-string mobile falls back to the email. A non-empty mobile is shown as is, and a
        // null mobile is passed through unchanged rather than replaced.
        val userMobile = sharedPref.userMobile
        (findCachedView(R.id.tvUserMobile) as TextView).text =
            if (userMobile != null && userMobile.isEmpty()) sharedPref.userEmail else sharedPref.userMobile
        // When logged out, the logout entry is disabled and dimmed to 40% opacity.
        if (!PreferenceManager.isLoggedIn()) {
            (findCachedView(R.id.tvLogout) as TextView).isEnabled = false
            (findCachedView(R.id.tvLogout) as TextView).alpha = 0.4f
        }
        (findCachedView(R.id.ivColorPick) as ImageView).setOnClickListener {
        }
        (findCachedView(R.id.ivColorPickTxt) as TextView).setOnClickListener {
        }

        (findCachedView(R.id.tvAboutUs) as TextView).setOnClickListener {
        }
        val appLinkURl =
            "https://play.google.com/store/apps/details?id=" + activity?.packageName + "&hl=en&gl=US"
        (findCachedView(R.id.tvShare) as TextView).setOnClickListener {
        }
    }


    /**
     * After the base call, tints the status bar with the primary_color_10_percent attribute colour
     * and adds the flag that lets the window draw the bar background.
     */
    override fun R() {
        super.R()
        val color = VariousTask.getColorFromAttr(requireContext(), R.attr.primary_color_10_percent)
        val window = requireActivity().window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after the base teardown so that later lookups search the next view hierarchy
        // instead of returning views from the destroyed one.
        clearFindViewByIdCache()
    }

    override fun clearFindViewByIdCache() {
        viewCache.clear()
    }

    override fun getLayoutResId(): Int = R.layout.settings_fragment

    /**
     * Holds only successful lookups keyed by view id. It lives as long as the fragment and is
     * emptied whenever its view is destroyed.
     */
    private var viewCache = mutableMapOf<Int, View?>()

    // Looks up a view of the fragment's root by id, remembering every hit.
    fun findCachedView(id: Int): View? {
        // A miss, from an absent id or from no root view yet, is not stored. The search therefore
        // repeats on each call, and null is returned while there is no root view.
        var view = viewCache[id]
        if (view == null) {
            val view1 = this.view
            if (view1 != null) {
                view = view1.findViewById(id)
                if (view != null) viewCache[id] = view
            }
        }
        return view
    }

}
