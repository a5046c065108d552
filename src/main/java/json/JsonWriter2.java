/*
 * Each name, value and begin/end call is forwarded to the wrapped Apollo writer through
 * JsonReader.io, which turns an IOException into UncheckedIOException. Every method returns this
 * wrapper, so a whole object or array can be written as one chain.
 */
package json;

import com.apollographql.apollo3.api.json.JsonWriter;

/** Apollo's JsonWriter as the app's adapters call it (no checked IOException); forwards to the real writer. */
public class JsonWriter2 {
    public final JsonWriter writer;

    public JsonWriter2(JsonWriter writer) {
        this.writer = writer;
    }

    /**
     * The wrapped writer's result is discarded, so chaining continues on the wrapper and never on
     * the checked-exception writer.
     */
    public JsonWriter2 name(String name) {
        JsonReader.io(() -> writer.name(name));
        return this;
    }

    public JsonWriter2 value(String value) {
        JsonReader.io(() -> writer.value(value));
        return this;
    }

    public JsonWriter2 beginArray() {
        JsonReader.io(writer::beginArray);
        return this;
    }

    public JsonWriter2 endArray() {
        JsonReader.io(writer::endArray);
        return this;
    }

    public JsonWriter2 beginObject() {
        JsonReader.io(writer::beginObject);
        return this;
    }

    public JsonWriter2 endObject() {
        JsonReader.io(writer::endObject);
        return this;
    }
}
