package app.adapters;

/**
 * Input adapters that InputAdapter names through this holder (the shrinker's name for it). The
 * relation filters of AyahWhereInput (*_FILTER but STRING_FILTER) stand for input types the app never
 * builds, so they take InputAdapter.ADAPTER_0, which rejects any value.
 */
public final class DeleteAdapter {
    private DeleteAdapter() {
    }

    public static final InputTypeAdapter2 STRING_FILTER = InputTypeAdapter2.ADAPTER_4;
    public static final InputTypeAdapter2 BOOKMARK_CREATE = InputTypeAdapter2.ADAPTER_10;
    public static final InputTypeAdapter2 FAVORITES_CREATE = InputTypeAdapter2.ADAPTER_12;
    public static final InputTypeAdapter2 LAST_READ_CREATE = InputTypeAdapter2.ADAPTER_13;
    public static final InputTypeAdapter2 TOTAL_MEMORIZED_CREATE = InputTypeAdapter2.ADAPTER_14;
    public static final InputTypeAdapter2 MY_PLAN_CREATE = InputTypeAdapter2.ADAPTER_15;
    public static final InputTypeAdapter2 PINNED_AYAH_CREATE = InputTypeAdapter2.ADAPTER_16;
    public static final InputTypeAdapter2 USER_CREATE = InputTypeAdapter2.ADAPTER_27;
    public static final InputAdapter SURAH_FILTER = InputAdapter.ADAPTER_0;
    public static final InputAdapter SAJDA_FILTER = InputAdapter.ADAPTER_0;
    public static final InputAdapter TRANSLATION_NOTES_FILTER = InputAdapter.ADAPTER_0;
    public static final InputAdapter TRANSLATION_BOOKMARKS_FILTER = InputAdapter.ADAPTER_0;
    public static final InputAdapter TRANSLATION_TARGET_AYAHS_FILTER = InputAdapter.ADAPTER_0;
    public static final InputAdapter TRANSLATION_READING_HISTORIES_FILTER = InputAdapter.ADAPTER_0;
}
