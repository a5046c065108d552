/*
 * Tests one input against a fixed string in the way mode selects: plain equality, equality with a
 * Pair's first element, or a KotlinStrings.contains check.
 */
package app.navigation.lambdas;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.util.Pair;
import strings.KotlinStrings;

public final class StringMatcher
        extends Lambda
        implements Function1 {

    private static final int MODE_EQUALS = 0;
    private static final int MODE_PAIR_EQUALS = 1;

    /**
     * 0 and 1 select the two equality tests; any other value selects the contains check.
     */
    public final int mode;

    public final String expected;

    public StringMatcher(String expected, int mode) {
        super(1);
        this.mode = mode;
        this.expected = expected;
    }

    @Override
    public final Object invoke(Object o) {
        switch (mode) {

            case MODE_EQUALS: {
                String input = (String) o;
                // areEqual treats two nulls as equal, so a null input matches a null expected.
                return Intrinsics.areEqual(input, this.expected);
            }

            case MODE_PAIR_EQUALS: {
                Pair pair = (Pair) o;
                // A null pair is rejected with an exception before its first element is read.
                Intrinsics.checkNotNullParameter(pair, "it");
                String endLabel = this.expected;

                return Intrinsics.areEqual(pair.first, endLabel);
            }

            default: {
                CharSequence text = (CharSequence) o;
                Intrinsics.checkNotNullParameter(text, "it");
                // expected is passed as the first argument and the input text as the second.
                return KotlinStrings.contains(this.expected, text);
            }
        }
    }
}
