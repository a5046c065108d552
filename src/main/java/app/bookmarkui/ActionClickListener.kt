/*
 * Handles every click on the plan-adding screen with one listener class, where the integer kind
 * fixed at construction picks the action. Kinds 0 and 3 open a surah selection through
 * planAdapter, 1 and 2 replay the previous button, and 4 and 5 replay the next button. Kinds 6 and
 * 7 show date-range and time pickers whose confirmations go to other listeners, and any other kind
 * validates the fragment's fields before saving. All state read here lives on the AddPlanFragment
 * passed in.
 */
package app.bookmarkui

import H7.F_2
import android.text.Editable
import android.text.format.DateFormat
import android.view.View
import androidx.fragment.app.FragmentManager
import app.ui.callbacks.UiCallback
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.galnenor.memorizealquran.utils.VariousTask
import app.ui.handlers.DispatchClickListener

class ActionClickListener(val fragment: AddPlanFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // Opens the selection with 1 and 1 as its first two arguments, and the action is
                // tagged 0. If planAdapter is null, nothing happens.
                fragment.planAdapter?.showSurahSelection(1, 1, fragment.databaseHelper, SurahSelectionAction(fragment, 0))
            }
            1 -> {
                // Kinds 1 and 2 both delegate to the previous button's own listener, so a change
                // there affects both.
                fragment.binding.previousButton.callOnClick()
            }
            2 -> {
                fragment.binding.previousButton.callOnClick()
            }
            3 -> {
                // The second selection needs endHour above zero. Otherwise the user only gets a
                // toast.
                if (fragment.endHour > 0) {
                    // Unlike kind 0, the first two arguments come from endHour and dayStart, and
                    // the action is tagged 1.
                    fragment.planAdapter?.showSurahSelection(fragment.endHour, fragment.dayStart, fragment.databaseHelper, SurahSelectionAction(fragment, 1))
                } else {
                    fragment.context?.let { context ->
                        VariousTask.showToast(context, fragment.getString(2132017725))
                    }
                }
            }
            4 -> {
                // Kinds 4 and 5 likewise share the next button's listener.
                fragment.binding.nextButton.callOnClick()
            }
            5 -> {
                fragment.binding.nextButton.callOnClick()
            }
            6 -> {
                // Days before today cannot be picked; the picker opens on the default month.
                val constraints: CalendarConstraints = CalendarConstraints.Builder()
                    .setValidator(DateValidatorPointForward.from(MaterialDatePicker.todayInUtcMilliseconds())).build()
                val picker = MaterialDatePicker.Builder.dateRangePicker()
                    .setTitleText(fragment.getString(2132017778)).setCalendarConstraints(constraints).build()

                val fm: FragmentManager? = fragment.activity?.supportFragmentManager
                // The !! requires the fragment to be attached to an activity. Without one, this
                // throws instead of showing the picker.
                picker.show(fm!!, "DATE_PICKER_RANGE")
                // The confirmed range is handled by UiCallback with kind 10. Registering after
                // show works because confirmation can only come later.
                picker.addOnPositiveButtonClickListener(ExtraHolder(UiCallback(fragment, 10)))
            }
            7 -> {
                // Follows the device's 12/24-hour setting.
                val is24: Boolean = DateFormat.is24HourFormat(fragment.context)
                val title = fragment.getString(2132017784)
                // The picker always starts at 00:00.
                val timeDialog = MaterialTimePicker.Builder()
                    .setTimeFormat(if (is24) TimeFormat.CLOCK_24H else TimeFormat.CLOCK_12H)
                    .setHour(0).setMinute(0).setTitleText(title).build()

                val fm: FragmentManager? = fragment.activity?.supportFragmentManager
                timeDialog.show(fm!!, "TIME_PICKER")
                // Confirmation is routed to DispatchClickListener with kind 4, the dialog itself
                // and the fragment.
                timeDialog.addOnPositiveButtonClickListener(DispatchClickListener(4, timeDialog, fragment))
            }
            else -> {
                val inputValue: Editable? = (fragment.binding.controls as TextInputEditText).text
                // Checks run in a fixed order, and only the first failure shows a toast. Null text
                // passes this check; only non-null text that is empty or whitespace stops here.
                if (inputValue != null && inputValue.isBlank()) {
                    fragment.context?.let { context ->
                        VariousTask.showToast(context, fragment.getString(2132017715))
                    }
                } else if (fragment.endMinute == 0) {
                    fragment.context?.let { context ->
                        VariousTask.showToast(context, fragment.getString(2132017724))
                    }
                } else if (fragment.selectedMax == 0) {
                    fragment.context?.let { context ->
                        VariousTask.showToast(context, fragment.getString(2132017726))
                    }
                } else if (fragment.endMinute > fragment.selectedMax) {
                    // This is reached only when both values are non-zero. For example, endMinute
                    // 12 with selectedMax 10 shows this toast, while 10 and 10 passes.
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
                    // Only when every check passes is SavePlanCoroutine handed to F_2.r together
                    // with the fragment's ioScope.
                    F_2.r(fragment.ioScope, 0, SavePlanCoroutine(fragment, null), 3)
                }
            }
        }
    }
}
