/*
 * Routes clicks from views on MainActivityV2, with each instance bound to one action number that
 * onClick switches on. The branches share the activity's binding, dialogHost, currentSurah,
 * pendingCount and activityLauncher, and the PreferenceManager singleton. Depending on the number,
 * a branch opens or closes the drawer, starts another screen through navigateTo, opens store or
 * share intents, or forwards the click to another view. Other branches show a custom AlertDialog
 * from an inflated layout and attach listener objects to its buttons, passing them the dialog and
 * a callback built from the activity.
 */
package app.ui.handlers;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapters.AppLanguageAdapter;
import app.ui.adapters.OptionClickListener2;
import ui.binding.ContentBinding2;
import ui.binding.StatsBinding;
import app.data.ComponentHolder;
import app.ui.dialog.AppLanguageSelectAction;
import app.ui.dialog.BooleanDialogListener;
import app.ui.dialog.DismissDialogListener;
import dialogs.ActivityDialogHost;

import com.galnenor.memorizealquran.R;
import com.galnenor.memorizealquran.data.PreferenceManager;
import com.galnenor.memorizealquran.ui.activities.AboutUsActivity;
import com.galnenor.memorizealquran.ui.activities.AlQuranLandingActivity;
import com.galnenor.memorizealquran.ui.activities.AuthActivity;
import com.galnenor.memorizealquran.ui.activities.BookmarkActivityV2;
import com.galnenor.memorizealquran.ui.activities.MainActivityV2;
import com.galnenor.memorizealquran.ui.activities.PageHolderActivity;
import com.galnenor.memorizealquran.ui.activities.PlanHistoryActivity;
import com.galnenor.memorizealquran.ui.activities.ProgressDetailsActivity;
import com.galnenor.memorizealquran.ui.activities.QuizHistoryActivity;
import com.galnenor.memorizealquran.ui.activities.QuranRecitationActivityV2;
import com.galnenor.memorizealquran.ui.models.AppLnModel;
import com.galnenor.memorizealquran.ui.models.SurahApiModel;

import java.util.ArrayList;

/**
 * A single class serves every action, so adding a new item means adding a new case here and
 * building the view's listener with that case's number.
 */
public final class MainMenuClickListener implements View.OnClickListener {

    /**
     * Branch selector read on each click. Values 0 to 24 have their own case, and any other value,
     * including a negative one, takes the default branch.
     */
    public final int action;
    /**
     * The host screen every branch reads. It is held in a final field for as long as the listener
     * exists.
     */
    public final MainActivityV2 activity;

    /**
     * The action number is fixed at construction, and each view that should run a branch gets its
     * own instance carrying that branch's number.
     */
    public MainMenuClickListener(MainActivityV2 mainActivityV2, int i) {
        this.action = i;
        this.activity = mainActivityV2;
    }

