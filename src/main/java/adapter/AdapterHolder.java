package adapter;

/** Type of Apollo's ObjectAdapter (Adapters.obj). */
public interface AdapterHolder<T> extends api.Adapter<T> {
}
