package w7;

import kotlin.jvm.functions.Function1;

/** kotlin.jvm.functions.Function1 under its shrunk name. */
public interface l_2 extends Function1<Object, Object> {
}
