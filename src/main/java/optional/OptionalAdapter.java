package optional;

/** Type of Apollo's PresentAdapter (Adapters.present); I = toJson. */
public interface OptionalAdapter<T> extends api.Adapter<T> {
    void I(json.JsonWriter2 writer, api.CustomScalarAdapters customScalarAdapters, Object value);
}
