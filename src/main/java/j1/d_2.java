package j1;

import java.util.List;

/** Apollo's JsonReader under its shrunk name: E = selectName, g/e = beginArray/endArray, l = nextString. */
public class d_2 extends json.JsonReader {
    public d_2(com.apollographql.apollo3.api.json.JsonReader reader) {
        super(reader);
    }

    public int E(List<String> names) {
        return selectName(names);
    }

    public void g() {
        beginArray();
    }

    public void e() {
        endArray();
    }

    public String l() {
        return nextString();
    }
}
