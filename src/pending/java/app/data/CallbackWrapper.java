package app.data;

import coroutines.CoroutineLauncher;
import coroutines.JobHandle;
import coroutines.JobKeys;
import coroutines.TaskScope;

import binding.RootViewBinding;

import app.quarelia.DelegateHolder;
import app.navigation.lambdas.NavActionCallback;
import app.ui.callbacks.UiCallback;

import auth.RecaptchaHandler;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.gms.common.internal.H_2;
import com.google.android.gms.internal.firebase_auth_api.zzadg;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseAuth;
import com.galnenor.memorizealquran.data.database.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import menus.BookmarkHolder;
import menus.WrappedMenu;

/**
 * One class that serves several roles, chosen by kind. The four Object fields change meaning per
 * constructor. In the database role, store is the clear-all statement and latch the statement
 * clearPinnedAyah uses. In the analytics role, store is the lock and latch the per-call countdown.
 */
public final class CallbackWrapper implements RootViewBinding, Continuation, analytics.EventLogger, analytics.EventReceiver {
    public final int kind;
    public Object callback;
    public Object context;
    public Object store;
    public Object latch;

    public CallbackWrapper(int i) {
        this.kind = i;
    }

    public CallbackWrapper(ViewGroup viewGroup, ImageView imageView, View view, View view2, int i) {
        this.kind = i;
        this.callback = viewGroup;
        this.context = imageView;
        this.store = view;
        this.latch = view2;
    }

    /**
     * Wrappers are matched by identity and cached in store, so repeated callbacks for one action
     * mode share a wrapper. Nothing shown removes them.
     */
    public actionmode.ActionModeWrapper wrapActionMode(actionmode.SupportActionMode actionMode) {
        ArrayList wrappers = (ArrayList) this.store;
        int size = wrappers.size();
        for (int i = 0; i < size; i++) {
            actionmode.ActionModeWrapper wrapper = (actionmode.ActionModeWrapper) wrappers.get(i);
            if (wrapper != null && wrapper.wrapped == actionMode) {
                return wrapper;
            }
        }
        actionmode.ActionModeWrapper newWrapper = new actionmode.ActionModeWrapper((Context) this.context, actionMode);
        wrappers.add(newWrapper);
        return newWrapper;
    }


    public void collectFlowValue(actor.ActorMessage message) {
        Object result = ((channels.MessageChannel) this.store).offer(message);
        if (result instanceof channels.ClosedResult) {
            Throwable cause = ((channels.ClosedResult) result).cause;
            // sneakyThrow never returns. The throw keyword here only tells the compiler this
            // branch ends. A closed channel rethrows its cause, or a ChannelClosedException when
            // the channel closed without one.
            throw sneakyThrow(cause != null ? cause : new channels.ChannelClosedException("Channel was closed normally"));
        }
        if (result instanceof channels.FailedResult) {
            throw new IllegalStateException("Check failed.");
        }
        // Only the first pending message starts the consumer loop.
        if (((AtomicInteger) this.latch).getAndIncrement() == 0) {
            actor.ActorLoop loop = new actor.ActorLoop(this, null);
            CoroutineLauncher.launch((TaskScope) callback, 0, loop, 3);
        }
    }

    @Override
    public View getView() {
        switch (this.kind) {
            case 2:
                return (FrameLayout) this.callback;
            case 3:
                return (LinearLayoutCompat) this.callback;
            default:
                return (LinearLayoutCompat) this.callback;
        }
    }

    public boolean onActionItemClicked2(actionmode.SupportActionMode actionMode, MenuItem menuItem) {
        actionmode.ActionModeWrapper wrapper = wrapActionMode(actionMode);
        BookmarkHolder item = new BookmarkHolder((Context) this.context, (compat.CompatMenuItem) menuItem);
        return ((ActionMode.Callback) this.callback).onActionItemClicked(wrapper, item);
    }

    public boolean onCreateActionMode2(actionmode.SupportActionMode actionMode, menus.MenuModel menuModel) {
        actionmode.ActionModeWrapper wrapper = wrapActionMode(actionMode);
        // One WrappedMenu is cached per menu model and reused on later calls.
        collection.SimpleMap menus = (collection.SimpleMap) this.latch;
        Menu menu = (Menu) menus.get(menuModel);
        if (menu == null) {
            menu = new WrappedMenu((Context) this.context, menuModel);
            menus.put(menuModel, menu);
        }
        return ((ActionMode.Callback) this.callback).onCreateActionMode(wrapper, menu);
    }


