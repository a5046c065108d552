package app.input;

/** The GraphQL enum of an exam's kind; rawValue is its wire form, UNKNOWN__ any other value read. */
public enum ExamType {
    surah("surah"),
    juz("juz"),
    UNKNOWN__("UNKNOWN__");

    public final String rawValue;

    ExamType(String rawValue) {
        this.rawValue = rawValue;
    }
}
