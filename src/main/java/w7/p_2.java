package w7;

import kotlin.jvm.functions.Function2;

/** kotlin.jvm.functions.Function2 under its shrunk name. */
public interface p_2 extends Function2<Object, Object, Object> {
}
