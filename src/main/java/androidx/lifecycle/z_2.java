package androidx.lifecycle;

/** The app's LiveData holder: k sets the value, post (and h) posts it from any thread, search sets the query. */
public class z_2 extends MutableLiveData<Object> {

    public final void k(Object value) {
        setValue(value);
    }

    public final void post(Object value) {
        postValue(value);
    }

    public final void h(Object value) {
        postValue(value);
    }

    public final void search(String query) {
        setValue(query);
    }
}
