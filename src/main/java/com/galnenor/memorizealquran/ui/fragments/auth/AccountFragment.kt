/*
 * Builds the account screen: createBinding inflates the layout, checks that every required child
 * exists and stores them in binding, then R wires click listeners and an observer of the view
 * model's account data. R reads the lateinit binding that only createBinding assigns, so
 * createBinding must run first or R throws UninitializedPropertyAccessException. Clicks go to
 * listener objects built with the host activity or this fragment plus an integer selector, and
 * each account data update is passed to a result handler built with this fragment.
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
import app.data.ComponentHolder
import com.google.android.material.card.MaterialCardView
import com.galnenor.memorizealquran.ui.activities.AuthActivity
import dialogs.ActivityDialogHost
import app.ui.handlers.ActionClickListener
import app.ui.auth.AccountFragmentClickListener
import app.ui.auth.AccountFragmentResultHandler
import app.ui.auth.AuthActivityClickListener
import viewmodels.AuthViewModel

class AccountFragment : BaseAuthFragment() {
    lateinit var binding : ComponentHolder
    lateinit var viewModel: AuthViewModel
    lateinit var progressDialog: ActivityDialogHost

    override fun R(view: View) {
        // Passing the fragment scopes the view model to this fragment, so it survives
        // configuration changes but is not shared with the activity.
        viewModel = ViewModelProvider(this)[AuthViewModel::class.java]
        progressDialog = ActivityDialogHost(W(), 22)

        // Unchecked cast: the fragment must be hosted by AuthActivity, otherwise this throws
        // ClassCastException.
        val activity = activity as AuthActivity
        (binding.optional as View).setOnClickListener(AuthActivityClickListener(activity, 0))
        (binding.setTypes as View).setOnClickListener(AccountFragmentClickListener(view, this, 0))
        (binding.parent as View).setOnClickListener(AccountFragmentClickListener(view, this, 1))
        (binding.deferred as View).setOnClickListener(ActionClickListener(this, 12))

        // Observing with viewLifecycleOwner stops delivery once the fragment's view is destroyed;
        // a new handler object is created for each emission.
        viewModel.accountData.observe(viewLifecycleOwner) { data ->
            AccountFragmentResultHandler(this, 1).invoke(data)
        }
    }

    override fun createBinding(group: ViewGroup?): ViewBinding {
        val layoutInflater = activity?.layoutInflater
        // The non-null assertion throws if the fragment has no activity; attachToRoot is false, so
        // the view is returned without being added to group.
        val view = layoutInflater!!.inflate(2131558518, group, false)
        // Every required child is looked up in turn; the id of the one being checked names the missing view
        var missingId = 2131361896
        val backButton = ViewBindings.findChildViewById<AppCompatImageView>(view, 2131361896)
        if (backButton != null) {
            missingId = 2131362012
            // This card and the image checked next are only required to exist; neither is passed
            // to ComponentHolder.
            if (ViewBindings.findChildViewById<MaterialCardView>(view, 2131362012) != null) {
                missingId = 2131362272
                if (ViewBindings.findChildViewById<AppCompatImageView>(view, 2131362272) != null) {
                    missingId = 2131362309
                    val firstOption = ViewBindings.findChildViewById<LinearLayoutCompat>(view, 2131362309)
                    if (firstOption != null) {
                        missingId = 2131362335
                        val secondOption = ViewBindings.findChildViewById<LinearLayoutCompat>(view, 2131362335)
                        if (secondOption != null) {
                            missingId = 2131362342
                            val thirdOption = ViewBindings.findChildViewById<LinearLayoutCompat>(view, 2131362342)
                            if (thirdOption != null) {
                                // Assumes the layout root is a LinearLayoutCompat; the holder is
                                // stored in binding before returning so R can use it.
                                return ComponentHolder(view as LinearLayoutCompat, backButton, firstOption,
                                        secondOption, thirdOption, 4).also { binding = it }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; missingId then holds that view's id, for example
        // 2131362012 if the card is absent, and its resource name goes into the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun bindViews(view: View) {}
}
