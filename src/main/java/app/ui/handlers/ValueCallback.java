/*
 * Single-argument callback with two shared instances: BOOLEAN_INSTANCE unboxes its Boolean
 * argument and ignores it, and INT_INSTANCE stores a non-negative int in
 * BaseActivity.positionState.
 */
package app.ui.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import runtime.PlayerCallback;

import com.galnenor.memorizealquran.ui.activities.BaseActivity;

public final class ValueCallback extends PlayerCallback implements Function1<Object, Object> {

    public static final ValueCallback BOOLEAN_INSTANCE = new ValueCallback(1,0);

    public static final ValueCallback INT_INSTANCE = new ValueCallback(1,1);

    /**
     * Holds the second constructor argument, which picks the branch in invoke; the first argument
     * goes only to the superclass.
     */
    public final int mode;

    public ValueCallback(int mode,int i) {
        super(mode);
        this.mode = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                ((Boolean) obj).booleanValue();
                return Unit.INSTANCE;
            default:
                int i = ((Number) obj).intValue();
                // Negative values such as -1 are dropped, so positionState keeps its last value.
                if (i > -1) {
                    BaseActivity.positionState.setValue(i);
                }
                return Unit.INSTANCE;
        }
    }
}
