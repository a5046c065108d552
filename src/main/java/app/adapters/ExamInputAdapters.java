package app.adapters;

/** The exam update adapters under the names SubmitRetakeQuizMutation uses. */
public final class ExamInputAdapters {
    private ExamInputAdapters() {
    }

    /** MemorizationExamUpdateInput. */
    public static final InputTypeAdapter UPDATE_INPUT = InputTypeAdapter.SubmissionAdapter;
    /** MemorizationExamWhereUniqueInput. */
    public static final InputTypeAdapter WHERE_UNIQUE_INPUT = InputTypeAdapter.SubmissionUniqueFilterAdapter;
}
