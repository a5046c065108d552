package api;

/** Type of Apollo's built-in adapters as the operation classes name it; write = toJson. */
public interface Types<T> extends Adapter<T> {
    void write(json.JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object value);
}
