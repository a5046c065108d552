/*
 * Builds the change-password screen: createBinding inflates the layout, verifies every required
 * child and stores the binding, then R creates the view model and dialog host, wires the back and
 * submit buttons, and observes password results. The submit button's state is recomputed by
 * updateButtonState once at setup and again after each edit to any of the three password fields,
 * because validity depends on all of them together. Each password data update goes to a navigation
 * callback built with this fragment and the host activity. createBinding has to run before R,
 * since R reads the lateinit binding that only createBinding assigns.
 */
package com.galnenor.memorizealquran.ui.fragments.auth

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import ui.auth.BaseAuthFragment
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.galnenor.memorizealquran.data.PreferenceManager.INSTANCE as PreferenceManager
import com.galnenor.memorizealquran.ui.activities.AuthActivity
import com.galnenor.memorizealquran.utils.VariousTask
import dialogs.ActivityDialogHost
import app.ui.handlers.ActionClickListener
import ui.binding.BookmarkDetailsBinding
import app.ui.auth.AuthActivityClickListener
import app.navigation.lambdas.NavActionCallback
import viewmodels.AuthViewModel

class ChangePasswordFragment : BaseAuthFragment() {
    lateinit var binding : BookmarkDetailsBinding
    lateinit var viewModel: AuthViewModel
    lateinit var progressDialog: ActivityDialogHost

    override fun R(view: View) {
        viewModel = ViewModelProvider(this)[AuthViewModel::class.java]
        progressDialog = ActivityDialogHost(W(), 22)

        // Unchecked cast: hosting this fragment in any other activity throws ClassCastException.
        val activity = activity as AuthActivity
        binding.backButton.setOnClickListener(AuthActivityClickListener(activity, 1))
        binding.submitButton.setOnClickListener(ActionClickListener(this, 13))

        // Tied to viewLifecycleOwner, so results stop arriving once the view is destroyed.
        viewModel.passwordData.observe(viewLifecycleOwner) { data ->
            NavActionCallback(12, this, activity).invoke(data)
        }
        // Run before any watcher exists so the button starts out matching the fields' initial
        // text, e.g. all blank gives alpha 0.3 and disabled.
        updateButtonState()

        // Each watcher re-runs the whole check, since a change in any one field, such as fixing
        // the confirmation, can flip the result.
        VariousTask.run {
            setTextWatcher(binding.currentPassword) { updateButtonState() }
            setTextWatcher(binding.newPassword) { updateButtonState() }
            setTextWatcher(binding.confirmPassword) { updateButtonState() }
        }
    }

    override fun createBinding(group: ViewGroup?): ViewBinding {
        val layoutInflater = activity?.layoutInflater
        val view = layoutInflater!!.inflate(2131558521, group, false)
        // Every required child is looked up in turn; the id of the one being checked names the missing view
        var missingId = 2131361896
        val backButton = ViewBindings.findChildViewById<AppCompatImageView>(view, 2131361896)
        if (backButton != null) {
            missingId = 2131362012
            // The card, the second image and the three TextInputLayout wrappers are only checked
            // for presence and are not passed to the binding.
            if (ViewBindings.findChildViewById<MaterialCardView>(view, 2131362012) != null) {
                missingId = 2131362070
                val confirmPasswordInput = ViewBindings.findChildViewById<TextInputEditText>(view, 2131362070)
                if (confirmPasswordInput != null) {
                    missingId = 2131362071
                    val currentPasswordInput = ViewBindings.findChildViewById<TextInputEditText>(view, 2131362071)
                    if (currentPasswordInput != null) {
                        missingId = 2131362075
                        val newPasswordInput = ViewBindings.findChildViewById<TextInputEditText>(view, 2131362075)
                        if (newPasswordInput != null) {
                            missingId = 2131362272
                            if (ViewBindings.findChildViewById<AppCompatImageView>(view, 2131362272) != null) {
                                missingId = 2131362364
                                val submitButton = ViewBindings.findChildViewById<LinearLayoutCompat>(view, 2131362364)
                                if (submitButton != null) {
                                    missingId = 2131362755
                                    if (ViewBindings.findChildViewById<TextInputLayout>(view, 2131362755) != null) {
                                        missingId = 2131362756
                                        if (ViewBindings.findChildViewById<TextInputLayout>(view, 2131362756) != null) {
                                            missingId = 2131362759
                                            if (ViewBindings.findChildViewById<TextInputLayout>(view, 2131362759) != null) {
                                                // The root must be a LinearLayoutCompat; the binding
                                                // is stored before returning so R and
                                                // updateButtonState can read it.
                                                return BookmarkDetailsBinding(view as LinearLayoutCompat, backButton,
                                                        confirmPasswordInput, currentPasswordInput, newPasswordInput,
                                                        submitButton, 6).also { binding = it }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; missingId holds the id of the first missing view,
        // whose resource name goes into the exception message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun bindViews(view: View) {}

    /**
     * Derives the submit button's enabled state and opacity from the current contents of the three
     * password inputs.
     */
    fun updateButtonState() {
        val currentPassword = binding.currentPassword.text
        val newPassword = binding.newPassword.text
        val confirmPassword = binding.confirmPassword.text

        // Conditions short-circuit left to right, so isUserPass is only consulted for non-blank
        // current text. Example: an accepted current password with new and confirm both "abc12"
        // fails the length check (5 < 6); both "abc123" passes.
        val isValid = !currentPassword.isNullOrBlank() &&
                PreferenceManager.isUserPass(currentPassword.toString()) &&
                !newPassword.isNullOrBlank() &&
                newPassword.toString() == confirmPassword.toString() &&
                newPassword.toString().length >= 6

        binding.submitButton.run {
            // A disabled button is also dimmed to 30% opacity, so the user can see it, while
            // isEnabled = false makes it ignore clicks.
            alpha = if (isValid) 1f else 0.3f
            isEnabled = isValid
        }
    }
}
