package j1;

/** Apollo's JsonWriter as the f1.Mutation operations name it. */
public class JsonWriter extends e_2 {
    public JsonWriter(com.apollographql.apollo3.api.json.JsonWriter writer) {
        super(writer);
    }
}
