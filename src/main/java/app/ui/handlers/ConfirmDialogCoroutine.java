/*
 * Runs as a coroutine body that, when started, shows a custom-layout confirmation dialog on the
 * activity's dialog host and wires its buttons to one shared callback. invoke builds a fresh
 * instance through create, carrying over the activity and the response, then runs invokeSuspend
 * once, and that body never suspends and ends with Unit. The message comes from a string resource
 * and the dialog view from an inflated layout. The two button listeners get the same
 * NavActionCallback and dialog, told apart only by the last argument, 0 or 1.
 */
package app.ui.handlers;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.galnenor.memorizealquran.ui.activities.MainActivityV2;

import app.navigation.lambdas.NavActionCallback;
import app.ui.dialog.ConfirmDialogListener;
import dialogs.ActivityDialogHost;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import w7.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ConfirmDialogCoroutine extends SuspendLambda implements Function2 {
   public final MainActivityV2 activity;
   public final com.apollographql.apollo3.api.ApolloResponse result;

   public ConfirmDialogCoroutine(MainActivityV2 activity, com.apollographql.apollo3.api.ApolloResponse result, Continuation continuation) {
      // The arity 2 handed to the superclass matches the two arguments invoke takes: a scope and a
      // continuation.
      super(2, continuation);
      this.activity = activity;
      this.result = result;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new ConfirmDialogCoroutine(this.activity, this.result, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      ConfirmDialogCoroutine coroutine = (ConfirmDialogCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the resumed value carries a failure, before any dialog work starts.
      ResultKt.throwOnFailure(value);
      MainActivityV2 activity = this.activity;
      ActivityDialogHost host = activity.contentBinding;
      // With no dialog host on the activity nothing is shown and the body simply returns Unit.
      if (host != null) {
         String message = activity.getString(2132017238);
         Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
         // The activity and the response go into one callback instance, which both button
         // listeners below share.
         NavActionCallback callback = new NavActionCallback(5, activity, this.result);
         Context context = (Context)host.context;
         AlertDialog.Builder builder = new AlertDialog.Builder(context);
         LayoutInflater inflater = LayoutInflater.from(context);
         View positiveView = null;
         View view = inflater.inflate(2131558465, null);
         builder.setView(view);
         // show() is called before the child views are looked up, so the dialog is already on
         // screen when its text and listeners are attached.
         AlertDialog dialog = builder.show();
         TextView messageView;
         if (view != null) {
            messageView = (TextView)view.findViewById(2131362817);
         } else {
            messageView = null;
         }

         if (messageView != null) {
            messageView.setText(message);
         }

         View negativeView;
         if (view != null) {
            negativeView = (TextView)view.findViewById(2131362807);
         } else {
            negativeView = null;
         }

         if (view != null) {
            positiveView = (TextView)view.findViewById(2131362814);
         }

         // The positive view gets a listener with last argument 0 and the negative view one with
         // 1; a view absent from the layout just gets no listener.
         if (positiveView != null) {
            positiveView.setOnClickListener(new ConfirmDialogListener(callback, dialog, 0));
         }

         if (negativeView != null) {
            negativeView.setOnClickListener(new ConfirmDialogListener(callback, dialog, 1));
         }

         Window window = dialog.getWindow();
         if (window != null) {
            // A ColorDrawable of 0 is fully transparent, so the window's default background does
            // not show around the custom layout.
            window.setBackgroundDrawable(new ColorDrawable(0));
         }
      }

      return Unit.INSTANCE;
   }
}
