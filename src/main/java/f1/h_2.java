package f1;

/** Apollo's CustomScalarAdapters under its shrunk name; holds the real one Apollo passes in. */
public class h_2 {
    public final com.apollographql.apollo3.api.CustomScalarAdapters adapters;

    public h_2(com.apollographql.apollo3.api.CustomScalarAdapters adapters) {
        this.adapters = adapters;
    }
}
