package app.adapters;

/** The RelationMediaSurahWhereInput adapter under the name GetSurahDownloadLinkQuery uses. */
public final class RelationInputAdapters {
    private RelationInputAdapters() {
    }

    public static final ResponseAdapter MEDIA_SURAH_WHERE_INPUT = ResponseAdapter.ADAPTER_25;
}
