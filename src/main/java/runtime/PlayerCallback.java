package runtime;

/** kotlin.jvm.internal.Lambda (through x7.k_2) under the name these callbacks extend; arity is the number of arguments. */
public abstract class PlayerCallback extends x7.k_2 {
    public PlayerCallback(int arity) {
        super(arity);
    }
}
