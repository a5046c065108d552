/*
 * Routes clicks from several screens through one View.OnClickListener, where the integer kind
 * picks a branch and the two untyped values are cast to the types that branch expects. One group
 * of branches copies a time picker's hour and minute into a plan or fragment and its display text.
 * Others update an adapter's selection and stored preferences, navigate, or validate input and
 * start a GraphQL-backed view model request. Kinds 9 to 14 invoke a Boolean callback and then
 * dismiss an AlertDialog, and any other kind falls through to a checkbox toggle. If kind does not
 * match the runtime types of self and other, the cast in that branch throws a ClassCastException,
 * so each listener must be built with the pairing its branch casts to.
 */
package app.ui.handlers

import android.app.AlertDialog
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.navigation.Navigation
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView
import com.google.android.material.timepicker.MaterialTimePicker
import com.galnenor.memorizealquran.R
import com.galnenor.memorizealquran.data.PreferenceManager.INSTANCE as PreferenceManager
import com.galnenor.memorizealquran.ui.activities.PlanDetailsActivity
import com.galnenor.memorizealquran.ui.activities.PlanReadV2Activity
import com.galnenor.memorizealquran.ui.fragments.auth.LoginFragmentV2
import com.galnenor.memorizealquran.ui.fragments.auth.SetPassFragmentV2
import com.galnenor.memorizealquran.ui.fragments.auth.VerifyOTPFragmentV2
import com.galnenor.memorizealquran.ui.models.TranslationModel
import com.galnenor.memorizealquran.utils.VariousTask
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import dialogs.ActivityDialogHost
import app.graphql.ResendOtpMutation
import app.graphql.SetPasswordMutation
import app.navigation.lambdas.NavActionCallback
import app.tracking.ClickTracker
import app.ui.callbacks.UiCallback
import app.ui.adapters.AppLanguageAdapter
import app.ui.adapters.AppViewHolder
import app.ui.adapters.SurahListAdapter
import app.ui.auth.AccountFragmentResultHandler
import app.bookmarkui.AddPlanFragment
import ui.binding.SettingsBinding

