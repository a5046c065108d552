/*
 * Base fragment that builds its view from a ViewBinding supplied by a subclass, then lets the
 * subclass bind views before the root is returned. Each instance owns a main-thread scope and an
 * IO scope, and both are canceled in onDestroy. Navigation calls are forwarded to the hosting
 * context when that context implements the navigator interface. Helpers attach input watchers,
 * turn a connectivity state into a success flag with an optional error toast, and copy a
 * successful login response into preferences.
 */
package ui.auth

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.LifecycleFragment as Fragment
import androidx.navigation.NavOptions
import androidx.viewbinding.ViewBinding
import navigation.Navigator as AuthNavigator
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.galnenor.memorizealquran.R
import com.galnenor.memorizealquran.data.PreferenceManager.INSTANCE as PreferenceManager
import com.galnenor.memorizealquran.data.ResponseObject
import com.galnenor.memorizealquran.ui.models.AuthResponse
import com.galnenor.memorizealquran.utils.VariousTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import app.ui.handlers.ActionClickListener
import navigation.LazyValueProvider
import connectivity.ConnectivityState as ResultBase
import network.NetworkState as StatusResult

abstract class BaseAuthFragment : Fragment(), AuthNavigator {
    /**
     * Stays null when the host does not implement the navigator, and in that case navigateTo does
     * nothing.
     */
    var navigator: AuthNavigator? = null
    /**
     * Each scope has its own Job, so cancelling the scope cancels every coroutine launched in it.
     * After cancellation, new launches complete as cancelled.
     */
    val mainScope = CoroutineScope(Dispatchers.Main + Job())
    val ioScope = CoroutineScope(Dispatchers.IO + Job())
    /**
     * The value is computed on first access only.
     */
    val lazyValue = lazy(LazyValueProvider(this, 7))
    @JvmField val navOptions: NavOptions = NavOptions.Builder()
        .setEnterAnim(R.anim.slide_in_right)
        .setExitAnim(R.anim.slide_out_left)
        .setPopEnterAnim(R.anim.slide_in_left)
        .setPopExitAnim(R.anim.slide_out_right)
        .build()
    val emptyText: String = ""
    /**
     * Refers to the same NavOptions object as navOptions.
     */
    @JvmField val inputStyle: NavOptions = navOptions

    companion object {
        // Stores the session data of a successful login response.
        @JvmStatic
        fun saveLoginSession(it: ResponseObject<*>, userEmail: String, userPass: String, isSocialLogin: Boolean) {
            // Error responses leave every stored preference unchanged.
            if (!it.error) {
                val manager = PreferenceManager
                manager.rememberMe = true
                manager.userPass = userPass
                // A null payload or user makes the string templates store the text "null" for
                // name, ID and tokens, while phone and email store null.
                val payload = it.payload as AuthResponse?
                manager.userMobile = payload?.user?.phone
                manager.userName = "${payload?.user?.name}"
                manager.userID = "${payload?.user?._id}"
                manager.userEmail = payload?.user?.email
                manager.userID = "${payload?.user?._id}"
                manager.mAccessToken = "${payload?.access_token}"
                manager.mRefreshToken = "${payload?.refresh_token}"
                manager.isSocialLogin = isSocialLogin
            }
        }
    }

    /**
     * Declared final so subclasses cannot skip capturing the navigator.
     */
    final override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AuthNavigator) {
            navigator = context
        }
    }

    /**
     * Declared final so that createBinding always runs before bindViews, and the binding a
     * subclass stores is ready there.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = createBinding(container)
        val view = binding.root
        bindViews(view)
        return binding.root
    }

    abstract fun createBinding(group: ViewGroup?): ViewBinding

    abstract fun bindViews(view: View)

    fun bindTextInput(textInputLayout: TextInputLayout, textInputEditText: TextInputEditText) {
        // The watcher receives the layout, this fragment and the edit text. The error icon's click
        // listener receives the edit text.
        textInputEditText.addTextChangedListener(InputTextWatcher(textInputLayout, this, textInputEditText))
        textInputLayout.setErrorIconOnClickListener(ActionClickListener(textInputEditText, 11))
    }

    final override fun navigateTo(targetActivity: Class<*>?, extras: Bundle?, finishCurrent: Boolean?) {
        val authNavigator = navigator
        if (authNavigator != null) {
            authNavigator.navigateTo(targetActivity, extras, finishCurrent)
        }
    }

    fun handleResult(state: ResultBase?, showToastOnError: Boolean): Boolean {
        // Success requires a StatusResult whose isConnected is true. A null state or any other
        // type counts as failure.
        val success = (state as? StatusResult)?.isConnected == true
        if (!success && showToastOnError) {
            // requireContext throws if the fragment is detached when the toast is needed.
            VariousTask.showToast(requireContext(), getString(R.string.login_failed_please_try_again))
        }
        return success
    }

    override fun onDestroy() {
        // Both scopes are canceled before super.onDestroy, so their coroutines stop before
        // teardown continues.
        mainScope.cancel()
        ioScope.cancel()
        super.onDestroy()
    }
}
