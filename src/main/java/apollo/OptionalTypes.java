package apollo;

/** Type of Apollo's PresentAdapter (Adapters.present). */
public interface OptionalTypes<T> extends api.Adapter<T> {
}
