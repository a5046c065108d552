/*
 * Each method runs its call on the wrapped Apollo reader through io(), so an IOException reaches
 * the caller as UncheckedIOException instead of a checked exception. The begin and end methods
 * return this wrapper, so calls can be chained. JsonWriter2 routes its writes through the same
 * io().
 */
package json;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;

/** Apollo's JsonReader as the app's adapters call it (no checked IOException); forwards to the real reader. */
public class JsonReader {
    public final com.apollographql.apollo3.api.json.JsonReader reader;

    public JsonReader(com.apollographql.apollo3.api.json.JsonReader reader) {
        this.reader = reader;
    }

    public interface Call<T> {
        T run() throws IOException;
    }

    /**
     * Any IOException from call is rethrown as UncheckedIOException with the original as its
     * cause; other exceptions pass through unchanged.
     */
    public static <T> T io(Call<T> call) {
        try {
            return call.run();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int selectName(List<String> names) {
        return io(() -> reader.selectName(names));
    }

    public boolean hasNext() {
        return io(reader::hasNext);
    }

    /**
     * The wrapped reader's own return value is dropped and this wrapper is returned, so chained
     * calls stay on the unchecked methods.
     */
    public JsonReader beginArray() {
        io(reader::beginArray);
        return this;
    }

    public JsonReader endArray() {
        io(reader::endArray);
        return this;
    }

    public JsonReader beginObject() {
        io(reader::beginObject);
        return this;
    }

    public JsonReader endObject() {
        io(reader::endObject);
        return this;
    }

    public String nextString() {
        return io(reader::nextString);
    }
}
