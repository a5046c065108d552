package q0;

/** A string concatenation the shrinker outlined from several call sites. */
public final class Z_2 {
    private Z_2() {
    }

    /** a + b + c */
    public static String d(String a, String b, String c) {
        return a + b + c;
    }
}
