package androidx.lifecycle;

/**
 * LiveData/MutableLiveData under its shrunk name: d = observe, h = postValue, k(v) = setValue,
 * post = postValue, e = the value held (k while none was set).
 */
public class y_2<T> extends MediatorLiveData<T> {

    public static final Object k = new Object();

    public volatile Object e = k;

    /** The LiveData Room hands out, as a y_2. */
    public static <T> y_2<T> of(LiveData<T> source) {
        y_2<T> data = new y_2<>();
        data.addSource(source, data::setValue);
        return data;
    }

    @Override
    public void setValue(T value) {
        e = value;
        super.setValue(value);
    }

    public final void d(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    public final void h(T value) {
        postValue(value);
    }

    public final void post(T value) {
        postValue(value);
    }

    public final void k(T value) {
        setValue(value);
    }
}
