package api;

/** Apollo's CustomScalarAdapters as the app's adapters name it; holds the real one Apollo passes in. */
public class CustomScalarAdapters {
    public final com.apollographql.apollo3.api.CustomScalarAdapters adapters;

    public CustomScalarAdapters(com.apollographql.apollo3.api.CustomScalarAdapters adapters) {
        this.adapters = adapters;
    }
}
