package f1;

/** Type of Apollo's NullableAdapter (f1.c_2.f). */
public interface q_2<T> extends a_2<T> {
}
