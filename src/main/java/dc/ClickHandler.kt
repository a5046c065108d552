/*
 * Runs one of three click actions by the kind fixed at construction. The two server actions check
 * their input first and return early with a toast, then send a GraphQL mutation in the fragment's
 * coroutine scope and act on the reply there. Any other kind does nothing beyond the lookups
 * before the branch.
 */
package dc

import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.graphql.ChangePasswordMutation
import app.graphql.ChangePasswordResponse
import app.graphql.UpdateUserNameMutation
import app.graphql.UserUpdateResponse
import app.input.NullableStringFieldUpdateOperationsInput
import app.input.UserUpdateInput
import app.input.UserWhereUniqueInput
import app.network.GraphQlRepository
import base.BaseFragment
import com.galnenor.memorizealquran.R
import com.galnenor.memorizealquran.data.PreferenceManager.INSTANCE as PreferenceManager
import com.galnenor.memorizealquran.ui.fragments.play_list.surah_select.SurahPlayListCreateFragment
import com.galnenor.memorizealquran.ui.fragments.profile.PasswordUpdateFragment
import com.galnenor.memorizealquran.utils.VariousTask
import kotlinx.coroutines.launch

/**
 * A button of the older screens chosen by kind. 15: UserNameEditFragment saves the name on the server
 * (as EditUserNameFragment does), keeps it and goes back; 14: PasswordUpdateFragment changes the password
 * (as ChangePasswordFragment does) and reports to its view model; 13: the surah playlist picker's count,
 * which reads Cancel in an editor, shows the playlist again there.
 */
class ClickHandler(private val kind: Int, private val fragment: Fragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        // These two lines run for every kind, so the fragment needs a view and must be a
        // BaseFragment even for kind 13, or this throws.
        val root = fragment.requireView()
        val scope = (fragment as BaseFragment).coroutineScope
        when (kind) {
            // Outside add mode the click does nothing; in it, the click becomes a tap on the
            // activity's play button.
            13 -> if ((fragment as SurahPlayListCreateFragment).isAddMode) {
                fragment.requireActivity().findViewById<View>(R.id.btnSurahPlay).performClick()
            }
            15 -> {
                val name = root.findViewById<EditText>(R.id.etUserName).text.toString()
                // isBlank also refuses a name of only spaces, e.g. "   ", before any request is
                // built.
                if (name.isBlank()) {
                    VariousTask.showToast(fragment.requireActivity(), fragment.getString(R.string.name_cannot_be_empty))
                    return
                }
                val request = UpdateUserNameMutation(
                    UserWhereUniqueInput(VariousTask.gqlS(PreferenceManager.getUserID())),
                    UserUpdateInput(VariousTask.gqlS(NullableStringFieldUpdateOperationsInput(VariousTask.gqlS(name)))),
                    VariousTask.gqlS(PreferenceManager.getCurrentLanguageCode())
                )
                // The request is built before launching, so the name sent and later stored is the
                // one checked above.
                scope.launch {
                    val data = GraphQlRepository.runMutation(fragment.requireContext(), request)?.data as UserUpdateResponse?
                    if (data != null) {
                        // Stored locally only after the server answers with data; a null reply
                        // leaves the name and the screen unchanged.
                        PreferenceManager.setUserName(name)
                        VariousTask.showToast(fragment.requireActivity(), data.userUpdate?.message ?: "")
                        NavHostFragment.findNavController(fragment).navigateUp()
                    }
                }
            }
            14 -> {
                val current = root.findViewById<EditText>(R.id.etOldPass).text.toString()
                val next = root.findViewById<EditText>(R.id.etNewPass).text.toString()
                // Only the new password's length is checked: 5 characters are refused, 6 pass, and
                // the current one may be empty.
                if (next.length < 6) {
                    VariousTask.showToast(fragment.requireActivity(), fragment.getString(R.string.password_too_short))
                    return
                }
                val host = fragment as PasswordUpdateFragment
                // Shown before the request; this handler never hides it again.
                host.helper.show()
                scope.launch {
                    val data = GraphQlRepository.runMutation(fragment.requireContext(),
                        ChangePasswordMutation(current, next, VariousTask.gqlS(PreferenceManager.getCurrentLanguageCode())))?.data as ChangePasswordResponse?
                    val result = data?.quranMemorizationChangePassword
                    if (result != null) VariousTask.showToast(fragment.requireActivity(), result.message ?: "")
                    // False is posted both on a refusal and when no reply arrives, so observers
                    // cannot tell those apart.
                    host.viewModel.accountActivity.value = result?.isDone == true
                }
            }
        }
    }
}
