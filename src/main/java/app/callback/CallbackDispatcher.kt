/*
 * Routes activity results to several screens. The integer kind, fixed at construction, picks the
 * behaviour, and both the incoming value and the target are cast to the types that kind expects.
 * Most kinds act only on a success result code: they finish an activity, redraw a list adapter, or
 * start social sign-in. Kinds 22 and 23 read a Google account from the returned intent, build a
 * SocialRegisterMutation from it, and launch a continuation on the view model's scope. Any kind
 * not listed falls to the default branch, so a kind paired with the wrong target fails with a
 * ClassCastException only when a result arrives.
 */
package app.callback

import app.surah.JuzListFragment
import app.surah.SurahListFragment

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResult as ResultPayload

import com.galnenor.memorizealquran.R
import com.galnenor.memorizealquran.ui.activities.MainActivityV2
import com.galnenor.memorizealquran.ui.activities.PlanHistoryActivity
import com.galnenor.memorizealquran.ui.activities.SearchActivity
import com.galnenor.memorizealquran.utils.VariousTask

import screens.FinishOnResultDetailFragment
import screens.FinishOnResultFragment
import app.auth.LoginResultContinuation as SocialLoginTask
import app.auth.LoginFallbackContinuation as SocialRegisterTask
import app.graphql.SocialRegisterMutation
import util.CollectionUtils
import coroutines.CoroutineLauncher
import gql.GqlAbsent
import gql.GqlPresent
import android.util.Log
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.galnenor.memorizealquran.data.PreferenceManager.INSTANCE as PreferenceManager
import com.galnenor.memorizealquran.ui.fragments.auth.CreateAccountProcessSelectionFragment
import com.galnenor.memorizealquran.ui.fragments.auth.LoginFragmentV2

/**
 * Multi-purpose callback: [kind] selects which behaviour each callback method runs for [target].
 */
