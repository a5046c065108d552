/*
 * Shows one memorization plan's details screen. The plan arrives in the launch bundle through
 * handleAppBundle. onStart then wires four tap targets, fills the views through bindPlan, and
 * shows or hides the content panel based on AppState.quranPlayer. bindPlan builds the title,
 * progress ring, percentage, start and end positions, reminder time (via formatTime) and notify
 * switch. getBinding must run before onStart, because binding is lateinit.
 */
package com.galnenor.memorizealquran.ui.activities

import app.data.MemorizeDao as PlanDataHolder
import app.data2.QuranDataStore
import dc.AppState
import androidx.viewbinding.ViewBinding
import ui.binding.MainPanelBinding
import app.ui.handlers.PlanDetailsClickListener
import com.bumptech.glide.c_2

import android.os.Bundle
import android.util.Log
import android.view.View

import com.google.android.material.progressindicator.CircularProgressIndicator
import com.galnenor.memorizealquran.data.PreferenceManager.INSTANCE as PreferenceManager
import com.galnenor.memorizealquran.ui.fragments.media.ExoMediaFragment
import com.galnenor.memorizealquran.ui.models.MyPlanDetailsModel
import com.galnenor.memorizealquran.utils.VariousTask

class PlanDetailsActivity : BaseActivity() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Assigned only in getBinding; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: MainPanelBinding
    /**
     * Stays null until handleAppBundle sets it, and bindPlan returns early on null, leaving the
     * views as inflated.
     */
    @JvmField var planDetails: MyPlanDetailsModel? = null
    @JvmField var requestManager: PlanDataHolder? = null
    @JvmField var mediaController: QuranDataStore? = null
    @JvmField var pendingText: String = ""

    override fun getBinding(): ViewBinding {
        binding = MainPanelBinding.inflate(layoutInflater, 0)
        return binding
    }

    override fun handleAppBundle(bundle: Bundle?) {
        // The key must match the one the launching screen used when it stored the plan.
        planDetails = VariousTask.getSerializable(bundle, "myPlanDetailsModel", MyPlanDetailsModel::class.java)
        Log.d("getAllMyPlan", "passed: $planDetails")
    }

    override fun onStart() {
        super.onStart()
        requestManager = c_2.C()

        // Each view gets its own listener instance, told apart by the indexes 0 to 3.
        binding.icon.setOnClickListener(PlanDetailsClickListener(this, 0))
        // Runs on every onStart, so returning to the screen redraws the views from planDetails.
        bindPlan(planDetails)
        binding.image.setOnClickListener(PlanDetailsClickListener(this, 1))
        binding.container.setOnClickListener(PlanDetailsClickListener(this, 2))
        binding.layout.setOnClickListener(PlanDetailsClickListener(this, 3))

        // With no player the visibility is left unchanged. A player that is not playing hides the
        // content.
        AppState.quranPlayer?.let {
            if (it.isPlaying.not()) binding.content.visibility = View.GONE
        }

        // While playing, the selection is cleared, the stored surah's number is passed to
        // ExoMediaFragment.playbackStateEvent if it matches a list element, and the content panel
        // is shown.
        AppState.quranPlayer?.let {
            if (it.isPlaying) {
                surahList.forEach { item -> item.isSelected = false }      // Clear the previous surah selection

                // selectedSurahNumber is 1-based, so surah 1 reads element 0. A number outside
                // 1..surahList.size selects nothing.
                val element = surahList.getOrNull(AppState.selectedSurahNumber - 1)
                if (element != null) ExoMediaFragment.playbackStateEvent.h(element.surahNumber)
                binding.content.visibility = View.VISIBLE
            }
        }
    }

    fun bindPlan(data: MyPlanDetailsModel?) {
        // A null plan leaves every view unchanged.
        data ?: return

        binding.apply {
            caption.text = data.planName
            val monthName = data.toInfo.mDate.split(" ")[1]
            val banglaMonthName = VariousTask.convertDigit(VariousTask.attachedMonthName(data.toInfo.mDate))
            // A positive difference puts a day count in the title; zero or a negative value uses
            // the fallback resource string instead.
            val dateDiff = VariousTask.calculateDateDifferenceV2(data.fromInfo.mDate, data.toInfo.mDate)
            if (dateDiff > 0) {
                var newTitle = "${getString(2132017375)}$banglaMonthName (${getString(2132017496)} ${VariousTask.convertDigit(dateDiff.toString())} ${getString(2132017344)})"
                title.text = newTitle
                // For the "bn" language code, the title is rebuilt with a hard-coded escaped
                // suffix and overwrites the resource-based text set just above.
                if (PreferenceManager.currentLanguageCode == "bn") {
                    newTitle = "${getString(2132017375)}$banglaMonthName (${VariousTask.convertDigit(dateDiff.toString())} \u09a6\u09bf\u09a8\u09c7\u09b0 \u09ae\u09a7\u09cd\u09af\u09c7)"
                    title.text = newTitle
                }
            } else {
                val newTitle = "${getString(2132017375)}$banglaMonthName (${getString(2132017702)})"
                title.text = newTitle
            }

            // Both ends are counted: from index 10 to index 19 gives 10 ayahs. This expects the
            // end index to be at least the start index.
            val totalAyahCount =
                data.toInfo.quranIndexNo - data.fromInfo.quranIndexNo + 1
            // max is set before progress, so the progress value is checked against this plan's
            // total rather than the previous maximum.
            with(progress as CircularProgressIndicator) {
                max = totalAyahCount
                progress = data.planMemorizedAyahCount
            }

            val percentage =
                VariousTask.calculatePercentage(data.planMemorizedAyahCount, totalAyahCount)
            var percentStr = VariousTask.convertDigit(percentage.toString())
            percentStr += "%"
            footer.text = percentStr
            value.text = data.planRelatedGeneratedTxt

            // The start position fills text and card, and the end position below fills label and
            // subtitle in the same pattern.
            text.text = data.fromInfo.surahName
            ("${getString(2132017816)} ${VariousTask.convertDigit(data.fromInfo.surahNumber.toString())}" +
                    ", ${getString(2132017233)} ${VariousTask.convertDigit(data.fromInfo.ayahNumberInSurah.toString())}")
                .also { (card as android.widget.TextView).text = it }

            label.text = data.toInfo.surahName
            ("${getString(2132017816)} ${VariousTask.convertDigit(data.toInfo.surahNumber.toString())}" +
                    ", ${getString(2132017233)} ${VariousTask.convertDigit(data.toInfo.ayahNumberInSurah.toString())}")
                .also { subtitle.text = it }

            // Expects "hour:minute". "07:30" formats as formatTime(7, 30). With fewer than two
            // parts the note is left empty, and non-numeric parts make toInt throw
            // NumberFormatException.
            val parseTime = data.selectedTime.split(":")
            val timeStr = if (parseTime.size >= 2) {
                VariousTask.convertDigit(formatTime(parseTime[0].toInt(), parseTime[1].toInt()))
            } else {
                ""
            }
            note.text = timeStr

            (switchView as androidx.appcompat.widget.SwitchCompat).isChecked = data.isNotify
        }
    }

    /**
     * Both the hour and the minute go through VariousTask.addPreDigit. The suffix comes from one
     * of two string resources chosen by the hour.
     */
    fun formatTime(h: Int, min: Int): String { // 12 Hour Format
        var strTime: String

        // Hours below 12 take one suffix string and the rest take the other, after subtracting 12;
        // hour 0 and hour 12 show as 12. For h 14, min 5 this formats 2 and 5.
        strTime = if (h < 12) { // 0 = 12, 12 = 12, 13 = 1, 1 = 1
            "${VariousTask.addPreDigit(if (h == 0) 12 else h)}:${VariousTask.addPreDigit(min)} ${getString(2132017204)}"
        } else {
            "${VariousTask.addPreDigit(if (h == 12) 12 else h - 12)}:${VariousTask.addPreDigit(min)} ${getString(2132017729)}"
        }

        return strTime
    }
}
