/*
 * A one-shot coroutine body that resolves a UriRequest and starts a NotificationImageTask with the
 * stored texts, plus the resolved link as text. It follows the same create, invoke and
 * invokeSuspend pattern as the link-less notification coroutine. create copies every stored value
 * into a fresh instance, invoke runs invokeSuspend immediately and returns Unit, and invokeSuspend
 * never suspends.
 */
package app.service;

import app.data.ComponentHolder;

import kotlinx.coroutines.CoroutineScope;

import helpers.AppState;

import android.net.Uri;

import uri.UriRequest;

import com.galnenor.memorizealquran.ui.service.MyFirebaseMessagingService;

import kotlin.Unit;

import continuation.Continuation2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import suspension.SuspendLambda;

import functions.CoroutineFunction;

// Starts the notification task for the given texts, passing the resolved link as text (null when there is none).
public final class SendNotificationWithUriCoroutine extends SuspendLambda implements
        CoroutineFunction {
    public final MyFirebaseMessagingService service;
    public final String notificationType;
    public final String notificationTitle;
    public final String notificationMessage;
    public final String notificationSubtitle;
    /**
     * Resolved only when invokeSuspend runs, not at construction, and create hands the same
     * request to each copy, so each run resolves it again.
     */
    public final UriRequest notificationUri;

    public SendNotificationWithUriCoroutine(MyFirebaseMessagingService myFirebaseMessagingService,
                                            String type, String title, String message, String subtitle,
                                            UriRequest uri, Continuation2 continuation) {
        super(2, continuation);
        this.service = myFirebaseMessagingService;
        this.notificationType = type;
        this.notificationTitle = title;
        this.notificationMessage = message;
        this.notificationSubtitle = subtitle;
        this.notificationUri = uri;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new SendNotificationWithUriCoroutine(this.service, this.notificationType,
                this.notificationTitle, this.notificationMessage,
                this.notificationSubtitle, this.notificationUri, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        SendNotificationWithUriCoroutine coroutine = (SendNotificationWithUriCoroutine) create((CoroutineScope) coroutineScope,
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
        // resolve() may return null, and its deferred value may be null; either case leaves the
        // link null, so the task gets the same null argument as from the link-less coroutine.
        ComponentHolder resolved = this.notificationUri.resolve();
        Uri parsedUri = null;
        if (resolved != null) {
            // The cast requires deferred to hold a String; any other type throws
            // ClassCastException here.
            String deferred = (String) resolved.deferred;
            if (deferred != null) {
                parsedUri = Uri.parse(deferred);
            }
        }
        // The task gets the text form of the parsed Uri rather than the Uri object.
        String uriText = parsedUri != null ? parsedUri.toString() : null;
        // Unlike in the link-less coroutine, none of the texts is null-checked before the task is
        // built.
        String message = this.notificationMessage;
        String subtitle = this.notificationSubtitle;
        String type = this.notificationType;
        String title = this.notificationTitle;
        new NotificationImageTask(myFirebaseMessagingService, type, title, message, subtitle, uriText)
                .execute(new String[0]);
        return Unit.INSTANCE;
    }
}
