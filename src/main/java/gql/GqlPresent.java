package gql;

/** Apollo's Optional.Present as the input classes name it. */
public class GqlPresent extends operation.StringValue {
    public GqlPresent(Object value) {
        super(value);
    }
}
