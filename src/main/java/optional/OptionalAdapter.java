package optional;

/** Type of Apollo's PresentAdapter (Adapters.present); I = toJson. */
public interface OptionalAdapter extends api.Adapter<Object> {
    void I(j1.e_2 writer, f1.h_2 customScalarAdapters, Object value);
}
