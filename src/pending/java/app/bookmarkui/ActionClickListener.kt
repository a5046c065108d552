package app.bookmarkui

import H7.F_2
import android.os.Bundle
import android.text.Editable
import android.text.format.DateFormat
import android.view.View
import androidx.fragment.app.FragmentManager
import callbacks.DateRangeHandler
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.a_2
import com.google.android.material.datepicker.d_2
import com.google.android.material.datepicker.o_2
import com.google.android.material.datepicker.v_2
import com.google.android.material.datepicker.y_2
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeModel
import com.galnenor.memorizealquran.utils.VariousTask
import app.ui.handlers.DispatchClickListener

/**
 * One listener type serves several buttons, chosen by kind. Kinds 1 and 2 both press previous, and
 * kinds 4 and 5 both press next.
 */
class ActionClickListener(val fragment: AddPlanFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                fragment.planAdapter?.showSurahSelection(1, 1, fragment.databaseHelper, SurahSelectionAction(fragment, 0))
            }
            1 -> {
                fragment.binding.previousButton.callOnClick()
            }
            2 -> {
                fragment.binding.previousButton.callOnClick()
            }
            3 -> {
                // A second surah selection opens only once endHour is positive. Otherwise the user
                // gets a toast and nothing opens.
                if (fragment.endHour > 0) {
                    fragment.planAdapter?.showSurahSelection(fragment.endHour, fragment.dayStart, fragment.databaseHelper, SurahSelectionAction(fragment, 1))
                } else {
                    fragment.context?.let { context ->
                        VariousTask.showToast(context, fragment.getString(2132017725))
                    }
                }
            }
            4 -> {
                fragment.binding.nextButton.callOnClick()
            }
            5 -> {
                fragment.binding.nextButton.callOnClick()
            }
            6 -> {
                val today: Long = y_2.f().timeInMillis
                val validator = d_2(today)
                val constraintsBuilder = a_2()
                constraintsBuilder.a = a_2.f
                constraintsBuilder.b = a_2.g
                constraintsBuilder.e = validator

                val selector = v_2()
                val constraints: CalendarConstraints = constraintsBuilder.a()
                val title = fragment.getString(2132017778)
                // Open the calendar at the selected day, else today, else the range start
                if (constraints.d == null) {
                    val empty = selector.b().isEmpty()
                    val end: o_2 = constraints.b
                    val start: o_2 = constraints.a
                    val selected: o_2? = if (empty) null else o_2.c(selector.b().iterator().next() as Long)
                    val openAt: o_2
                    if (selected == null || selected.a(start) < 0 || selected.a(end) > 0) {
                        val current = o_2(y_2.f())
                        openAt = if (current.a(start) >= 0 && current.a(end) <= 0) current else start
                    } else {
                        openAt = selected
                    }
                    // Assigned only when constraints.d is null, so an existing value is never
                    // overwritten.
                    constraints.d = openAt
                }

                val picker = MaterialDatePicker<Any?>()
                val bundle = Bundle()
                // Keys must match the names MaterialDatePicker reads its arguments under. A
                // misspelt key is ignored by Bundle lookups, and the default is used instead.
                bundle.putInt("OVERRIDE_THEME_RES_ID", 0)
                bundle.putParcelable("DATE_SELECTOR_KEY", selector)
                bundle.putParcelable("CALENDAR_CONSTRAINTS_KEY", constraints)
                bundle.putParcelable("DAY_VIEW_DECORATOR_KEY", null)
                bundle.putInt("TITLE_TEXT_RES_ID_KEY", 2132017633)
                bundle.putCharSequence("TITLE_TEXT_KEY", title)
                bundle.putInt("INPUT_MODE_KEY", 0)
                bundle.putInt("POSITIVE_BUTTON_TEXT_RES_ID_KEY", 0)
                bundle.putCharSequence("POSITIVE_BUTTON_TEXT_KEY", null)
                bundle.putInt("POSITIVE_BUTTON_CONTENT_DESCRIPTION_RES_ID_KEY", 0)
                bundle.putCharSequence("POSITIVE_BUTTON_CONTENT_DESCRIPTION_KEY", null)
                bundle.putInt("NEGATIVE_BUTTON_TEXT_RES_ID_KEY", 0)
                bundle.putCharSequence("NEGATIVE_BUTTON_TEXT_KEY", null)
                bundle.putInt("NEGATIVE_BUTTON_CONTENT_DESCRIPTION_RES_ID_KEY", 0)
                bundle.putCharSequence("NEGATIVE_BUTTON_CONTENT_DESCRIPTION_KEY", null)
                picker.a0(bundle)

                val fm: FragmentManager? = fragment.activity?.supportFragmentManager
                // The !! throws a NullPointerException when the fragment has no activity, so this
                // branch must only run while the fragment is attached.
                picker.k0(fm!!, "DATE_PICKER_RANGE")
                picker.C0.add(ExtraHolder(DateRangeHandler(fragment, 10)))
            }
            7 -> {
                // Follows the device's 12/24-hour setting, passed to TimeModel as 1 or 0.
                val is24: Boolean = DateFormat.is24HourFormat(fragment.context)
                val title = fragment.getString(2132017784)
                val model: TimeModel = TimeModel(if (is24) 1 else 0).apply {
                    d(0)
                    u = 0
                    d = 0
                }
                val timeDialog = MaterialTimePicker()
                val bundle = Bundle()
                bundle.putParcelable("TIME_PICKER_TIME_MODEL", model)
                bundle.putInt("TIME_PICKER_TITLE_RES", 0)
                if (title != null) {
                    bundle.putCharSequence("TIME_PICKER_TITLE_TEXT", title)
                }
                bundle.putInt("TIME_PICKER_POSITIVE_BUTTON_TEXT_RES", 0)
                bundle.putInt("TIME_PICKER_NEGATIVE_BUTTON_TEXT_RES", 0)
                bundle.putInt("TIME_PICKER_OVERRIDE_THEME_RES_ID", 0)
                timeDialog.a0(bundle)

                val fm: FragmentManager? = fragment.activity?.supportFragmentManager
                // As with the date picker, this throws if the fragment has been detached from its
                // activity.
                timeDialog.k0(fm!!, "TIME_PICKER")
                timeDialog.C0.add(DispatchClickListener(4, timeDialog, fragment))
            }
            else -> {
                // Checks run in this order and stop at the first failure, which shows its toast.
                // Nothing is saved unless every check passes. A null text is not treated as blank
                // and falls through to the later checks.
                val inputValue: Editable? = (fragment.binding.controls as TextInputEditText).text
                if (inputValue != null && inputValue.isBlank()) {
                    // The context?.let skips the toast when the fragment is detached, so the
                    // failed check still blocks the save but shows nothing.
                    fragment.context?.let { context ->
                        VariousTask.showToast(context, fragment.getString(2132017715))
                    }
                } else if (fragment.endMinute == 0) {
                    fragment.context?.let { context ->
                        VariousTask.showToast(context, fragment.getString(2132017724))
                    }
                } else if (fragment.selectedCount == 0) {
                    fragment.context?.let { context ->
                        VariousTask.showToast(context, fragment.getString(2132017726))
                    }
                } else if (fragment.endMinute > fragment.selectedCount) {
                    fragment.context?.let { context ->
                        VariousTask.showToast(context, fragment.getString(2132017857))
                    }
                } else if (fragment.planName.isBlank()) {
                    fragment.context?.let { context ->
                        VariousTask.showToast(context, fragment.getString(2132017711))
                    }
                } else if (fragment.startTime.isBlank()) {
                    fragment.context?.let { context ->
                        VariousTask.showToast(context, fragment.getString(2132017718))
                    }
                } else if (fragment.endTime.isBlank()) {
                    fragment.context?.let { context ->
                        VariousTask.showToast(context, fragment.getString(2132017716))
                    }
                } else {
                    F_2.r(fragment.ioScope, 0, SavePlanCoroutine(fragment, null), 3)
                }
            }
        }
    }
}
