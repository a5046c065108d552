package api;

/** Apollo's CustomScalarAdapters as the app's adapters name it. */
public class CustomScalarAdapters extends f1.h_2 {
    public CustomScalarAdapters(com.apollographql.apollo3.api.CustomScalarAdapters adapters) {
        super(adapters);
    }
}
