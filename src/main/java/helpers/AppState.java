package helpers;

import kotlin.ResultKt;

/** kotlin.ResultKt under the name the coroutine bodies use: E, checkResult and throwOnFailure = throwOnFailure. */
public final class AppState {
    private AppState() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void E(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
