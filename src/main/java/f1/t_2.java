package f1;

/** Apollo's Optional.Absent under its shrunk name. */
public interface t_2 extends gql.GqlValue {
    t_2 a = Optional.Absent.INSTANCE;
}