// Click listener shared by several screens: [kind] selects the action,
// [self] and [other] carry the values that action works on.
class DispatchClickListener(
    val kind: Int,
    val self: Any,
    val other: Any,
) : View.OnClickListener {
    /**
     * The clicked view v is used only by kind 8, which forwards it, and by the fallback branch.
     * Every other kind takes all its data from self and other.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val picker = self as MaterialTimePicker
                val activity = other as PlanDetailsActivity
                val hour = picker.hour
                val minute = picker.minute
                // Neither part is zero-padded, so 9:05 is stored as "9:5". The displayed note text
                // is built separately through formatTime.
                val selectedTime = "${hour}:${minute}"
                activity.pendingText = selectedTime
                // If planDetails is null, only pendingText keeps the chosen time.
                activity.planDetails?.selectedTime = selectedTime
                Log.d("selection", "" + picker.inputMode)
                // The note shows formatTime's result passed through convertDigit, not the raw
                // selectedTime string.
                val formattedTime = VariousTask.convertDigit(
                    activity.formatTime(hour, minute)
                )
                activity.binding.note.text = formattedTime
                // The save coroutine is launched only after both the stored time and the note text
                // have been set.
                activity.computeScope.launch(block = PlanSaveCoroutine(activity, null) as suspend CoroutineScope.() -> Unit)
            }

            1 -> {
                val activity = self as PlanReadV2Activity
                val nav = other as SettingsBinding

                // The settings action is wrapped in NavActionCallback kind 9 and handed to
                // runWhenOnline, which receives it as a Boolean callback.
                activity.runWhenOnline(NavActionCallback(9, nav, activity) as (Boolean) -> Unit)
            }
            2 -> {
                val adapter = self as AppLanguageAdapter
                val item = other as AppViewHolder
                // item.b() is read twice: once as the adapter's selection and once passed to
                // appSettings. appSettings must be a NavActionCallback for that cast to succeed,
                // and d() is called only after both steps.
                adapter.selected = item.b()
                val selectedValue = item.b()
                (adapter.appSettings as NavActionCallback).invoke(selectedValue)
                adapter.d()
            }
            3 -> {
                // Remember the chosen translation and persist it
                val adapter = self as SurahListAdapter
                val model = other as TranslationModel

                // The same author tag goes to the adapter's listener field and to the preference,
                // so the highlighted row and the stored translation stay in step.
                // notifyDataSetChanged then rebinds every row.
                val authorTag = model.tnAuthorTag
                adapter.listener = authorTag
                PreferenceManager.selectedTnLnTag = authorTag
                PreferenceManager.selectedTnLnName = model.tnName
                adapter.notifyDataSetChanged()
            }
            4 -> {
                val picker = self as MaterialTimePicker
                val fragment = other as AddPlanFragment
                val hour = picker.hour
                val minute = picker.minute
                // endTime keeps the unpadded 24-hour form, for example "14:5", while the panel
                // shows a 12-hour form.
                fragment.endTime = "${hour}:${minute}"

                // Hours 0 and 12 both display as 12. For example, 0:07 becomes 12:07 with the am
                // string, 12:30 stays 12:30 with pm, and 15:05 becomes 3:05 with pm. Minutes are
                // padded to two digits under Locale.US before convertDigit runs.
                val displayText = VariousTask.convertDigit(
                    if (hour < 12)
                        "${if (hour == 0) 12 else hour}:" + String.format(Locale.US, "%02d", minute) + " " + fragment.getString(R.string.am)
                    else
                        "${if (hour == 12) 12 else hour - 12}:" + String.format(Locale.US, "%02d", minute) + " " + fragment.getString(R.string.pm)
                )
                (fragment.binding.panelB as MaterialTextView).text = displayText
                Log.d("selection", "" + picker.inputMode)
            }
            5 -> {
                val view = self as View
                // The email typed on the login screen is passed under the key "emailId" to the OTP
                // destination, with the fragment's inputStyle as the navigation options.
                val fragment = other as LoginFragmentV2
                val bundleData = Bundle()
                bundleData.putString(
                    "emailId",
                    (fragment.binding.emailInput as TextInputEditText).text.toString()
                )
                Navigation.findNavController(view).navigate(
                    R.id.verify_otp_fragment,
                    bundleData,
                    fragment.inputStyle
                )
            }

            6 -> {
                val fragment = self as SetPassFragmentV2
                val dialogHost = other as ActivityDialogHost
                val password = (fragment.binding.passwordInput as TextInputEditText).text.toString()
                val confirmPassword = (fragment.binding.confirmPasswordInput as TextInputEditText).text.toString()
                // The checks run in order: empty, then mismatch, then length. Each failure shows
                // one toast and returns before the dialog appears. The mismatch check applies only
                // when isNewUser is true, so for other users the confirm field is ignored.
                if (password.isEmpty()) {
                    // When the fragment has no activity, the toast is skipped, but the click still
                    // returns here.
                    fragment.activity?.let {
                        VariousTask.showToast(it, fragment.getString(R.string.enter_password))
                    }
                    return
                }
                if (password != confirmPassword && fragment.isNewUser) {
                    fragment.activity?.let {
                        VariousTask.showToast(
                            it,
                            fragment.getString(R.string.both_password_not_same)
                        )
                    }
                    return
                }
                // A six-character password passes; a five-character one is rejected.
                if (password.length < 6) {
                    fragment.activity?.let {
                        VariousTask.showToast(
                            it,
                            fragment.getString(R.string.password_length_condition_error)
                        )
                    }
                    return
                }
                // The dialog is shown before the request starts. The mutation reads the password
                // field again and pairs it with the current language code wrapped by gqlS.
                dialogHost.show()
                val viewModel = fragment.viewModel
                val newPassword = (fragment.binding.passwordInput as TextInputEditText).text.toString()
                val languageCode = VariousTask.gqlS(PreferenceManager.currentLanguageCode)
                val request = SetPasswordMutation(newPassword, languageCode)
                viewModel.setPassword(fragment.requireActivity(), request)
            }

            7 -> {
                val fragment = self as VerifyOTPFragmentV2
                val dialogHost = other as ActivityDialogHost
                // The resend countdown starts before the request is made, and the dialog is shown
                // only after resendOtp has been called.
                fragment.startResendCountdown()
                val viewModel = fragment.viewModel
                val email = fragment.emailId
                val languageCode = VariousTask.gqlS(PreferenceManager.currentLanguageCode)
                val request = ResendOtpMutation(email, languageCode)
                viewModel.resendOtp(fragment.requireActivity(), request)
                dialogHost.show()
            }
            8 -> {
                // The click is forwarded to the wrapped ActionClickListener first, and 1 is
                // recorded on the tracker after that onClick returns.
                val tracker = self as ClickTracker
                (other as ActionClickListener).onClick(v)
                tracker.record(1)
            }

            // Kinds 9 through 14 share one shape: the callback in self receives true, then the
            // AlertDialog in other is dismissed. They differ only in the callback type they cast
            // to.
            9 -> {
                val callback = self as AccountFragmentResultHandler
                callback.invoke(true)
                (other as AlertDialog).dismiss()
            }
            10 -> {
                val callback = self as NavActionCallback
                callback.invoke(true)
                (other as AlertDialog).dismiss()
            }

            11 -> {
                val callback = self as UiCallback
                callback.invoke(true)
                (other as AlertDialog).dismiss()
            }
            12 -> {
                val callback = self as PlanDetailsCallback
                callback.invoke(true)
                (other as AlertDialog).dismiss()
            }
            13 -> {
                val clickHandler = self as UiCallback
                clickHandler.invoke(true)
                (other as AlertDialog).dismiss()
            }

            14 -> {
                val callback = self as SurahActionHandler
                callback.invoke(true)
                (other as AlertDialog).dismiss()
            }
            else -> {
                // Every kind not listed above, negatives included, passes self as a View callback,
                // the checkbox and the clicked view to toggleCheckBox.
                VariousTask.toggleCheckBox(self as (View) -> Unit, other as AppCompatCheckBox, v)
            }
        }
    }
}
