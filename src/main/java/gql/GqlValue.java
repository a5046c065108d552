package gql;

/** Apollo's Optional as the input classes name it. */
public interface GqlValue extends f1.v_2 {
}