    /**
     * Every case ends in its own return, so no branch falls through into the next. Branches that
     * show dialogs do nothing when dialogHost is null, and branches that touch binding end in
     * throw null when it is null.
     */
    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                int state = MainActivityV2.sharedState;
                final MainActivityV2 mainActivity = activity;
                x7.j_2.f(mainActivity, "this$0");
                PreferenceManager preferenceManager = PreferenceManager.INSTANCE;
                // The stored language code "ar" or "ur" closes the drawer with gravity 8388613,
                // and every other code uses 8388611. Case 10 opens with the same split, so a
                // change to one side must be matched in the other.
                if (x7.j_2.a(preferenceManager.getCurrentLanguageCode(), "ar") || x7.j_2.a(preferenceManager.getCurrentLanguageCode(), "ur")) {
                        ComponentHolder componentHolder = mainActivity.binding;
                        if (componentHolder != null) {
                                ((DrawerLayout) componentHolder.optional).closeDrawer(8388613);
                        } else {
                                // A null binding is not skipped: after this call the branch throws
                                // null, so a click that arrives before binding is assigned
                                // crashes.
                                x7.j_2.m("binding");
                                throw null;
                        }
                } else {
                        ComponentHolder componentHolder = mainActivity.binding;
                        if (componentHolder != null) {
                                ((DrawerLayout) componentHolder.optional).closeDrawer(8388611);
                        } else {
                                x7.j_2.m("binding");
                                throw null;
                        }
                }
                return;
            }
            case 1: {
                int state = MainActivityV2.sharedState;
                final MainActivityV2 mainActivity = activity;
                x7.j_2.f(mainActivity, "this$0");
                Bundle bundle = new Bundle();
                bundle.putString("tag", "4");
                // The string tag picks which page PageHolderActivity shows. Tags "1" to "6" come
                // from cases 15, 16, 18, 1, 2 and 7 in that order.
                mainActivity.navigateTo(PageHolderActivity.class, bundle, Boolean.FALSE);
                // Zero for both animation ids removes the transition. The call comes straight
                // after navigateTo because overridePendingTransition applies to the transition
                // just requested.
                mainActivity.overridePendingTransition(0, 0);
                return;
            }
            case 2: {
                int state = MainActivityV2.sharedState;
                final MainActivityV2 mainActivity = activity;
                x7.j_2.f(mainActivity, "this$0");
                Bundle bundle = new Bundle();
                bundle.putString("tag", "5");
                mainActivity.navigateTo(PageHolderActivity.class, bundle, Boolean.FALSE);
                mainActivity.overridePendingTransition(0, 0);
                return;
            }
            case 3: {
                int state = MainActivityV2.sharedState;
                final MainActivityV2 mainActivity = activity;
                x7.j_2.f(mainActivity, "this$0");
                mainActivity.navigateTo(AboutUsActivity.class, null, Boolean.FALSE);
                return;
            }
            case 4: {
                int state = MainActivityV2.sharedState;
                final MainActivityV2 mainActivity = activity;
                x7.j_2.f(mainActivity, "this$0");
                // The store app's market scheme is tried first, with this package name as the id.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + mainActivity.getPackageName()));
                intent.addFlags(1208483840);
                try {
                    mainActivity.startActivity(intent);
                } catch (ActivityNotFoundException unused) {
                    mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + mainActivity.getPackageName())));
                }
                return;
            }
            case 5: {
                int state = MainActivityV2.sharedState;
                final MainActivityV2 mainActivity = activity;
                x7.j_2.f(mainActivity, "this$0");
                Intent shareIntent = new Intent().setAction("android.intent.action.SEND");
                // The calling package, and below it the calling activity, are written under both
                // the androidx and the support-library keys, so a receiver reading either key
                // finds them.
                shareIntent.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", mainActivity.getPackageName());
                shareIntent.putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", mainActivity.getPackageName());
                shareIntent.addFlags(524288);
                // Walk the context chain to find the hosting activity
                Context context = mainActivity;
                Activity callingActivity;
                while (true) {
                        // The ContextWrapper test must come first, because an Activity is itself a
                        // ContextWrapper. Here the walk starts at the activity, so it stops on the
                        // first pass with callingActivity set.
                        if (!(context instanceof ContextWrapper)) {
                                callingActivity = null;
                                break;
                        }
                        if (context instanceof Activity) {
                                callingActivity = (Activity) context;
                                break;
                        }
                        // Unwraps one layer per pass until it reaches an Activity or a context
                        // that is not a wrapper.
                        context = ((ContextWrapper) context).getBaseContext();
                }
                if (callingActivity != null) {
                        ComponentName componentName = callingActivity.getComponentName();
                        shareIntent.putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", componentName);
                        shareIntent.putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", componentName);
                }
                // A plain-text share whose body is this package's store web link. The chooser
                // title comes from share_chooser_title.
                shareIntent.setType("text/plain");
                String string = mainActivity.getString(R.string.share_chooser_title);
                shareIntent.putExtra("android.intent.extra.TEXT", (CharSequence) ("http://play.google.com/store/apps/details?id=" + mainActivity.getPackageName()));
                // The action is set again, and any stream extra, clip data and the lowest flag bit
                // are cleared. Since -2 has every bit set except bit 0, the mask keeps all other
                // flags, and only the text link goes out.
                shareIntent.setAction("android.intent.action.SEND");
                shareIntent.removeExtra("android.intent.extra.STREAM");
                shareIntent.setClipData(null);
                shareIntent.setFlags(shareIntent.getFlags() & (-2));
                // Wrapping the intent in a chooser makes the system list the matching share
                // targets rather than launch one directly.
                mainActivity.startActivity(Intent.createChooser(shareIntent, string));
                return;
            }
            case 6: {
                int state = MainActivityV2.sharedState;
                final MainActivityV2 mainActivity = activity;
                x7.j_2.f(mainActivity, "this$0");
                // Nothing happens unless checkConnection passes for the current network state.
                // When the user is signed out, showLogoutConfirmation runs instead of the reset
                // dialog.
                if (mainActivity.checkConnection(mainActivity.getNetworkMonitor().isConnected(), true)) {
                        PreferenceManager preferenceManager = PreferenceManager.INSTANCE;
                        if (preferenceManager.isLoggedIn()) {
                                // A null dialogHost drops the click without feedback.
                                ActivityDialogHost dialogHost = mainActivity.dialogHost;
                                if (dialogHost != null) {
                                        // This callback is passed only to the confirm button's
                                        // listener, together with both CheckBox views and the
                                        // dialog. The listener holds the views themselves rather
                                        // than their checked states, so the ticks are read when
                                        // confirm is clicked, not now.
                                        MultiActionHandler resetCallback = new MultiActionHandler(mainActivity, 0);
                                        Context hostContext = (Context) dialogHost.context;
                                        AlertDialog.Builder builder = new AlertDialog.Builder(hostContext);
                                        View rootView = LayoutInflater.from(hostContext).inflate(R.layout.confirm_reset_history_dialog, null);
                                        builder.setView(rootView);
                                        // show() runs before the views are looked up. The lookups
                                        // still use the inflated rootView placed in the dialog, so
                                        // listeners attached afterwards apply to the visible
                                        // buttons.
                                        final AlertDialog dialog = builder.show();
                                        TextView cancelButton;
                                        // Each lookup checks for a null rootView and returns null
                                        // for a missing id. A layout that lacks one of these views
                                        // leaves that control without a listener instead of
                                        // failing.
                                        if (rootView != null) {
                                                cancelButton = (TextView) rootView.findViewById(R.id.cancel_btn);
                                        } else {
                                                cancelButton = null;
                                        }
                                        TextView confirmButton;
                                        if (rootView != null) {
                                                confirmButton = (TextView) rootView.findViewById(R.id.confirm_btn);
                                        } else {
                                                confirmButton = null;
                                        }
                                        CheckBox planHistoryBox;
                                        if (rootView != null) {
                                                planHistoryBox = (CheckBox) rootView.findViewById(R.id.plan_history);
                                        } else {
                                                planHistoryBox = null;
                                        }
                                        CheckBox quizHistoryBox;
                                        if (rootView != null) {
                                                quizHistoryBox = (CheckBox) rootView.findViewById(R.id.quiz_history);
                                        } else {
                                                quizHistoryBox = null;
                                        }
                                        if (confirmButton != null) {
                                                confirmButton.setOnClickListener(new OptionClickListener2(resetCallback, planHistoryBox, quizHistoryBox, dialog, 1));
                                        }
                                        if (cancelButton != null) {
                                                cancelButton.setOnClickListener(new DismissDialogListener(dialog, 7));
                                        }
                                        // A ColorDrawable of color 0 is fully transparent, so the
                                        // window draws no background of its own around the
                                        // inflated layout.
                                        Window window = dialog.getWindow();
                                        if (window != null) {
                                                window.setBackgroundDrawable(new ColorDrawable(0));
                                        }
                                }
                        } else {
                                mainActivity.showLogoutConfirmation();
                        }
                }
                return;
            }
            case 7: {
                int state = MainActivityV2.sharedState;
                final MainActivityV2 mainActivity = activity;
                x7.j_2.f(mainActivity, "this$0");
                Bundle bundle = new Bundle();
                bundle.putString("tag", "6");
                mainActivity.navigateTo(PageHolderActivity.class, bundle, Boolean.FALSE);
                mainActivity.overridePendingTransition(0, 0);
                return;
            }
            case 8: {
                int state = MainActivityV2.sharedState;
                final MainActivityV2 mainActivity = activity;
                x7.j_2.f(mainActivity, "this$0");
                Bundle bundle = new Bundle();
                // AuthActivity receives authOperation 1 here. Case 11 sends 3, and case 12 sends a
                // bundle without the key.
                bundle.putInt("authOperation", 1);
                mainActivity.navigateTo(AuthActivity.class, bundle, Boolean.FALSE);
                return;
            }
            case 9: {
                int state = MainActivityV2.sharedState;
                final MainActivityV2 mainActivity = activity;
                x7.j_2.f(mainActivity, "this$0");
                ActivityDialogHost dialogHost = mainActivity.dialogHost;
                if (dialogHost != null) {
                        // One MainStateHandler with mode 6 backs both buttons. The two listeners
                        // differ only in their last argument, 0 for confirm and 1 for cancel, so
                        // any difference in outcome comes from that argument.
                        final MainStateHandler resetAction = new MainStateHandler(mainActivity, 6);
                        Context hostContext = (Context) dialogHost.context;
                        // simple_confirm_dialog is a shared layout, so its message_tv text is
                        // filled here from reset_app_message once the view is found.
                        String message = hostContext.getString(R.string.reset_app_message);
                        x7.j_2.e(message, "getString(...)");
                        AlertDialog.Builder builder = new AlertDialog.Builder(hostContext);
                        View rootView = LayoutInflater.from(hostContext).inflate(R.layout.simple_confirm_dialog, null);
                        builder.setView(rootView);
                        final AlertDialog dialog = builder.show();
                        TextView messageView;
                        if (rootView != null) {
                                messageView = (TextView) rootView.findViewById(R.id.message_tv);
                        } else {
                                messageView = null;
                        }
                        if (messageView != null) {
                                messageView.setText(message);
                        }
                        TextView cancelButton;
                        if (rootView != null) {
                                cancelButton = (TextView) rootView.findViewById(R.id.cancel_btn);
                        } else {
                                cancelButton = null;
                        }
                        TextView confirmButton;
                        if (rootView != null) {
                                confirmButton = (TextView) rootView.findViewById(R.id.confirm_btn);
                        } else {
                                confirmButton = null;
                        }
                        if (confirmButton != null) {
                                confirmButton.setOnClickListener(new BooleanDialogListener(resetAction, dialog, 0));
                        }
                        if (cancelButton != null) {
                                cancelButton.setOnClickListener(new BooleanDialogListener(resetAction, dialog, 1));
                        }
                        Window window = dialog.getWindow();
                        if (window != null) {
                                window.setBackgroundDrawable(new ColorDrawable(0));
                        }
                }
                return;
            }
            case 10: {
                int state = MainActivityV2.sharedState;
                final MainActivityV2 mainActivity = activity;
                x7.j_2.f(mainActivity, "this$0");
                PreferenceManager preferenceManager = PreferenceManager.INSTANCE;
                // Same language split as case 0, calling openDrawer instead of closeDrawer with the
                // same gravity values.
                if (x7.j_2.a(preferenceManager.getCurrentLanguageCode(), "ar") || x7.j_2.a(preferenceManager.getCurrentLanguageCode(), "ur")) {
                        ComponentHolder componentHolder = mainActivity.binding;
                        if (componentHolder != null) {
                                ((DrawerLayout) componentHolder.optional).openDrawer(8388613);
                        } else {
                                x7.j_2.m("binding");
                                throw null;
                        }
                } else {
                        ComponentHolder componentHolder = mainActivity.binding;
                        if (componentHolder != null) {
                                ((DrawerLayout) componentHolder.optional).openDrawer(8388611);
                        } else {
                                x7.j_2.m("binding");
                                throw null;
                        }
                }
                return;
            }
            case 11: {
                int state = MainActivityV2.sharedState;
                final MainActivityV2 mainActivity = activity;
                x7.j_2.f(mainActivity, "this$0");
                // When this static value is non-null, its Y() is called before the AuthActivity
                // start. Case 12 does the same before its own start.
                M2.E_2 audioPlayer = Y1.h_2.c;
                if (audioPlayer != null) {
                        audioPlayer.Y();
                }
                Bundle bundle = new Bundle();
                bundle.putInt("authOperation", 3);
                // authOperation 3 sets this start apart from case 8, which sends 1, and case 12,
                // which sends no value.
                mainActivity.navigateTo(AuthActivity.class, bundle, Boolean.FALSE);
                return;
            }
            case 12: {
                int state = MainActivityV2.sharedState;
                final MainActivityV2 mainActivity = activity;
                x7.j_2.f(mainActivity, "this$0");
                M2.E_2 audioPlayer = Y1.h_2.c;
                if (audioPlayer != null) {
                        audioPlayer.Y();
                }
                // An empty bundle is passed here rather than null, so the start carries no
                // authOperation value.
                mainActivity.navigateTo(AuthActivity.class, new Bundle(), Boolean.FALSE);
                return;
            }
            case 13: {
                int state = MainActivityV2.sharedState;
                final MainActivityV2 mainActivity = activity;
                x7.j_2.f(mainActivity, "this$0");
                ComponentHolder componentHolder = mainActivity.binding;
                if (componentHolder != null) {
                        ((StatsBinding) componentHolder.parent).value4.callOnClick();
                        return;
                } else {
                        x7.j_2.m("binding");
                        throw null;
                }
            }
            case 14: {
                int state = MainActivityV2.sharedState;
                final MainActivityV2 mainActivity = activity;
                x7.j_2.f(mainActivity, "this$0");
                ActivityDialogHost dialogHost = mainActivity.dialogHost;
                if (dialogHost != null) {
                        // intRef starts at the stored language position and objectRef starts
                        // empty. Both are mutable holders shared with AppLanguageSelectAction
                        // together with the dialog.
                        final kotlin.jvm.internal.Ref.IntRef intRef = new kotlin.jvm.internal.Ref.IntRef();
                        PreferenceManager preferenceManager = PreferenceManager.INSTANCE;
                        intRef.element = preferenceManager.getCurrentAppLnPosition();
                        final kotlin.jvm.internal.Ref.ObjectRef objectRef = new kotlin.jvm.internal.Ref.ObjectRef();
                        Context hostContext = (Context) dialogHost.context;
                        AlertDialog.Builder builder = new AlertDialog.Builder(hostContext);
                        View rootView = LayoutInflater.from(hostContext).inflate(R.layout.app_language_dialog, null);
                        builder.setView(rootView);
                        final AlertDialog dialog = builder.show();
                        RecyclerView recyclerView;
                        if (rootView != null) {
                                recyclerView = (RecyclerView) rootView.findViewById(R.id.app_lang_rv);
                        } else {
                                recyclerView = null;
                        }
                        AppCompatImageView closeButton;
                        if (rootView != null) {
                                closeButton = (AppCompatImageView) rootView.findViewById(R.id.close_btn);
                        } else {
                                closeButton = null;
                        }
                        // Positions index into this list, which is filled in a fixed order. A
                        // stored position of 2 marks the third entry, code "fr", so reordering the
                        // entries changes which language a saved position refers to.
                        final ArrayList arrayList = new ArrayList();
                        String labelNl = hostContext.getString(R.string.en_language);
                        x7.j_2.e(labelNl, "getString(...)");
                        arrayList.add(new AppLnModel(labelNl, "nl", null, 4, null));
                        String labelAr = hostContext.getString(R.string.ar_language);
                        x7.j_2.e(labelAr, "getString(...)");
                        arrayList.add(new AppLnModel(labelAr, "ar", null, 4, null));
                        String labelFr = hostContext.getString(R.string.fr_language);
                        x7.j_2.e(labelFr, "getString(...)");
                        arrayList.add(new AppLnModel(labelFr, "fr", null, 4, null));
                        String labelEn = hostContext.getString(R.string.app_lang_ur);
                        x7.j_2.e(labelEn, "getString(...)");
                        arrayList.add(new AppLnModel(labelEn, "en", null, 4, null));
                        String labelIn = hostContext.getString(R.string.app_lang_in);
                        x7.j_2.e(labelIn, "getString(...)");
                        arrayList.add(new AppLnModel(labelIn, "in", null, 4, null));
                        String labelBn = hostContext.getString(R.string.bn_language);
                        x7.j_2.e(labelBn, "getString(...)");
                        arrayList.add(new AppLnModel(labelBn, "bn", null, 4, null));
                        String labelIt = hostContext.getString(R.string.it_language);
                        x7.j_2.e(labelIt, "getString(...)");
                        arrayList.add(new AppLnModel(labelIt, "it", null, 4, null));
                        String labelRu = hostContext.getString(R.string.ru_language);
                        x7.j_2.e(labelRu, "getString(...)");
                        arrayList.add(new AppLnModel(labelRu, "ru", null, 4, null));
                        String labelTr = hostContext.getString(R.string.tr_language);
                        x7.j_2.e(labelTr, "getString(...)");
                        arrayList.add(new AppLnModel(labelTr, "tr", null, 4, null));
                        String labelZh = hostContext.getString(R.string.zh_language);
                        x7.j_2.e(labelZh, "getString(...)");
                        arrayList.add(new AppLnModel(labelZh, "zh", null, 4, null));
                        String labelUr = hostContext.getString(R.string.ur_language);
                        x7.j_2.e(labelUr, "getString(...)");
                        arrayList.add(new AppLnModel(labelUr, "ur", null, 4, null));
                        final AppLanguageSelectAction appLanguageSelectAction = new AppLanguageSelectAction(intRef, objectRef, dialog);
                        AppLanguageAdapter appLanguageAdapter = new AppLanguageAdapter(arrayList, appLanguageSelectAction, 0);
                        // selected is set from the stored position before the adapter is attached,
                        // so the current language is already marked when the list first draws.
                        appLanguageAdapter.selected = preferenceManager.getCurrentAppLnPosition();
                        appLanguageAdapter.d();
                        if (recyclerView != null) {
                                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
                                recyclerView.setAdapter(appLanguageAdapter);
                        }
                        Window window = dialog.getWindow();
                        if (window != null) {
                                window.setBackgroundDrawable(new ColorDrawable(0));
                        }
                        if (closeButton != null) {
                                // Only the close icon is wired to dismiss this dialog. There is no
                                // confirm or cancel pair here.
                                closeButton.setOnClickListener(new DismissDialogListener(dialog, 5));
                        }
                }
                return;
            }
            case 15: {
                int state = MainActivityV2.sharedState;
                final MainActivityV2 mainActivity = activity;
                x7.j_2.f(mainActivity, "this$0");
                Bundle bundle = new Bundle();
                bundle.putString("tag", "1");
                mainActivity.navigateTo(PageHolderActivity.class, bundle, Boolean.FALSE);
                mainActivity.overridePendingTransition(0, 0);
                return;
            }
            case 16: {
                int state = MainActivityV2.sharedState;
                final MainActivityV2 mainActivity = activity;
                x7.j_2.f(mainActivity, "this$0");
                Bundle bundle = new Bundle();
                bundle.putString("tag", "2");
                mainActivity.navigateTo(PageHolderActivity.class, bundle, Boolean.FALSE);
                mainActivity.overridePendingTransition(0, 0);
                return;
            }
            case 17: {
                int state = MainActivityV2.sharedState;
                final MainActivityV2 mainActivity = activity;
                x7.j_2.f(mainActivity, "this$0");
                ActivityDialogHost dialogHost = mainActivity.dialogHost;
                if (dialogHost != null) {
                        // The plan dialog is built inside ActivityDialogHost, which receives a
                        // MainStateHandler with mode 7 as its callback.
                        ActivityDialogHost.showPlanDialog(dialogHost, new MainStateHandler(mainActivity, 7));
                }
                return;
            }
            case 18: {
                int state = MainActivityV2.sharedState;
                final MainActivityV2 mainActivity = activity;
                x7.j_2.f(mainActivity, "this$0");
                Bundle bundle = new Bundle();
                bundle.putString("tag", "3");
                mainActivity.navigateTo(PageHolderActivity.class, bundle, Boolean.FALSE);
                mainActivity.overridePendingTransition(0, 0);
                return;
            }
            case 19: {
                int state = MainActivityV2.sharedState;
                final MainActivityV2 mainActivity = activity;
                x7.j_2.f(mainActivity, "this$0");
                mainActivity.navigateTo(BookmarkActivityV2.class, null, Boolean.FALSE);
                return;
            }
            case 20: {
                int state = MainActivityV2.sharedState;
                final MainActivityV2 mainActivity = activity;
                x7.j_2.f(mainActivity, "this$0");
                mainActivity.navigateTo(PlanHistoryActivity.class, null, Boolean.FALSE);
                return;
            }
            case 21: {
                int state = MainActivityV2.sharedState;
                final MainActivityV2 mainActivity = activity;
                x7.j_2.f(mainActivity, "this$0");
                PreferenceManager preferenceManager = PreferenceManager.INSTANCE;
                // Quiz history opens only for a signed-in user; otherwise showLogoutConfirmation
                // runs, as in case 6.
                if (preferenceManager.isLoggedIn()) {
                        mainActivity.navigateTo(QuizHistoryActivity.class, null, Boolean.FALSE);
                } else {
                        mainActivity.showLogoutConfirmation();
                }
                return;
            }
            case 22: {
                int state = MainActivityV2.sharedState;
                final MainActivityV2 mainActivity = activity;
                x7.j_2.f(mainActivity, "this$0");
                Intent intent = new Intent(mainActivity, QuranRecitationActivityV2.class);
                // currentSurah may be null. In that case surah_model carries null, and num stays
                // null, so surah_number is null rather than a number.
                intent.putExtra("surah_model", mainActivity.currentSurah);
                SurahApiModel surahApiModel = mainActivity.currentSurah;
                Integer num = null;
                if (surahApiModel != null) {
                        num = surahApiModel.getSurahNumber();
                }
                intent.putExtra("surah_number", num);
                // pendingCount goes out as lastReadAyah, and came_from is set to "lastRecite".
                intent.putExtra("lastReadAyah", mainActivity.pendingCount);
                intent.putExtra("came_from", "lastRecite");
                // The screen is started through activityLauncher rather than navigateTo, so its
                // result is delivered to that launcher's callback.
                mainActivity.activityLauncher.launch(intent);
                return;
            }
            case 23: {
                int state = MainActivityV2.sharedState;
                final MainActivityV2 mainActivity = activity;
                x7.j_2.f(mainActivity, "this$0");
                ComponentHolder componentHolder = mainActivity.binding;
                if (componentHolder != null) {
                        ((ContentBinding2) componentHolder.deferred).actionView.callOnClick();
                        return;
                } else {
                        x7.j_2.m("binding");
                        throw null;
                }
            }
            case 24: {
                int state = MainActivityV2.sharedState;
                final MainActivityV2 mainActivity = activity;
                x7.j_2.f(mainActivity, "this$0");
                mainActivity.navigateTo(AlQuranLandingActivity.class, null, Boolean.FALSE);
                return;
            }
            default: {
                int state = MainActivityV2.sharedState;
                final MainActivityV2 mainActivity = activity;
                x7.j_2.f(mainActivity, "this$0");
                // Reached for any action number outside 0 to 24.
                mainActivity.navigateTo(ProgressDetailsActivity.class, null, Boolean.FALSE);
                return;
            }
        }
    }
}
