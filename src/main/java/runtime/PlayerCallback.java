package runtime;

/** kotlin.jvm.internal.Lambda under the name these callbacks extend; arity is the number of arguments. */
public abstract class PlayerCallback extends kotlin.jvm.internal.Lambda<Object> {
    public PlayerCallback(int arity) {
        super(arity);
    }
}
