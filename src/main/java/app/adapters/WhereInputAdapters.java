package app.adapters;

/** The SurahWhereInput adapter under the name GetSurahDownloadLinkQuery uses. */
public final class WhereInputAdapters {
    private WhereInputAdapters() {
    }

    public static final InputTypeAdapter2 SURAH_WHERE_INPUT = InputTypeAdapter2.ADAPTER_8;
}
