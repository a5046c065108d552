package j1;

/** Apollo's JsonWriter under its shrunk name: L = name, g/e = beginArray/endArray, z = value. */
public class e_2 extends json.JsonWriter2 {
    public e_2(com.apollographql.apollo3.api.json.JsonWriter writer) {
        super(writer);
    }

    public void L(String name) {
        name(name);
    }

    public void g() {
        beginArray();
    }

    public void e() {
        endArray();
    }

    public void z(String value) {
        value(value);
    }
}
