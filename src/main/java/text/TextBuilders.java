/*
 * Starts a StringBuilder already holding the text, for chained appends.
 */
package text;

public final class TextBuilders {
    public static StringBuilder startWith(String text) {
        return new StringBuilder(text);
    }
}
