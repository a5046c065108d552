/*
 * Builds the screen for editing the user name: createBinding inflates the layout, checks its
 * required children and stores them in binding, then R prefills the name input with the saved user
 * name, focuses it, and wires the back and submit buttons. A text watcher on the name input sets
 * the submit button's state after each edit: enabled and fully opaque for non-blank text, dimmed
 * and disabled otherwise. Updates from the view model's name data are passed to a navigation
 * callback built with this fragment and the host activity.
 */
package com.galnenor.memorizealquran.ui.fragments.auth

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import ui.auth.BaseAuthFragment
import app.data.CallbackWrapper
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.galnenor.memorizealquran.data.PreferenceManager.INSTANCE as PreferenceManager
import com.galnenor.memorizealquran.ui.activities.AuthActivity
import com.galnenor.memorizealquran.utils.VariousTask
import dialogs.ActivityDialogHost
import app.ui.handlers.ActionClickListener
import app.ui.auth.AuthActivityClickListener
import app.navigation.lambdas.NavActionCallback
import viewmodels.AuthViewModel

class EditUserNameFragment : BaseAuthFragment() {
    lateinit var binding : CallbackWrapper
    lateinit var viewModel: AuthViewModel
    lateinit var progressDialog: ActivityDialogHost

    override fun R(view: View) {
        viewModel = ViewModelProvider(this)[AuthViewModel::class.java]
        progressDialog = ActivityDialogHost(X(), 22)

        // Unchecked cast: the fragment must live in AuthActivity or this throws
        // ClassCastException.
        val activity = activity as AuthActivity
        // The text is set before the watcher is attached, so prefilling does not run the watcher
        // and the submit button keeps its layout state until the first edit.
        val userName = PreferenceManager.userName
        (binding.store as EditText).setText(userName)
        (binding.store as EditText).requestFocus()
        (binding.context as View).setOnClickListener(AuthActivityClickListener(activity, 2))
        (binding.latch as View).setOnClickListener(ActionClickListener(this, 14))

        // Observed through viewLifecycleOwner, so no updates arrive after the view is destroyed.
        viewModel.nameData.observe(viewLifecycleOwner) { data ->
            NavActionCallback(14, this, activity).invoke(data)
        }

        VariousTask.run {
            setTextWatcher(binding.store as EditText) {
                binding.run {
                    // Example: text made only of spaces counts as blank, so the button drops to
                    // alpha 0.3 and is disabled; typing any non-space character restores alpha 1
                    // and enables it.
                    val isEnable = !(store as EditText).text.isNullOrBlank()
                    (latch as View).run {
                        alpha = if (isEnable) 1f else 0.3f
                        isEnabled = isEnable
                    }
                }
            }
        }
    }

    override fun createBinding(group: ViewGroup?): ViewBinding {
        val layoutInflater = activity?.layoutInflater
        val view = layoutInflater!!.inflate(2131558527, group, false)
        // Every required child is looked up in turn; the id of the one being checked names the missing view
        var missingId = 2131361896
        val backButton = ViewBindings.findChildViewById<AppCompatImageView>(view, 2131361896)
        if (backButton != null) {
            missingId = 2131362012
            // The card, the second image and the TextInputLayout are required to exist but are not
            // kept in the binding.
            if (ViewBindings.findChildViewById<MaterialCardView>(view, 2131362012) != null) {
                missingId = 2131362074
                val nameInput = ViewBindings.findChildViewById<TextInputEditText>(view, 2131362074)
                if (nameInput != null) {
                    missingId = 2131362272
                    if (ViewBindings.findChildViewById<AppCompatImageView>(view, 2131362272) != null) {
                        missingId = 2131362363
                        val submitButton = ViewBindings.findChildViewById<LinearLayoutCompat>(view, 2131362363)
                        if (submitButton != null) {
                            missingId = 2131362758
                            if (ViewBindings.findChildViewById<TextInputLayout>(view, 2131362758) != null) {
                                // Assumes a LinearLayoutCompat root; the wrapper is saved to
                                // binding before returning because R reads it.
                                return CallbackWrapper(view as LinearLayoutCompat, backButton, nameInput,
                                        submitButton, 3).also { binding = it }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup failed; missingId names the first missing view in the
        // exception message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Left empty; all view wiring happens in R.
     */
    override fun bindViews(view: View) {}
}
