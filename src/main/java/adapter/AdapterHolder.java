package adapter;

/** Type of Apollo's ObjectAdapter (Adapters.obj). */
public interface AdapterHolder extends api.Adapter<Object> {
}
