/*
 * One static entry point that hands its four arguments unchanged to another static helper and
 * returns the Job it gives back.
 */
package coroutines;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** Stands for kotlinx.coroutines.BuildersKt (launch$default) under another name. */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static Job launch(CoroutineScope scope, int context, Function2 block, int mask) {
        return H7.F_2.r(scope, context, block, mask);
    }
}
