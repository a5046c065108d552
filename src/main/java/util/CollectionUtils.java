/*
 * Static helpers for data-class hashing and toString, null-to-empty text, 1-based list access and
 * list-item inflation. Many methods share one shape and forward to a single worker (mixHash,
 * appendAndFinish, nullToEmpty, getAt or inflate), so a change to a worker reaches every alias.
 * The class keeps no state and cannot be instantiated.
 */
package util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/** Small helpers the shrinker outlined from many call sites (data-class hashCode/toString, list access, inflate). */
public final class CollectionUtils {
    private CollectionUtils() {}

    /** (hash + value.hashCode()) * factor: one step of a data class's hashCode. */
    public static int mixHash(int hash, int factor, Object value) {
        // Example: hash 0, factor 31 and value "a" (hashCode 97) give (0 + 97) * 31 = 3007. A null
        // value throws NullPointerException, and int overflow wraps silently.
        return (hash + value.hashCode()) * factor;
    }

    /** The same step with the value first, as the input types' hashCode calls it. */
    public static int mixHash(Object value, int hash, int factor) {
        // The alias methods below differ only in argument order or name. Each one passes its
        // arguments on to mixHash.
        return mixHash(hash, factor, value);
    }

    public static int combineHash(int hash, int factor, Object value) {
        return mixHash(hash, factor, value);
    }

    public static int combineHash(Object value, int hash, int factor) {
        return mixHash(hash, factor, value);
    }

    public static int combineHashString(int hash, int factor, Object value) {
        return mixHash(hash, factor, value);
    }

    public static int addStringHash(int hash, int factor, Object value) {
        return mixHash(hash, factor, value);
    }

    public static int addHash(Object value, int hash, int factor) {
        return mixHash(hash, factor, value);
    }

    public static int hashCombine(Object value, int hash, int factor) {
        return mixHash(hash, factor, value);
    }

    /** sb + value + end: the end of a data class's toString. */
    public static String appendAndFinish(StringBuilder sb, Object value, String end) {
        // The finished string includes the builder's earlier content, and the builder itself also
        // keeps the appended text.
        return sb.append(value).append(end).toString();
    }

    public static String finishString(StringBuilder sb, Object value, String end) {
        return appendAndFinish(sb, value, end);
    }

    public static String appendAndClose(StringBuilder sb, Object value, String end) {
        return appendAndFinish(sb, value, end);
    }

    public static String appendObjectAndClose(StringBuilder sb, Object value, String end) {
        return appendAndFinish(sb, value, end);
    }

    public static String joinLast(StringBuilder sb, Object value, String end) {
        return appendAndFinish(sb, value, end);
    }

    /**
     * Builds the usual "Name(field=" + value + ", next=" + value pattern. The caller appends the
     * rest and ends it through appendAndFinish.
     */
    public static StringBuilder stringBuilderOf(String a, Object b, String c, Object d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static String concat(String a, Object b) {
        return a + b;
    }

    public static String join(String a, Object b) {
        return a + b;
    }

    public static String concatStrings(String a, Object b) {
        return a + b;
    }

    /**
     * The pad is prepended exactly as given, with no width check. Example: 7, "0", ":" give "07:",
     * but 12, "0", ":" give "012:".
     */
    public static String zeroPadWithSuffix(int value, String pad, String suffix) {
        return pad + value + suffix;
    }

    /**
     * String.valueOf turns null into the text "null", not "". Use nullToEmpty when null must
     * become an empty string.
     */
    public static String normalize(Object value) {
        return String.valueOf(value);
    }

    public static String asString(Object value) {
        return String.valueOf(value);
    }

    public static String resolveAudio(Object value) {
        return String.valueOf(value);
    }

    public static String getFolderPath(Object value) {
        return String.valueOf(value);
    }

    /** null becomes "". */
    public static String nullToEmpty(String value) {
        return value == null ? "" : value;
    }

    public static String orEmpty(String value) {
        return nullToEmpty(value);
    }

    public static String toNonNullString(String value) {
        return nullToEmpty(value);
    }

    /** list.get(number - offset) for 1-based numbers; message names the call for the null check. */
    public static Object getAt(int number, int offset, List list, String message) {
        // Example: number 3 with offset 1 reads index 2. An index outside the list throws
        // IndexOutOfBoundsException, and a null element makes Intrinsics throw
        // NullPointerException carrying message.
        Object item = list.get(number - offset);
        Intrinsics.checkNotNullExpressionValue(item, message);
        return item;
    }

    public static Object get(int number, int offset, List list, String message) {
        return getAt(number, offset, list, message);
    }

    public static Object getAtOffset(int number, int offset, List list, String message) {
        return getAt(number, offset, list, message);
    }

    public static Object getItem(int number, int offset, List list, String message) {
        return getAt(number, offset, list, message);
    }

    public static boolean contains(Collection collection, Object value) {
        return collection.contains(value);
    }

    public static List listOf(Object[] values) {
        // Arrays.asList returns a fixed-size list backed by the array. Writes show in values, and
        // add or remove throw UnsupportedOperationException.
        return Arrays.asList(values);
    }

    /** Inflates a list item into parent (name is the parameter name checked for null). */
    public static View inflate(ViewGroup parent, String name, int layout, ViewGroup root, boolean attach) {
        // Parent is checked first because its context picks the inflater. Root and attach pass
        // through unchanged, so parent is not necessarily the view the item joins.
        Intrinsics.checkNotNullParameter(parent, name);
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
    }

    public static View i(ViewGroup parent, String name, int layout, ViewGroup root, boolean attach) {
        return inflate(parent, name, layout, root, attach);
    }

    public static View inflateChecked(ViewGroup parent, String name, int layout, ViewGroup root, boolean attach) {
        return inflate(parent, name, layout, root, attach);
    }
}
