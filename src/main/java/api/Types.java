package api;

/** Type of Apollo's built-in adapters as the operation classes name it; write = toJson. */
public interface Types extends Adapter<Object> {
    void write(json.JsonWriter2 writer, f1.h_2 customScalarAdapters, Object value);
}
