/*
 * A one-shot coroutine body that, when run, starts a NotificationImageTask on the service with the
 * stored type, title, message and subtitle. create copies every stored value into a fresh instance
 * bound to the given continuation. invoke builds that instance and runs invokeSuspend at once.
 * invokeSuspend finishes without suspending, so the whole body runs inside the invoke call, and
 * both methods return Unit.
 */
package app.service;

import kotlinx.coroutines.CoroutineScope;

import helpers.AppState;

import com.galnenor.memorizealquran.ui.service.MyFirebaseMessagingService;

import kotlin.Unit;

import continuation.Continuation2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import suspension.SuspendLambda;

import functions.CoroutineFunction;

import kotlin.jvm.internal.Intrinsics;

// Starts the notification task for the given texts, without an image link.
public final class SendNotificationCoroutine extends SuspendLambda implements CoroutineFunction {
    public final MyFirebaseMessagingService service;
    public final String notificationType;
    public final String notificationTitle;
    public final String notificationMessage;
    public final String notificationSubtitle;

    public SendNotificationCoroutine(MyFirebaseMessagingService myFirebaseMessagingService,
                                     String type, String title, String message, String subtitle,
                                     Continuation2 continuation) {
        super(2, continuation);
        this.service = myFirebaseMessagingService;
        this.notificationType = type;
        this.notificationTitle = title;
        this.notificationMessage = message;
        this.notificationSubtitle = subtitle;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        // The value argument is ignored; only the service, the captured texts and the new
        // continuation go into the copy.
        return new SendNotificationCoroutine(this.service, this.notificationType,
                this.notificationTitle, this.notificationMessage, this.notificationSubtitle,
                continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The return value of invokeSuspend is discarded and Unit is returned in its place.
        SendNotificationCoroutine coroutine = (SendNotificationCoroutine) create((CoroutineScope) coroutineScope,
                (Continuation2) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppState.throwOnFailure(result);
        MyFirebaseMessagingService myFirebaseMessagingService = this.service;
        MyFirebaseMessagingService instance = myFirebaseMessagingService.instance;
        String type = this.notificationType;
        // Type, title and message must be non-null, or an exception is thrown before the task is
        // built; the subtitle is passed unchecked and may be null.
        Intrinsics.checkNotNullExpressionValue(type, "$notificationType");
        String title = this.notificationTitle;
        Intrinsics.checkNotNullExpressionValue(title, "$notificationTitle");
        String message = this.notificationMessage;
        Intrinsics.checkNotNullExpressionValue(message, "$notificationMessage");
        // execute is given an empty array, so everything this coroutine supplies goes through the
        // task's constructor.
        new NotificationImageTask(myFirebaseMessagingService, type,
                title, message, this.notificationSubtitle, (String) null)
                .execute(new String[0]);
        return Unit.INSTANCE;
    }
}
