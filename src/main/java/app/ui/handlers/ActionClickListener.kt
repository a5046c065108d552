/*
 * Routes each click on an ActionClickListener to one behaviour picked by an integer code, after
 * casting the stored target to the type that code expects. Most codes close an activity with a
 * chosen exit animation, forward the click to a child view of a list row, or clear a text field.
 * The account codes open a logout confirmation, or validate and submit a password change or a new
 * user name as GraphQL mutations. These mutations are launched on the fragment's view model scope,
 * and their result handling is left to continuation objects. A code outside 0 to 17 does nothing,
 * since the when has no else branch.
 */
package app.ui.handlers

import android.app.AlertDialog
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.download.DownloadController
import app.graphql.ChangePasswordMutation
import app.graphql.UpdateUserNameMutation
import app.input.NullableStringFieldUpdateOperationsInput
import app.input.UserUpdateInput
import app.input.UserWhereUniqueInput
import app.quarelia.IntroFragment
import app.ui.adapters.AppViewHolder
import app.ui.adapters.BookmarkViewHolder
import app.ui.adapters.CollectionViewHolder
import app.ui.adapters.JuzHolder
import app.ui.adapters.SurahViewHolder
import app.ui.auth.AccountFragmentResultHandler
import app.ui.dialog.DismissDialogListener
import app.auth.ToastBooleanContinuation
import app.auth.ToastSuccessFallbackContinuation
import com.google.android.material.textfield.TextInputEditText
import com.galnenor.memorizealquran.R
import com.galnenor.memorizealquran.data.PreferenceManager.INSTANCE as PreferenceManager
import com.galnenor.memorizealquran.ui.activities.AuthActivity
import com.galnenor.memorizealquran.ui.activities.BookmarkActivityV2
import com.galnenor.memorizealquran.ui.activities.BookmarkDetailsActivityV2
import com.galnenor.memorizealquran.ui.activities.PageHolderActivity
import com.galnenor.memorizealquran.ui.activities.QuizReviewActivityV2
import com.galnenor.memorizealquran.ui.activities.QuranRecitationActivityV2
import com.galnenor.memorizealquran.ui.activities.WebViewActivity
import com.galnenor.memorizealquran.ui.fragments.auth.AccountFragment
import com.galnenor.memorizealquran.ui.fragments.auth.ChangePasswordFragment
import com.galnenor.memorizealquran.ui.fragments.auth.EditUserNameFragment
import com.galnenor.memorizealquran.ui.fragments.auth.VerifyOTPFragmentV2
import com.galnenor.memorizealquran.utils.VariousTask
import kotlinx.coroutines.launch

// Shared click listener: [action] selects what a click does with [target].
class ActionClickListener(val target: Any, val action: Int) : View.OnClickListener {

