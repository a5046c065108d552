package androidx.lifecycle;

/** androidx.lifecycle.Observer under its shrunk name: b = onChanged. */
public interface A_2 extends Observer<Object> {

    void b(Object value);

    @Override
    default void onChanged(Object value) {
        b(value);
    }
}
