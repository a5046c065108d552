package textwatch;

/** Material's TextWatcherAdapter. */
public class TextWatcherAdapter extends com.google.android.material.internal.TextWatcherAdapter {
}
