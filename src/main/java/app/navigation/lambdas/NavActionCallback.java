/*
 * Runs one of several one-argument actions, chosen by an integer selector fixed at construction,
 * against two captured objects whose types depend on that selector. Several cases treat the
 * argument as a yes/no answer and act only on true, by launching a coroutine on the owning
 * activity's scope, starting an activity or navigating to a destination. The auth cases instead
 * act on any non-null Boolean result, and one quiz case switches on a numeric code. Each case
 * casts target and payload to the types it expects, and every branch returns Unit.
 */
package app.navigation.lambdas;

import ui.binding.BookmarkDetailsBinding;
import ui.binding.ContentBinding;
import ui.binding.SettingsBinding;
import events.EventDataBuilder;
import app.ui.callbacks.UiCallback;
import coroutines.CoroutineLauncher;
import app.data.MixedStore;
import app.data.CallbackWrapper;
import dialogs.ActivityDialogHost;
import app.ui.handlers.PinnedAyahClearer;
import app.ui.handlers.BookmarkAyahRemover;
import app.ui.handlers.FavoriteSurahReset;
import app.ui.handlers.MainStateHandler;
import app.ui.handlers.PlanRemovalNotifier;
import app.ui.handlers.MainActivityLoader;
import app.ui.handlers.SurahDownloadCoroutine2Kt;
import kotlin.jvm.functions.Function2;
import app.ui.handlers.SyncDataToLocal;
import intents.IntentNavigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import util.CursorUtils;
import com.apollographql.apollo3.api.ApolloResponse;
import app.graphql.QuranMemorizationBackup;
import app.graphql.QuranMemorizationDataRestoreResponse;
import kotlinx.coroutines.CoroutineScope;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.galnenor.memorizealquran.data.PreferenceManager;
import com.galnenor.memorizealquran.utils.VariousTask;
import com.galnenor.memorizealquran.ui.activities.AuthActivity;
import com.galnenor.memorizealquran.ui.activities.BookmarkActivityV2;
import com.galnenor.memorizealquran.ui.activities.BookmarkDetailsActivityV2;
import com.galnenor.memorizealquran.ui.activities.MainActivityV2;
import com.galnenor.memorizealquran.ui.activities.PlanHistoryActivity;
import com.galnenor.memorizealquran.ui.activities.PlanReadV2Activity;
import com.galnenor.memorizealquran.ui.activities.QuizHistoryActivity;
import com.galnenor.memorizealquran.ui.activities.QuizReviewActivityV2;
import com.galnenor.memorizealquran.ui.activities.StartQuizActivity;
import com.galnenor.memorizealquran.ui.fragments.auth.ChangePasswordFragment;
import com.galnenor.memorizealquran.ui.fragments.auth.CreateAccountFragmentV2;
import com.galnenor.memorizealquran.ui.fragments.auth.EditUserNameFragment;
import com.galnenor.memorizealquran.ui.fragments.auth.ForgetPasswordFragmentV2;
import com.galnenor.memorizealquran.ui.fragments.auth.SetPassFragmentV2;
import com.galnenor.memorizealquran.ui.fragments.media.ExoMediaFragment;
import com.galnenor.memorizealquran.ui.models.BookmarkDetails;
import com.galnenor.memorizealquran.ui.models.MyPlanDetailsModel;
import com.galnenor.memorizealquran.ui.models.QuizHistoryModel;

import java.util.ArrayList;

/**
 * Single-argument callback whose work is chosen by 'selector'.
 * 'target' and 'payload' hold the values captured for the chosen case.
 */
public final class NavActionCallback extends Lambda implements Function1 {

    /**
     * Picks the branch in invoke; 4 through 17 have cases, and any other value makes invoke a
     * no-op that returns Unit.
     */
    public final int selector;
    /**
     * Object the chosen case acts on: an activity, fragment, binding, dialog or callback, cast by
     * invoke to the type that case needs.
     */
    public final Object target;
    /**
     * Second captured value, such as the record to act on, a response, a view to navigate from or
     * a callback to answer; its type also depends on selector.
     */
    public final Object payload;

