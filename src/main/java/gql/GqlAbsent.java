package gql;

/** Apollo's Optional.Absent as the input classes name it. */
public interface GqlAbsent extends GqlValue {
    GqlAbsent INSTANCE = f1.Optional.Absent.INSTANCE;
}
