/*
 * Builds coroutine dispatchers for a component container. Each of the four shared instances
 * carries a kind, and create uses it to fetch the Executor registered under the matching qualifier
 * and wrap it in an ExecutorDispatcher. No state is kept beyond the kind, so one instance can
 * serve any number of create calls.
 */
package executor;

import app.data.ComponentHolder;

import coroutines.ExecutorDispatcher;

import java.util.concurrent.Executor;

import qualifiers.BackgroundQualifier;
import qualifiers.BlockingQualifier;
import qualifiers.LightweightQualifier;
import qualifiers.UiQualifier;

import components.ComponentRegistrar;
import components.ComponentRegistry;

import kotlin.jvm.internal.Intrinsics;

public final class ExecutorComponentFactory implements ComponentRegistrar {
    /**
     * Kinds 0, 1, 2 and 3 pick the blocking, lightweight, background and UI qualifiers in create.
     */
    public static final ExecutorComponentFactory blockingExecutor = new ExecutorComponentFactory(0);
    public static final ExecutorComponentFactory lightweightExecutor = new ExecutorComponentFactory(1);
    public static final ExecutorComponentFactory backgroundExecutor = new ExecutorComponentFactory(2);
    public static final ExecutorComponentFactory uiExecutor = new ExecutorComponentFactory(3);
    public final int kind;

    public ExecutorComponentFactory(int kind) {
        super();
        this.kind = kind;
    }

    // Wraps the executor registered under this kind's qualifier in a dispatcher.
    @Override
    public final Object create(ComponentHolder container) {
        switch (this.kind) {
            case 0:
                Object blocking = container.getInstance(new ComponentRegistry(BlockingQualifier.class, Executor.class));
                // A null lookup result throws here with the given message; otherwise the object is
                // cast to Executor, which throws ClassCastException for any other type.
                Intrinsics.checkNotNullExpressionValue(blocking, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return new ExecutorDispatcher((Executor) blocking);
            case 1:
                Object lightweight = container.getInstance(new ComponentRegistry(LightweightQualifier.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(lightweight, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return new ExecutorDispatcher((Executor) lightweight);
            case 2:
                Object background = container.getInstance(new ComponentRegistry(BackgroundQualifier.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(background, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return new ExecutorDispatcher((Executor) background);
            // Every kind other than 0, 1 and 2 lands here, so an unknown kind gets the UI executor
            // rather than an error.
            default:
                Object ui = container.getInstance(new ComponentRegistry(UiQualifier.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(ui, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return new ExecutorDispatcher((Executor) ui);
        }
    }
}