    /**
     * General constructor; the caller must pair selector with a target and payload of the types
     * its case casts to, since nothing checks this until invoke runs and a wrong pairing fails
     * with ClassCastException there.
     */
    public NavActionCallback(int selector, Object target, Object payload) {
        // Declares arity 1 to Kotlin's Lambda base, matching Function1.
        super(1);
        this.selector = selector;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit result;
        Object hasNext1;
        Object completed0;
        switch (this.selector) {
            case 4:
                completed0 = arg;
                // The argument is a confirmation flag; on false this case only returns Unit.
                if (((Boolean) completed0).booleanValue()) {
                    BookmarkDetailsActivityV2 activity4 = (BookmarkDetailsActivityV2) this.target;
                    // The item position picks the removal: 0 resets a favorite surah, 1 clears the
                    // pinned ayah and closes the screen, and any other value removes the
                    // bookmarked ayah in details4.
                    int mode4 = activity4.getItemPos();
                    BookmarkDetails details4 = (BookmarkDetails) this.payload;
                    // The removals read and write Room, which the main thread (ioScope) may not.
                    CoroutineScope scope4 = activity4.computeScope;
                    if (mode4 != 0) {
                        if (mode4 != 1) {
                            CoroutineLauncher.launch(scope4, 0, new BookmarkAyahRemover(activity4, details4, null), 3);
                        } else {
                            CoroutineLauncher.launch(scope4, 0, new PinnedAyahClearer(activity4, null), 3);
                            // Static flag raised before finish; only the pinned-ayah branch sets
                            // it.
                            BookmarkActivityV2.isRefreshNeeded = true;
                            activity4.finish();
                        }
                    } else {
                        CoroutineLauncher.launch(scope4, 0, new FavoriteSurahReset(activity4, details4, null), 3);
                    }
                }
                result = Unit.INSTANCE;
                return result;

            case 5:
                completed0 = arg;
                MainActivityV2 activity5 = (MainActivityV2) this.target;
                // Only a true answer shows the loading message and launches the restore; a false
                // answer still marks the data as restored below.
                if (((Boolean) completed0).booleanValue()) {
                    ActivityDialogHost _dialogHost = activity5.loadingDialog;
                    // The dialog host can be null, and then the restore runs without a visible
                    // message.
                    if (_dialogHost != null) {
                        String msg = activity5.getString(2132017767);
                        Intrinsics.checkNotNullExpressionValue(msg, "getString(...)");
                        ActivityDialogHost.show(_dialogHost, msg, false, 6);
                    }
                    ApolloResponse apiResp = (ApolloResponse) this.payload;
                    QuranMemorizationDataRestoreResponse backup = (QuranMemorizationDataRestoreResponse) apiResp.data;
                    // A response with no data gives a null backup, which is still handed to
                    // SyncDataToLocal.
                    QuranMemorizationBackup quranMemorizationBackup = backup != null ? backup.quranMemorizationBackup : null;
                    CoroutineLauncher.launch(activity5.computeScope, 0, new SyncDataToLocal(quranMemorizationBackup, activity5, new MainStateHandler(activity5, 1), null), 3);
                }
                // Runs whatever the answer, so the restored flag is true after either choice.
                PreferenceManager.INSTANCE.setDataRestored(true);
                result = Unit.INSTANCE;
                return result;

            case 6:
                // Built by the two-argument constructor below; marks the data restored before
                // launching the main screen's loader on the main scope.
                PreferenceManager.INSTANCE.setDataRestored(true);
                MainActivityV2 activity6 = (MainActivityV2) this.target;
                CoroutineLauncher.launch(activity6.mainScope, 0, new MainActivityLoader(activity6, null), 3);
                Boolean response6 = Boolean.TRUE;
                ((Function1) this.payload).invoke(response6);
                result = Unit.INSTANCE;
                return result;

            case 7:
                hasNext1 = arg;
                // The plan in payload is removed only on a true answer.
                if (((Boolean) hasNext1).booleanValue()) {
                    PlanHistoryActivity activity7 = (PlanHistoryActivity) this.target;
                    CoroutineLauncher.launch(activity7.computeScope, 0,
                        new PlanRemovalNotifier(activity7, (MyPlanDetailsModel) this.payload, null), 3);
                }
                result = Unit.INSTANCE;
                return result;

            case 8:
                hasNext1 = arg;
                if (((Boolean) hasNext1).booleanValue()) {
                    PlanReadV2Activity activity8 = (PlanReadV2Activity) this.target;
                    // Downloads need a connection; checkConnection gets the monitor's current
                    // state and true, and a false result skips the rest of the case.
                    if (activity8.checkConnection(activity8.getNetworkMonitor().State, true)) {
                        ArrayList nums = (ArrayList) this.payload;
                        // An empty list launches nothing, so no download coroutine starts without
                        // items.
                        if (!nums.isEmpty()) {
                            // The reciter archive setting is read once here, before launch, so the
                            // coroutine uses the value current at confirmation time.
                            String reciterZip = PreferenceManager.INSTANCE.getPrefReciterZip();
                            CoroutineLauncher.launch(activity8.ioScope, 0,
                                (Function2<Object, Object, Object>) (scope8, cont8) -> SurahDownloadCoroutine2Kt.surahDownloadCoroutine2(activity8, nums, reciterZip, true, (kotlin.coroutines.Continuation) cont8), 3);
                        }
                    }
                }
                result = Unit.INSTANCE;
                return result;

            case 9:
                hasNext1 = arg;
                // The argument is only checked for null; its value is not used otherwise.
                Intrinsics.checkNotNullParameter(hasNext1, "it");
                SettingsBinding binding9 = (SettingsBinding) this.target;
                // Refreshes the reciter label for the current language code from the fragment's
                // static name table.
                binding9.label4.setText(VariousTask.INSTANCE.getReciterTnName(PreferenceManager.INSTANCE.getCurrentLanguageCode(), ExoMediaFragment.reciterTnNames));
                PlanReadV2Activity activity9 = (PlanReadV2Activity) this.payload;
                // The player is set up first, then the loading view is hidden and the content view
                // shown.
                activity9.initPlayer();
                MixedStore mixedStore = activity9.binding;
                // A binding that was never assigned throws UninitializedPropertyAccessException
                // here instead of a plain NullPointerException later.
                if (mixedStore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ContentBinding) mixedStore.extra).loadingView.setVisibility(8);
                MixedStore mixedStore2 = activity9.binding;
                if (mixedStore2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ContentBinding) mixedStore2.extra).contentView.setVisibility(0);
                // Posts true to the fragment's static media error event only after the views are
                // switched.
                ExoMediaFragment.mediaErrorEvent.post(Boolean.TRUE);
                result = Unit.INSTANCE;
                return result;

