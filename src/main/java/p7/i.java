package p7;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Stands for kotlin.coroutines.jvm.internal.SuspendLambda. The library calls the real create,
 * which hands its completion on to the subclass's create(Object, n7.e_2).
 */
public abstract class i extends kotlin.coroutines.jvm.internal.SuspendLambda implements n7.e_2 {
    protected i(int arity, n7.e_2 completion) {
        super(arity, completion);
    }

    public abstract n7.e_2 create(Object value, n7.e_2 completion);

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) create(value, wrap(completion));
    }

    /** Presents a library continuation under the shrunk names; it passes every call on. */
    public static continuation.Continuation2 wrap(Continuation<?> completion) {
        if (completion instanceof continuation.Continuation2) {
            return (continuation.Continuation2) completion;
        }
        Continuation<Object> real = (Continuation<Object>) completion;
        return new continuation.Continuation2() {
            @Override
            public CoroutineContext getContext() {
                return real.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                real.resumeWith(result);
            }
        };
    }
}
