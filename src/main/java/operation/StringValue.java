package operation;

/** Apollo's Optional.Present as some operations name it. */
public class StringValue extends f1.u_2 {
    public StringValue(Object value) {
        super(value);
    }
}
