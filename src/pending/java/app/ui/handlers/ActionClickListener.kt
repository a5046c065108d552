package app.ui.handlers

import android.app.AlertDialog
import android.graphics.drawable.ColorDrawable
import android.text.method.PasswordTransformationMethod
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
import app.ui.adapters.CheckableViewHolder
import app.ui.adapters.CollectionViewHolder
import app.ui.adapters.ItemViewHolder
import app.ui.adapters.JuzHolder
import app.ui.adapters.SurahViewHolder
import app.ui.auth.AccountFragmentResultHandler
import app.ui.dialog.DismissDialogListener
import app.ui.popup.DialogHolder
import app.ui.sheet.SheetHolder
import app.ui.textfield.ActionHolder
import app.ui.textfield.PasswordToggleHolder
import app.ui.textfield.SearchBoxHolder
import app.auth.ToastBooleanContinuation
import app.auth.ToastSuccessFallbackContinuation
import com.google.android.material.datepicker.MaterialDatePicker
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

    override fun onClick(it: View) {

        when (action) {

            0 -> run {//BookmarkActivityV2
                (target as BookmarkActivityV2).let {
                    it.finish()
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
                    it.overridePendingTransition(0, 0)
                }
            }
            3 -> run {//QuizReviewActivityV2
                (target as QuizReviewActivityV2).finish()
            }
            4 -> run {//DownloadController
                (target as DownloadController).cancel()
            }
            5 -> run {//WebViewActivity
                (target as WebViewActivity).let {
                    it.finish()
                    it.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                }
            }
            6 -> run {//ItemViewHolder
                (target as ItemViewHolder).let {
                    it.itemRoot.callOnClick()
                }
            }
            7 -> run {//CheckableViewHolder
                (target as CheckableViewHolder).let {
                    it.binding.checkBox.callOnClick()
                }
            }
            8 -> run {//JuzHolder
                (target as JuzHolder).let {
                    it.binding.image?.callOnClick()
                }
            }
            9 -> run {//SurahViewHolder
                (target as SurahViewHolder).let {
                    it.binding.image?.callOnClick()
                }
            }

            10 -> run {//CollectionViewHolder
                (target as CollectionViewHolder).let {
                    it.binding.layout.callOnClick()
                }
            }
            11 -> run {//TextInputEditText
                (target as TextInputEditText).let {
                    it.setText(null)
                }
            }
            12 -> run {//AccountFragment
                val fragment = target as AccountFragment
                fragment.progressDialog?.let { dialogX ->
                    val alertDialog: AlertDialog

                    val context = dialogX.context
                    val message = context.resources.getString(R.string.logout_confirmation)

                    val builder = AlertDialog.Builder(context)
                    val dialogView =
                        LayoutInflater.from(context).inflate(R.layout.alert_media_type, null)
                    builder.setView(dialogView)
                    alertDialog = builder.show()

                    dialogView?.findViewById<TextView>(R.id.tv_title)?.text = message
                    val btnCancel = dialogView?.findViewById<TextView>(R.id.btnCancelServer)
                    val btnOk = dialogView?.findViewById<TextView>(R.id.btn_ok_d)

                    btnOk?.setOnClickListener(DispatchClickListener(9,AccountFragmentResultHandler(fragment,0), alertDialog))

                    btnCancel?.setOnClickListener(
                        DismissDialogListener(alertDialog, 3)
                    )
                    alertDialog.window?.setBackgroundDrawable(ColorDrawable(0))
                }

            }
            13 -> run {//ChangePasswordFragment
                (target as ChangePasswordFragment).let {
                    val binding = it.binding
                    val currentPass = binding.currentPasswordInput.text.toString()
                    val newPass = binding.newPasswordInput.text.toString()
                    val confirmPass = binding.confirmPasswordInput.text.toString()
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
                    if (currentPass != PreferenceManager.getUserPass()) {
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
                    it.progressDialog?.let {
                        it.showProgress()
                    }

                    val viewModel = it.viewModel
                    val variables = ChangePasswordMutation(
                        binding.currentPasswordInput.text.toString(),
                        binding.newPasswordInput.text.toString(),
                        VariousTask.gqlS(PreferenceManager.getCurrentLanguageCode())
                    )
                    viewModel.scope.launch(
                        block = ToastBooleanContinuation(
                            it.requireActivity(),
                            variables,
                            viewModel
                        )
                    )

                }
            }
            14 -> run {//EditUserNameFragment
                (target as EditUserNameFragment).let {
                    val binding = it.binding
                    val input = binding.nameInput.text.toString()

                    if (!input.isBlank()) {

                        it.progressDialog?.let {
                            it.showProgress()
                        }

                        val viewModel = it.viewModel
                        val variables = (UpdateUserNameMutation(

                                UserWhereUniqueInput(
                                    VariousTask.gqlS(PreferenceManager.getUserID())
                                ),
                                UserUpdateInput(
                                    VariousTask.gqlS(NullableStringFieldUpdateOperationsInput(set =
                                    VariousTask.gqlS(binding.nameInput.text.toString()) ))
                                ),
                                VariousTask.gqlS(PreferenceManager.getCurrentLanguageCode())
                            ))
                        viewModel.scope.launch(
                            block = ToastSuccessFallbackContinuation(
                                it.requireActivity(),
                                variables,
                                viewModel
                            )
                        )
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
            15 -> run {//VerifyOTPFragmentV2
                ((target as VerifyOTPFragmentV2).activity as AuthActivity).navigateToMain()

            }
            16 -> run {//IntroFragment
                (target as IntroFragment).activity?.finish()
            }
            17 -> run {//click callback
                VariousTask.onViewClick(target as () -> Unit, it)
            }
            18 -> run {//MaterialDatePicker
                (target as MaterialDatePicker<*>).also {
                    it.b1.isEnabled =
                        it.l0().d()
                    it.Z0.toggle()
                    it.O0 =
                        if (it.O0 == 1) 0
                        else 1
                    it.s0(it.Z0)
                    it.q0()
                }
            }
            19 -> run {//SearchBoxHolder
                (target as SearchBoxHolder).let { holder ->
                    holder.input?.let {
                        it.text?.clear()
                        holder.refresh()
                    }
                }
            }
            20 -> run {//ActionHolder
                (target as ActionHolder).perform()
            }
            21 -> run {//PasswordToggleHolder
                (target as PasswordToggleHolder).let { holder ->
                    holder.passwordView?.let {
                        val selectionStart = it.selectionEnd
                        if (it.transformationMethod is PasswordTransformationMethod) {
                            it.transformationMethod = null
                        } else {
                            it.transformationMethod = PasswordTransformationMethod.getInstance()
                        }
                        if (selectionStart >= 0) {
                            it.setSelection(selectionStart)
                        }
                        holder.refresh()
                    }
                }
            }
            22 -> run {//DialogHolder
                (target as DialogHolder).cancel()
            }
            else -> run {//SheetHolder
                (target as SheetHolder).release()
            }
        }
    }
}