    /**
     * The clicked view is used only by code 17; every other branch acts on target alone.
     */
    override fun onClick(it: View) {

        // Each branch casts target with as, so pairing a code with a target of another type throws
        // ClassCastException when the click arrives.
        when (action) {

            0 -> run {//BookmarkActivityV2
                (target as BookmarkActivityV2).let {
                    it.finish()
                    // overridePendingTransition runs right after finish so the closing activity
                    // fades instead of using the default animation; codes 1 and 5 do the same.
                    it.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                }
            }
            1 -> run {//BookmarkDetailsActivityV2
                (target as BookmarkDetailsActivityV2).let {
                    it.finish()
                    it.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                }
            }
            2 -> run {//PageHolderActivity
                (target as PageHolderActivity).let {
                    it.finish()
                    // Passing 0 for both animations closes the page holder with no visible
                    // transition.
                    it.overridePendingTransition(0, 0)
                }
            }
            // Closes the quiz review with the default system animation, unlike codes 0, 1, 2 and
            // 5.
            3 -> run {//QuizReviewActivityV2
                (target as QuizReviewActivityV2).finish()
            }
            // Only cancels the controller; no view or activity is touched here.
            4 -> run {//DownloadController
                (target as DownloadController).cancel()
            }
            5 -> run {//WebViewActivity
                (target as WebViewActivity).let {
                    it.finish()
                    it.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                }
            }
            // Codes 6 to 10 forward the click by calling callOnClick on a view held by the row, so
            // that view's own listener runs as if it were tapped; callOnClick just returns false
            // when the view has no listener.
            6 -> run {//AppViewHolder
                (target as AppViewHolder).let {
                    it.a.callOnClick()
                }
            }
            7 -> run {//BookmarkViewHolder
                (target as BookmarkViewHolder).let {
                    (it.binding.checkBox as View).callOnClick()
                }
            }
            // Codes 8 and 9 use a nullable cast, so a row whose binding lacks that view is skipped
            // silently.
            8 -> run {//JuzHolder
                (target as JuzHolder).let {
                    (it.binding.secondary as View?)?.callOnClick()
                }
            }
            9 -> run {//SurahViewHolder
                (target as SurahViewHolder).let {
                    (it.binding.bookmarkSurahDao as View?)?.callOnClick()
                }
            }

            10 -> run {//CollectionViewHolder
                (target as CollectionViewHolder).let {
                    (it.binding.rowLayout as View).callOnClick()
                }
            }
            11 -> run {//TextInputEditText
                (target as TextInputEditText).let {
                    // Passing null empties the field.
                    it.setText(null)
                }
            }
            12 -> run {//AccountFragment
                val fragment = target as AccountFragment
                // The confirmation is built only when the fragment has a progressDialog, whose
                // context is borrowed to inflate the layout; with no progress dialog the click
                // does nothing.
                fragment.progressDialog?.let { dialogX ->
                    val alertDialog: AlertDialog

                    val context = dialogX.context
                    val message = context.resources.getString(R.string.logout_confirmation)

                    val builder = AlertDialog.Builder(context)
                    val dialogView =
                        LayoutInflater.from(context).inflate(R.layout.alert_media_type, null)
                    builder.setView(dialogView)
                    // show() runs before the title and buttons are bound, so they are filled in on
                    // an already visible dialog.
                    alertDialog = builder.show()

                    dialogView?.findViewById<TextView>(R.id.tv_title)?.text = message
                    val btnCancel = dialogView?.findViewById<TextView>(R.id.btnCancelServer)
                    val btnOk = dialogView?.findViewById<TextView>(R.id.btn_ok_d)

                    // Confirming hands the dialog to a DispatchClickListener with code 9 and an
                    // AccountFragmentResultHandler for the fragment, while cancel uses
                    // DismissDialogListener with code 3.
                    btnOk?.setOnClickListener(DispatchClickListener(9,AccountFragmentResultHandler(fragment,0), alertDialog))

                    btnCancel?.setOnClickListener(
                        DismissDialogListener(alertDialog, 3)
                    )
                    // A ColorDrawable of 0 is fully transparent, so only the inflated layout's own
                    // background shows.
                    alertDialog.window?.setBackgroundDrawable(ColorDrawable(0))
                }

            }
            13 -> run {//ChangePasswordFragment
                (target as ChangePasswordFragment).let {
                    val binding = it.binding
                    val currentPass = binding.currentPassword.text.toString()
                    val newPass = binding.newPassword.text.toString()
                    val confirmPass = binding.confirmPassword.text.toString()
                    // Checks run in a fixed order: empty current password, current password not
                    // matching the stored one, empty new password, mismatch with the confirmation,
                    // then length under 6. The first failure shows one toast and returns from
                    // onClick, which works because run and let are inline. For example, new and
                    // confirm both set to abc12 pass the match check but stop at the length check.
                    if (currentPass.isEmpty()) {
                        it.activity?.let { it1 ->
                            with(VariousTask) {
                                it1.showToast(
                                    it.getString(R.string.current_password_cannot_be_empty)
                                )
                            }
                        }
                        return
                    }
                    // The current password is checked locally against PreferenceManager before any
                    // network call is made.
                    if (!PreferenceManager.isUserPass(currentPass)) {
                        it.activity?.let { it1 ->
                            with(VariousTask) {
                                it1.showToast(
                                    it.getString(R.string.current_password_invalid)
                                )
                            }
                        }
                        return
                    }
                    if (newPass.isEmpty()) {
                        it.activity?.let { it1 ->
                            with(VariousTask) {
                                it1.showToast(
                                    it.getString(R.string.new_password_cannot_be_empty)
                                )
                            }
                        }
                        return
                    }
                    if (newPass != confirmPass) {
                        it.activity?.let { it1 ->
                            with(VariousTask) {
                                it1.showToast(
                                    it.getString(R.string.passwords_not_matched)
                                )
                            }
                        }
                        return
                    }
                    if (newPass.length < 6) {
                        it.activity?.let { it1 ->
                            with(VariousTask) {
                                it1.showToast(
                                    it.getString(R.string.password_too_short)
                                )
                            }
                        }
                        return
                    }
                    // The progress dialog is shown only after every check passes; nothing in this
                    // branch hides it again.
                    it.progressDialog?.let {
                        it.show()
                    }

                    val viewModel = it.viewModel
                    // The mutation rereads the current and new password fields instead of using
                    // the validated locals, and takes the current language code as its last
                    // argument.
                    val variables = ChangePasswordMutation(
                        binding.currentPassword.text.toString(),
                        binding.newPassword.text.toString(),
                        VariousTask.gqlS(PreferenceManager.getCurrentLanguageCode())
                    )
                    // The request and its result handling run inside ToastBooleanContinuation on
                    // the view model's scope; requireActivity throws if the fragment is no longer
                    // attached.
                    viewModel.scope.launch(block = ToastBooleanContinuation(
                            it.requireActivity(),
                            variables,
                            viewModel
                        ))

                }
            }
            14 -> run {//EditUserNameFragment
                (target as EditUserNameFragment).let {
                    val binding = it.binding
                    val input = (binding.store as TextInputEditText).text.toString()

                    // isBlank rejects both empty and whitespace-only names, such as three spaces.
                    // A name that passes is sent untrimmed, so leading and trailing spaces reach
                    // the mutation.
                    if (!input.isBlank()) {

                        it.progressDialog?.let {
                            it.show()
                        }

                        val viewModel = it.viewModel
                        // The update targets the user whose ID is stored in PreferenceManager and
                        // wraps the new name in a NullableStringFieldUpdateOperationsInput.
                        val variables = (UpdateUserNameMutation(

                                UserWhereUniqueInput(
                                    VariousTask.gqlS(PreferenceManager.getUserID())
                                ),
                                UserUpdateInput(
                                    VariousTask.gqlS(NullableStringFieldUpdateOperationsInput(
                                    VariousTask.gqlS((binding.store as TextInputEditText).text.toString()) ))
                                ),
                                VariousTask.gqlS(PreferenceManager.getCurrentLanguageCode())
                            ))
                        // ToastSuccessFallbackContinuation runs the update on the view model scope
                        // and handles its response.
                        viewModel.scope.launch(block = ToastSuccessFallbackContinuation(
                                it.requireActivity(),
                                variables,
                                viewModel
                            ))
                    } else {
                        it.activity?.let { it1 ->
                            with(VariousTask) {
                                it1.showToast(
                                    it.getString(R.string.name_cannot_be_empty)
                                )
                            }
                        }
                    }
                }


            }
            // The fragment must be attached to an AuthActivity; with any other host or no host the
            // cast throws.
            15 -> run {//VerifyOTPFragmentV2
                ((target as VerifyOTPFragmentV2).activity as AuthActivity).navigateToMain()

            }
            // Finishes the host activity when attached; for a detached fragment the safe call
            // makes this a no-op.
            16 -> run {//IntroFragment
                (target as IntroFragment).activity?.finish()
            }
            17 -> run {//click callback
                // Passes the stored function and the clicked view to VariousTask.onViewClick.
                VariousTask.onViewClick(target as () -> Unit, it)
            }
        }
    }
}
