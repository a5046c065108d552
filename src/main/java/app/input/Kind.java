package app.input;

/** The GraphQL enum QueryMode of a string filter's mode; rawValue is its wire form, UNKNOWN__ any other value read. */
public enum Kind {
    default_("default"),
    insensitive("insensitive"),
    UNKNOWN__("UNKNOWN__");

    public final String rawValue;

    Kind(String rawValue) {
        this.rawValue = rawValue;
    }
}
