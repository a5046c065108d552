/*
 * Every method builds its text by Java string concatenation, so a null argument prints as "null";
 * the other names only forward to finish or to the two- and three-part join.
 */
package app.text;

/** String joining the shrinker outlined (data-class toString endings, label + value). */
public final class TextJoiner {
    private TextJoiner() {}

    /**
     * Appends value then end to the caller's builder, which keeps the text; a builder holding
     * "Data(id=", value 3 and end ")" gives "Data(id=3)".
     */
    public static String finish(StringBuilder sb, Object value, String end) {
        return sb.append(value).append(end).toString();
    }

    public static String appendAndClose(StringBuilder sb, Object value, String end) {
        return finish(sb, value, end);
    }

    public static String appendIntAndClose(StringBuilder sb, int value, String end) {
        return finish(sb, value, end);
    }

    public static String join(Object a, Object b) {
        return "" + a + b;
    }

    public static String append(Object a, Object b) {
        return join(a, b);
    }

    public static String c(Object a, Object b) {
        return join(a, b);
    }

    public static String join(Object a, Object b, Object c) {
        return "" + a + b + c;
    }

    public static String joinThree(Object a, Object b, Object c) {
        return join(a, b, c);
    }

    public static String concat(Object a, Object b, Object c) {
        return join(a, b, c);
    }

    public static String d(Object a, Object b, Object c) {
        return join(a, b, c);
    }
}
