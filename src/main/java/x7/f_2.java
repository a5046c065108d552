package x7;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

/** kotlin.jvm.internal.FunctionAdapter under its shrunk name; a() is getFunctionDelegate(). */
public interface f_2 extends FunctionAdapter {
    Function a();

    @Override
    default Function getFunctionDelegate() { return a(); }
}
