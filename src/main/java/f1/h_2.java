package f1;

/** Apollo's CustomScalarAdapters under its shrunk name; a = its adapterContext. */
public class h_2 extends api.CustomScalarAdapters {
    public final Context a;

    public h_2(com.apollographql.apollo3.api.CustomScalarAdapters adapters) {
        super(adapters);
        a = new Context(adapters.getAdapterContext().getSerializeVariablesWithDefaultBooleanValues());
    }

    /** Apollo's AdapterContext: c = serializeVariablesWithDefaultBooleanValues. */
    public static final class Context {
        public final boolean c;

        Context(boolean c) {
            this.c = c;
        }
    }
}
