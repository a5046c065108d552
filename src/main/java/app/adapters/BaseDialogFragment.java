package app.adapters;

/**
 * Input adapters that InputAdapter names through this holder (the shrinker's name for it): filters
 * of input types the app never builds, so each takes InputAdapter.ADAPTER_0, which rejects any value.
 */
public final class BaseDialogFragment {
    private BaseDialogFragment() {
    }

    public static final InputAdapter NESTED_INT_FILTER = InputAdapter.ADAPTER_0;
    public static final InputAdapter PAGE_FILTER = InputAdapter.ADAPTER_0;
    public static final InputAdapter RUKU_FILTER = InputAdapter.ADAPTER_0;
    public static final InputAdapter PAGE_AYAHS_FILTER = InputAdapter.ADAPTER_0;
    public static final InputAdapter SURAH_JUZZ_AYAH_FILTER = InputAdapter.ADAPTER_0;
    public static final InputAdapter SURAH_PAGE_AYAH_FILTER = InputAdapter.ADAPTER_0;
    public static final InputAdapter MEDIAS_FILTER = InputAdapter.ADAPTER_0;
    public static final InputAdapter RECITATION_PLAYLIST_AYAH_MAP_FILTER = InputAdapter.ADAPTER_0;
}
