package apollo;

/** Type of Apollo's PresentAdapter (Adapters.present). */
public interface OptionalTypes extends api.Adapter<Object> {
}
