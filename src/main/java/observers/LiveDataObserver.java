package observers;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * A LiveData observer that hands each value to a callback. kind is the index the callers give
 * each observer site; every site behaves the same way.
 */
public final class LiveDataObserver implements Observer<Object> {
    public final Function1 callback;
    public final int kind;

    public LiveDataObserver(Function1 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        callback.invoke(value);
    }
}
