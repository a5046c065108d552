package support;

/** Data-class hashCode/toString steps the shrinker outlined. */
public final class Helpers {
    private Helpers() {}

    /** (hash + value.hashCode()) * factor. */
    public static int hashStep(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    public static String finishString(StringBuilder sb, Object value, String end) {
        return sb.append(value).append(end).toString();
    }
}
