package f1;

/** Type of Apollo's built-in scalar adapters (f1.c_2.a, .b, .d). */
public interface b_2<T> extends a_2<T> {
}
