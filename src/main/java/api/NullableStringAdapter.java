package api;

/** Type of Apollo's NullableAdapter (Adapters.NullableStringAdapter). */
public interface NullableStringAdapter extends Adapter<Object> {
}
