package functions;

import kotlin.jvm.functions.Function2;

/** kotlin.jvm.functions.Function2, as the coroutine lambdas name it. */
public interface CoroutineFunction extends Function2<Object, Object, Object> {
}