class CallbackDispatcher private constructor(
    val kind: Int,
    val target: Any?
) : ActivityResultCallback<Any?> {

    /**
     * Public constructor taking the same two values in reverse order, target first; it stores them
     * unchanged through the private primary constructor.
     */
    constructor(target: Any?, kind: Int) : this(kind, target)

    // Result code -1 is Activity.RESULT_OK
    override fun onActivityResult(value: Any?) {
        // Every branch casts value and target without checking, so the kind chosen at the call
        // site must match the target's real type and the kind of value the launcher delivers.
        when (kind) {
            8 -> {
                val result = value as ResultPayload
                // Kinds 8 and 10 finish the owning activity only when the launched screen returns
                // OK; any other code leaves it open.
                val activity = target as MainActivityV2
                if (result.resultCode == -1) {
                    activity.finish()
                }
            }
            9 -> {
                // Kind 9 receives a Boolean rather than an ActivityResult; false shows the
                // loading-error toast and true does nothing.
                val isSuccess = value as Boolean
                val context = target as PlanHistoryActivity
                if (!isSuccess) {
                    val message = context.getString(R.string.error_loading_data)
                    VariousTask.showToast(context, message)
                }
            }
            10 -> {
                val result = value as ResultPayload
                val activity = target as SearchActivity
                if (result.resultCode == -1) {
                    activity.finish()
                }
            }

            20 -> {
                val result = value as ResultPayload
                val fragment = target as JuzListFragment
                if (result.resultCode == -1) {
                    // Kinds 20 and 21 redraw every row after a successful return, because
                    // notifyDataSetChanged gives no item range; a null adapter skips the refresh.
                    fragment.adapter?.notifyDataSetChanged()
                }
            }

            21 -> {
                val result = value as ResultPayload
                val fragment = target as SurahListFragment
                if (result.resultCode == -1) {
                    fragment.adapter?.notifyDataSetChanged()
                }
            }

            // Kind 22 handles the Google result on the account-creation screen; a non-OK code or a
            // null data intent leaves the screen untouched.
            22 -> {
                val result = value as ResultPayload
                val fragment = target as CreateAccountProcessSelectionFragment
                if (result.resultCode == -1) {
                    result.data?.let {
                        try {
                            val task = com.bumptech.glide.d_2.n(it)
                            // getResult throws ApiException when sign-in failed, which the catch
                            // below turns into a toast; the !! raises a NullPointerException that
                            // this catch does not handle.
                            val accountResult = task.getResult(ApiException::class.java)!!
                            val gAccount = accountResult as GoogleSignInAccount
                            val idToken = gAccount.id
                            val mail = gAccount.email
                            val name = gAccount.displayName

                            Log.d("RESAULTS-ar", "gAccount_new_logged_in- $name,$mail")

                            val t0Terms = fragment.viewModel
                            // A null email or id becomes an empty string. A null display name or
                            // photo URL becomes the text "null" through concatenation and the
                            // string template. The last argument carries the current language
                            // code.
                            val mutation = SocialRegisterMutation(
                                "" + name,
                                mail ?: "",
                                GqlPresent(true),
                                GqlPresent("${gAccount.photoUrl}"),
                                idToken ?: "",
                                VariousTask.gqlS(
                                    PreferenceManager.getCurrentLanguageCode()
                                )
                            )
                            // requireActivity throws IllegalStateException for a detached
                            // fragment, and that exception is outside the ApiException catch.
                            val activityRef = fragment.requireActivity()
                            CoroutineLauncher.launch(
                                t0Terms.scope,
                                0,
                                SocialRegisterTask(activityRef, mutation, t0Terms, null) as Function2<Any?, Any?, Any?>,
                                3
                            )
                        } catch (e: ApiException) {
                            // The error toast appears only while the fragment still has an
                            // activity; the message passes through CollectionUtils.nullToEmpty
                            // first.
                            fragment.currentActivity()?.let { activity ->
                                VariousTask.showToast(activity, CollectionUtils.nullToEmpty(e.localizedMessage))
                            }
                        }
                    }
                }
            }
            // Kind 23 mirrors kind 22 for the login screen, but it launches SocialLoginTask and
            // passes GqlAbsent in place of the language argument.
            23 -> {
                val result = value as ResultPayload
                val fragment = target as LoginFragmentV2
                if (result.resultCode == -1) {
                    result.data?.let {
                        try {
                            val task = com.bumptech.glide.d_2.n(it)
                            val accountResult = task.getResult(ApiException::class.java)!!
                            val gAccount = accountResult as GoogleSignInAccount
                            val idToken = gAccount.id
                            val mail = gAccount.email
                            val name = gAccount.displayName

                            Log.d("RESAULTS", "gAccount_new_logged_in- $name,$mail")

                            val t0Loggin = fragment.viewModel
                            // With a null view model no mutation is built and no coroutine starts,
                            // so the sign-in result is dropped without any message.
                            if (t0Loggin != null) {
                                val mutation = SocialRegisterMutation(
                                    "" + name,
                                    mail ?: "",
                                    GqlPresent(true),
                                    GqlPresent("${gAccount.photoUrl}"),
                                    idToken ?: "",
                                    GqlAbsent
                                )
                                val activityRef = fragment.requireActivityRef()
                                CoroutineLauncher.launch(
                                    t0Loggin.scope,
                                    0,
                                    SocialLoginTask(activityRef, mutation, t0Loggin, null) as Function2<Any?, Any?, Any?>,
                                    3
                                )
                            }
                        } catch (e: ApiException) {
                            fragment.currentActivity()?.let { activity ->
                                VariousTask.showToast(activity, CollectionUtils.nullToEmpty(e.localizedMessage))
                            }
                        }
                    }
                }
            }
            26 -> {
                val result = value as ResultPayload
                val fragment = target as FinishOnResultFragment
                if (result.resultCode == -1) {
                    // Kind 26 finishes the hosting activity after success, provided the fragment
                    // still has one.
                    fragment.currentActivity()?.finish()
                }
            }

            else -> {
                // Every other kind, including numbers never used above, is treated as a
                // FinishOnResultDetailFragment target; any other target type throws on this cast.
                val result = value as ResultPayload
                val fragment = target as FinishOnResultDetailFragment
                if (result.resultCode == -1) {
                    fragment.currentActivity()?.finish()
                }
            }
        }
    }
}
