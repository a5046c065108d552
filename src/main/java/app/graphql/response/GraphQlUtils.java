/*
 * Static helpers with no shared state: lookups that turn numeric JSON token codes into readable
 * names, short StringBuilder chains that join strings and numbers, builders that stack nullable
 * and present adapter wrappers, and two small integer formulas. Each method works only on its
 * arguments, so they can be called in any order.
 */
package app.graphql.response;

import android.util.Log;


import api.Adapters;
import api.CustomScalarAdapters;
import app.adapters.InputTypeAdapter2;
import json.JsonReader;
import json.JsonWriter2;
import app.quarelia.DelegateHolder;
import adapter.AdapterHolder;
import optional.OptionalAdapter;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class GraphQlUtils {
    /**
     * Codes 1 to 10 map to token names; any other code, including 0, returns the four-letter text
     * "null", not a null reference.
     */
    public static String jsonTokenName(int i) {
        switch (i) {
            case 1:
                return "BEGIN_ARRAY";
            case 2:
                return "END_ARRAY";
            case 3:
                return "BEGIN_OBJECT";
            case 4:
                return "END_OBJECT";
            case 5:
                return "NAME";
            case 6:
                return "STRING";
            case 7:
                return "NUMBER";
            case 8:
                return "BOOLEAN";
            case 9:
                return "NULL";
            case 10:
                return "END_DOCUMENT";
            default:
                return "null";
        }
    }
    public static String accountSelectionKeyFor(int i) {
        switch (i) {
            case 1:
                return "account_selection_token";
            case 2:
                return "account_selection_state";
            default:
                // any other value ends in a NullPointerException
                throw null;
        }
    }


    /**
     * Both arguments are null-checked, with the given names used in the failure message; the
     * exception is returned, not thrown, so the caller decides when to throw it.
     */
    public static IllegalStateException buildIllegalState(JsonReader reader, String readerName, CustomScalarAdapters customScalarAdapters, String adaptersName, String message) {
        Intrinsics.checkNotNullParameter(reader, readerName);
        Intrinsics.checkNotNullParameter(customScalarAdapters, adaptersName);
        return new IllegalStateException(message);
    }

    /**
     * Counts from the end: index 1 gives the last element, so with three items it reads get(2);
     * index 0 or a value above the size falls outside the list and throws
     * IndexOutOfBoundsException.
     */
    public static Object getFromEnd(int index, ArrayList list) {
        return list.get(list.size() - index);
    }

    /**
     * Joins as str, i, str2, i2; for example buildKeyString(1, 2, "a", "b") gives "a1b2".
     */
    public static String buildKeyString(int i, int i2, String str, String str2) {
        return new StringBuilder(str).append(i).append(str2).append(i2).toString();
    }

    public static String appendInt(int i, String str) {
        return new StringBuilder(str).append(i).toString();
    }

    /**
     * Both ints are boxed to Integer; if the two keys are equal, the second put replaces the
     * first, so only i2 remains.
     */
    public static void putIntPair(int i, HashMap hashMap, String str, int i2, String str2) {
        hashMap.put(str, i);
        hashMap.put(str2, i2);
    }

    /**
     * This numbering differs from jsonTokenName: here 8 is LONG and 9 is BOOLEAN, and 12 is ANY,
     * so the same code names different tokens in the two tables.
     */
    public static String jsonTokenTypeName(int i) {
        switch (i) {
            case 1:
                return "BEGIN_ARRAY";
            case 2:
                return "END_ARRAY";
            case 3:
                return "BEGIN_OBJECT";
            case 4:
                return "END_OBJECT";
            case 5:
                return "NAME";
            case 6:
                return "STRING";
            case 7:
                return "NUMBER";
            case 8:
                return "LONG";
            case 9:
                return "BOOLEAN";
            case 10:
                return "NULL";
            case 11:
                return "END_DOCUMENT";
            case 12:
                return "ANY";
            default:
                return "null";
        }
    }



    public static String appendLong(long j, String str) {
        return new StringBuilder(str).append(j).toString();
    }

    public static String concatThree(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3).toString();
    }

    public static OptionalAdapter createListAdapter(AdapterHolder adapterHolder) {

        // Wraps the holder in a DelegateHolder, then marks it nullable, then present, from the
        // inside out.
        return Adapters.present(Adapters.nullable(new DelegateHolder(adapterHolder)));
    }

    /**
     * Writes the field name as a side effect before returning, so the value must be written with
     * the returned adapter right afterwards; unlike createListAdapter, no DelegateHolder wrap is
     * added.
     */
    public static OptionalAdapter createNamedAdapter(JsonWriter2 writer, String name, InputTypeAdapter2 inputAdapter) {
        writer.name(name);
        AdapterHolder delegate = Adapters.obj(inputAdapter);
        return Adapters.present(Adapters.nullable(delegate));
    }

    /**
     * Mutates the passed builder; the returned string includes whatever sb already held.
     */
    public static String appendLongAndString(StringBuilder sb, long j, String str) {
        sb.append(j);
        sb.append(str);
        return sb.toString();
    }

    /**
     * Returns normally only for null; any non-null argument throws ClassCastException.
     */
    public static void assertNull(Object obj) {

        if (obj != null) throw new ClassCastException();
    }

    /** Other names the callers use for assertNull. */
    public static void checkCast(Object obj) {
        assertNull(obj);
    }

    /**
     * Delegates to assertNull, so it also passes only null and throws ClassCastException for
     * anything else.
     */
    public static void checkNotNull(Object obj) {
        assertNull(obj);
    }

    public static void logDebug(int i, String str, String str2) {
        // The tag is str2 and the message is str followed by i, so logDebug(3, "count=", "Tag")
        // logs "count=3" under tag "Tag".
        Log.d(str2, new StringBuilder(str).append(i).toString());
    }

    /**
     * Mutates sb; the result is the builder's full contents, not only the two appended strings.
     */
    public static String appendTwoStrings(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    /** Other names the callers use for appendTwoStrings. */
    public static String appendStringAndClose(StringBuilder sb, String str, String str2) {
        return appendTwoStrings(sb, str, str2);
    }

    /**
     * Like appendStringAndClose, a plain alias of appendTwoStrings with the same mutation of sb.
     */
    public static String appendAndClose(StringBuilder sb, String str, String str2) {
        return appendTwoStrings(sb, str, str2);
    }

    public static String appendAndFinish(StringBuilder sb, String str, String str2) {
        return appendTwoStrings(sb, str, str2);
    }
    /**
     * Returns the builder rather than a string so more text can be appended.
     */
    public static StringBuilder newBuilderWithInt(int i, String str, String str2) {
        return new StringBuilder(str).append(i).append(str2);
    }

    /**
     * Mutates sb and returns nothing; the result must be read from the builder.
     */
    public static void appendFourStrings(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
    }

    public static StringBuilder newBuilderOfThree(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3);
    }

    public static int scaleAndOffset(int i, int i2, int i3, int i4) {
        // The product is formed first and can overflow, then the division truncates toward zero;
        // for example (7, 3, 2, 1) gives 21 / 2 = 10, plus 1 = 11. A zero i3 throws
        // ArithmeticException.
        return (i * i2) / i3 + i4;
    }
    public static int sumOfFourSizes(int i, int i2, int i3, int i4) {
        // computeUInt32SizeNoTag counts the varint bytes for i read as unsigned, from 1 to 5 (300
        // takes 2, any negative takes 5); the other three sizes are added unchanged.
        return androidx.datastore.preferences.protobuf.CodedOutputStream.computeUInt32SizeNoTag(i) + i2 + i3 + i4;
    }

}
