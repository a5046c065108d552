package app.adapters;

/** Input adapters of an exam's nested createMany lists, named through this holder (the shrinker's name for it). */
public final class BatchCallback {
    private BatchCallback() {
    }

    /** MemorizationExaminedQuizCreateNestedManyWithoutExamInput. */
    public static final InputTypeAdapter QUIZ_MAP_CREATE = InputTypeAdapter.SubmissionTimeAdapter;
    /** MemorizationExaminedSurahCreateNestedManyWithoutExamInput. */
    public static final InputTypeAdapter SURAH_MAP_CREATE = InputTypeAdapter.SurahNestedAdapter;
    /** MemorizationExaminedJuzCreateNestedManyWithoutExamInput. */
    public static final InputTypeAdapter JUZ_MAP_CREATE = InputTypeAdapter.JuzRelationAdapter;
}
