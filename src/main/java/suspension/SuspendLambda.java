package suspension;

import continuation.Continuation2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Stands for kotlin.coroutines.jvm.internal.SuspendLambda. The library calls the real create,
 * which hands its completion on to the subclass's create(Object, Continuation2).
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Continuation2 {
    protected SuspendLambda(int arity, Continuation2 completion) {
        super(arity, completion);
    }

    public abstract Continuation2 create(Object value, Continuation2 completion);

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) create(value, p7.i.wrap(completion));
    }
}
