package api;

/** Type of Apollo's NullableAdapter (Adapters.NullableStringAdapter). */
public interface NullableStringAdapter<T> extends Adapter<T> {
}
