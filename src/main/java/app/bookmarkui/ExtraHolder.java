package app.bookmarkui;

import app.ui.callbacks.UiCallback;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

/**
 * Holds one UiCallback as source, fixed at construction; a picker's positive-button selection is
 * passed to it.
 */
public final class ExtraHolder implements MaterialPickerOnPositiveButtonClickListener<Object> {
    public final UiCallback source;

    public ExtraHolder(UiCallback callback) {
        this.source = callback;
    }

    @Override
    public void onPositiveButtonClick(Object selection) {
        source.invoke(selection);
    }
}
