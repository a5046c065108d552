package f1;

/** Apollo's Optional.Present under its shrunk name; sent as Apollo's own Optional.Present (see B5.h_2). */
public class u_2 implements Optional.Present, gql.GqlValue {
    public final Object value;

    public u_2(Object value) {
        this.value = value;
    }
}