            case 10:
                hasNext1 = arg;
                QuizHistoryActivity activity10 = (QuizHistoryActivity) this.target;
                // Only a true answer starts a retake; payload supplies the quiz id.
                if (((Boolean) hasNext1).booleanValue()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("quizId", ((QuizHistoryModel) this.payload).getQuizId());
                    bundle.putString("quizUsingTag", "retakeQuiz");
                    IntentNavigator.start(activity10, StartQuizActivity.class, bundle);
                }
                result = Unit.INSTANCE;
                return result;

            case 11:
                Object response11Obj = arg;
                StartQuizActivity activity11 = (StartQuizActivity) this.target;
                // Set before the switch, so the history screen is flagged for reload whatever code
                // arrives, even one that opens nothing.
                QuizHistoryActivity.needsReload = true;
                String quizId11 = (String) this.payload;
                // The numeric result picks what follows: 8 opens the review of quizId11, 10 starts
                // a retake of it, and 9 or any other value only closes the screen.
                switch (((Number) response11Obj).intValue()) {
                    case 8: {
                        Bundle bundle = new Bundle();
                        bundle.putString("quizId", quizId11);
                        bundle.putString("quizUsingTag", "reviewQuiz");
                        // The history model key is stored with a null value, so the review screen
                        // gets only the id.
                        bundle.putString("quizHistoryModel", null);
                        IntentNavigator.start(activity11, QuizReviewActivityV2.class, bundle);
                        break;
                    }
                    case 9:
                    default:
                        break;
                    case 10: {
                        Bundle bundle = new Bundle();
                        bundle.putString("quizId", quizId11);
                        bundle.putString("quizUsingTag", "retakeQuiz");
                        IntentNavigator.start(activity11, StartQuizActivity.class, bundle);
                        break;
                    }
                }
                // Runs for every code, after any new activity has been started, so this screen
                // always closes with a fade.
                activity11.finish();
                activity11.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                result = Unit.INSTANCE;
                return result;

