package w7;

/** kotlin.jvm.functions.Function2 typed Object, so SuspendLambda subclasses can implement it (a raw Function2 clashes). */
public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
