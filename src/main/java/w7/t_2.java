package w7;

import kotlin.Unit;
import kotlin.jvm.functions.Function6;

/** kotlin.jvm.functions.Function6 returning Unit under its shrunk name; e() is invoke(). */
public interface t_2 extends Function6 {
    void e(Object p1, Integer p2, Integer p3, Integer p4, Integer p5, Integer p6);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        e(p1, (Integer) p2, (Integer) p3, (Integer) p4, (Integer) p5, (Integer) p6);
        return Unit.INSTANCE;
    }
}
