/*
 * Wraps one navigation call as a one-argument function: given the resolver, it records in the
 * shared flag that it ran, then asks the navigator to go to the captured destination with the
 * captured arguments.
 */
package app.navigation.lambdas;

import android.os.Bundle;

import collections.EmptyContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import lang.BooleanFlag;

public final class NavigateLambda extends Lambda implements Function1 {

    public final MainLogoutCoroutine navigator;

    /**
     * Shared with the caller, which can read value afterwards to learn whether this ran.
     */
    public final BooleanFlag handled;

    public final Destination destination;

    public final Bundle args;

    public NavigateLambda(BooleanFlag fieldRef, MainLogoutCoroutine navigator,
                          Destination destination, Bundle args) {
        super(1);
        this.handled = fieldRef;
        this.navigator = navigator;
        this.destination = destination;
        this.args = args;
    }

    @Override
    public final Object invoke(Object a) {
        ComponentResolver activity = (ComponentResolver) a;
        // A null resolver is rejected here, before the flag is touched.
        Intrinsics.checkNotNullParameter(activity, "it");
        // Mark the lambda as executed
        this.handled.value = true;
        // EmptyContext.INSTANCE is passed as the context, so no extra context reaches navigate.
        EmptyContext context = EmptyContext.INSTANCE;
        this.navigator.navigate(this.destination, this.args, activity, context);
        return Unit.INSTANCE;
    }
}
