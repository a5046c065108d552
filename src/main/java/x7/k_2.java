package x7;

/** kotlin.jvm.internal.Lambda under its shrunk name (typed Object, as SuspendLambda is, so both can implement w7.p_2). */
public abstract class k_2 extends kotlin.jvm.internal.Lambda<Object> {
    public k_2(int arity) { super(arity); }
}