            case 12:
                Object resp12raw = arg;
                ChangePasswordFragment fragment12 = (ChangePasswordFragment) this.target;
                // The progress dialog closes before the result is checked, so it closes on a null
                // result too.
                ActivityDialogHost progress12 = fragment12.progressDialog;
                if (progress12 != null) {
                    progress12.dismiss();
                }
                final Boolean response12 = (Boolean) resp12raw;
                // Any non-null result, true or false, stores the typed password and proceeds; null
                // leaves the fragment as it is.
                if (response12 != null) {
                    PreferenceManager pm12 = PreferenceManager.INSTANCE;
                    BookmarkDetailsBinding binding12 = fragment12.binding;
                    if (binding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The password is read from the input field when the callback runs, not when
                    // the request was sent.
                    pm12.setUserPass(String.valueOf(((TextInputEditText) binding12.passwordInput).getText()));
                    AuthActivity authActivity12 = (AuthActivity) this.payload;
                    // proceed is called only after the password is stored.
                    authActivity12.proceed();
                }
                result = Unit.INSTANCE;
                return result;

            case 13:
                Object resp13raw = arg;
                CreateAccountFragmentV2 fragment13 = (CreateAccountFragmentV2) this.target;
                ActivityDialogHost progress13 = fragment13.progressDialog;
                if (progress13 != null) {
                    progress13.dismiss();
                }
                final Boolean response13 = (Boolean) resp13raw;
                // Any non-null result builds the arguments for the next destination; null only
                // leaves the dialog dismissed.
                if (response13 != null) {
                    Bundle bundle13 = new Bundle();
                    // The binding is read again before each field, and each read throws if it was
                    // never assigned.
                    EventDataBuilder binding13 = fragment13.binding;
                    if (binding13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    bundle13.putString("name", String.valueOf(((TextInputEditText) binding13.nameInput).getText()));
                    EventDataBuilder binding13b = fragment13.binding;
                    if (binding13b == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    bundle13.putString("emailId", String.valueOf(((TextInputEditText) binding13b.emailInput).getText()));
                    EventDataBuilder binding13c = fragment13.binding;
                    if (binding13c == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    bundle13.putString("password", String.valueOf(((TextInputEditText) binding13c.passwordInput).getText()));
                    EventDataBuilder binding13d = fragment13.binding;
                    if (binding13d == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    bundle13.putBoolean("isTermAccepted", ((MaterialCheckBox) binding13d.termsCheckBox).isChecked());
                    // isNewUser is fixed to true on this path.
                    bundle13.putBoolean("isNewUser", true);
                    View view13 = (View) this.payload;
                    Intrinsics.checkNotNullParameter(view13, "<this>");
                    // Navigates through the controller found from the captured view, using the
                    // fragment's own navOptions.
                    CursorUtils.findNavController(view13).navigate(2131362498, bundle13, fragment13.navOptions);
                }
                result = Unit.INSTANCE;
                return result;

            case 14:
                Object resp14raw = arg;
                EditUserNameFragment fragment14 = (EditUserNameFragment) this.target;
                final Boolean response14 = (Boolean) resp14raw;
                // Any non-null result stores the typed name and proceeds; the progress dialog is
                // dismissed afterwards in either case.
                if (response14 != null) {
                    PreferenceManager pm14 = PreferenceManager.INSTANCE;
                    CallbackWrapper binding14 = fragment14.binding;
                    if (binding14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    pm14.setUserName(String.valueOf(((TextInputEditText) binding14.store).getText()));
                    AuthActivity authActivity14 = (AuthActivity) this.payload;
                    authActivity14.proceed();
                }
                // Here dismissal comes after proceed and outside the check, so it also runs when
                // the result is null.
                ActivityDialogHost progress14b = fragment14.progressDialog;
                if (progress14b != null) {
                    progress14b.dismiss();
                }
                result = Unit.INSTANCE;
                return result;

            case 15:
                Object resp15raw = arg;
                ForgetPasswordFragmentV2 fragment15 = (ForgetPasswordFragmentV2) this.target;
                ActivityDialogHost progress15 = fragment15.progressDialog;
                if (progress15 != null) {
                    progress15.dismiss();
                }
                final Boolean response15 = (Boolean) resp15raw;
                // This case needs a true result; null or false only dismisses the dialog.
                if (response15 != null && response15.booleanValue()) {
                    Bundle bundle15 = new Bundle();
                    BookmarkDetailsBinding binding15 = fragment15.binding;
                    if (binding15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    bundle15.putString("emailId", String.valueOf(((TextInputEditText) binding15.emailInput).getText()));
                    View view15 = (View) this.payload;
                    Intrinsics.checkNotNullParameter(view15, "<this>");
                    // Uses the same destination id as the account creation case, with only emailId
                    // in the bundle.
                    CursorUtils.findNavController(view15).navigate(2131362498, bundle15, fragment15.navOptions);
                }
                result = Unit.INSTANCE;
                return result;

            case 16:
                Object resp16raw = arg;
                // Here target is the progress dialog itself rather than a fragment, and it is
                // dismissed unconditionally.
                ActivityDialogHost progressBar16 = (ActivityDialogHost) this.target;
                progressBar16.dismiss();
                final Boolean response16 = (Boolean) resp16raw;
                if (response16 != null) {
                    SetPassFragmentV2 fragment16 = (SetPassFragmentV2) this.payload;
                    Activity activityRef16 = fragment16.getActivity();
                    // getActivity is null when the fragment is detached; then no result is set,
                    // but the steps below still run.
                    if (activityRef16 != null) {
                        // -1 is Activity.RESULT_OK.
                        activityRef16.setResult(-1);
                    }
                    PreferenceManager pm16 = PreferenceManager.INSTANCE;
                    // Login state is saved before the password and before the main screen starts.
                    pm16.setLoggedIn(true);
                    app.data.MemorizeDao binding16 = fragment16.binding;
                    if (binding16 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    pm16.setUserPass(String.valueOf(((TextInputEditText) binding16.passwordInput).getText()));
                    // Starts the main screen first, then finishes the host activity if it is still
                    // attached.
                    IntentNavigator.start(fragment16, MainActivityV2.class, null);
                    Activity activityRef16b = fragment16.getActivity();
                    if (activityRef16b != null) {
                        activityRef16b.finish();
                    }
                }
                result = Unit.INSTANCE;
                return result;

            case 17:
                Object pos17raw = arg;
                Function1 qualityCallback = (Function1) this.target;
                // Stores the chosen font position, then passes the same int on; picking position 2
                // saves 2 and invokes the callback with 2 before the dialog closes.
                PreferenceManager.INSTANCE.setCurrentQuranFontPos(((Number) pos17raw).intValue());
                Integer pos17Int = Integer.valueOf(((Number) pos17raw).intValue());
                qualityCallback.invoke(pos17Int);
                ((AlertDialog) this.payload).dismiss();
                result = Unit.INSTANCE;
                return result;

            // Any selector without a case, such as 0 through 3, does nothing.
            default:
                return Unit.INSTANCE;
        }
    }

    /**
     * Shortcut for selector 6: the main activity as target and the callback to answer with true as
     * payload.
     */
    public NavActionCallback(MainActivityV2 activity, Function1 callback) {
        super(1);
        this.selector = 6;
        this.target = activity;
        this.payload = callback;
    }

    /**
     * Shortcut for selector 17: the callback that receives the font position as target and the
     * dialog to close as payload.
     */
    public NavActionCallback(Function1 callback, AlertDialog dialog) {
        super(1);
        this.selector = 17;
        this.target = callback;
        this.payload = dialog;
    }
}