    /**
     * Holding the lock on store allows only one wait at a time, so a concurrent call cannot
     * replace the latch. The latch is created before the event is sent, so a callback that arrives
     * during logAnalyticsEvent is still counted.
     */
    @Override
    public void logAnalyticsEvent(Bundle bundle) {
        synchronized (this.store) {
            crashlog.CrashLogger logger = crashlog.CrashLogger.LOGGER;
            logger.debug("Logging event _ae to Firebase Analytics with params " + bundle);
            this.latch = new CountDownLatch(1);
            ((eventlog.OriginEventLogger) this.callback).logAnalyticsEvent(bundle);
            logger.debug("Awaiting app exception callback from Analytics...");
            try {
                // Waits at most 500 in the TimeUnit passed to the constructor. A timeout or an
                // interrupt is only logged, and the method returns normally.
                if (((CountDownLatch) this.latch).await(500, (TimeUnit) this.context)) {
                    logger.debug("App exception callback received from Analytics listener.");
                } else {
                    logger.warn("Timeout exceeded while awaiting app exception callback from Analytics listener.", null);
                }
            } catch (InterruptedException interrupted) {
                Log.e("FirebaseCrashlytics", "Interrupted while awaiting app exception callback from Analytics listener.", null);
            }
            // Cleared after every wait. A late "_ae" callback then finds no latch and is ignored.
            this.latch = null;
        }
    }

    @Override
    public void onAnalyticsEvent(String str, Bundle bundle) {
        // The latch is read once into a local, so a concurrent reset to null cannot slip in
        // between the check and countDown. Events other than "_ae" never release the wait.
        CountDownLatch countDownLatch = (CountDownLatch) this.latch;
        if (countDownLatch == null) {
            return;
        }
        if ("_ae".equals(str)) {
            countDownLatch.countDown();
        }
    }

    @Override
    public Object then(Task task) {
        RecaptchaAction recaptchaAction = (RecaptchaAction) this.callback;
        FirebaseAuth firebaseAuth = (FirebaseAuth) this.context;
        String str = (String) this.store;
        DelegateHolder delegateHolder = (DelegateHolder) this.latch;
        Task resultTask;
        // A successful result is passed through unchanged. On failure, only exceptions accepted by
        // zzadg.zzd take the fallback path. Any other failure is logged and returned as a failed
        // task.
        if (task.isSuccessful()) {
            resultTask = Tasks.forResult(task.getResult());
        } else {
            Exception exception = task.getException();
            H_2.i(exception);
            if (zzadg.zzd(exception)) {
                if (Log.isLoggable("RecaptchaCallWrapper", 4)) {
                    Log.i("RecaptchaCallWrapper", "Falling back to recaptcha enterprise flow for action ".concat(String.valueOf(recaptchaAction)));
                }
                // A handler is stored on firebaseAuth under its lock when f() returns null. f() is
                // then read again below.
                if (firebaseAuth.f() == null) {
                    RecaptchaHandler newHandler = new RecaptchaHandler(firebaseAuth.a, firebaseAuth);
                    synchronized (firebaseAuth) {
                        firebaseAuth.j = newHandler;
                    }
                }
                RecaptchaHandler recaptchaHandler = firebaseAuth.f();
                Task tokenTask = recaptchaHandler.requestToken(str, Boolean.FALSE, recaptchaAction);
                QuizHistoryStore continuation = new QuizHistoryStore(str, recaptchaHandler, recaptchaAction, delegateHolder, 7);
                // The token task is continued first by delegateHolder, then by the
                // QuizHistoryStore continuation.
                resultTask = tokenTask.continueWithTask(delegateHolder).continueWithTask(continuation);
            } else {
                Log.e("RecaptchaCallWrapper", "Initial task failed for action " + recaptchaAction + "with exception - " + exception.getMessage());
                resultTask = Tasks.forException(exception);
            }
        }
        return resultTask;
    }


    public CallbackWrapper(TaskScope coroutineScope, UiCallback navigationManager, actor.MessageConsumer collector) {
        this.kind = 5;
        this.callback = coroutineScope;
        this.context = collector;
        int maxValue = Integer.MAX_VALUE;
        // The channel lives in store and the start counter in latch. collectFlowValue relies on
        // both.
        this.store = channels.Channels.create(maxValue, 0, 6);
        this.latch = new AtomicInteger(0);
        JobHandle job = (JobHandle) coroutineScope.getContext().get(JobKeys.job);
        // The completion callback is registered only when the scope carries a job.
        if (job != null) {
            job.invokeOnCompletion(new NavActionCallback(18, navigationManager, this));
        }
    }

    public CallbackWrapper(AppDatabase_Impl db) {
        this.kind = 0;
        this.callback = db;
        this.context = new EntityInsertStatement(db, 3);
        new DeleteOrUpdateAdapter(db, 10);
        new DeleteOrUpdateAdapter(db, 11);
        this.store = new QuizHistoryDeleteQuery(db, 15);
        this.latch = new QuizHistoryDeleteQuery(db, 16);
    }

    public CallbackWrapper(Context context, ActionMode.Callback callback) {
        this.kind = 6;
        this.context = context;
        this.callback = callback;
        this.store = new ArrayList<>();
        this.latch = new collection.SimpleMap(0);
    }

    public CallbackWrapper(eventlog.OriginEventLogger eventLogger, TimeUnit timeUnit) {
        this.kind = 8;
        this.store = new Object();
        this.callback = eventLogger;
        this.context = timeUnit;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
