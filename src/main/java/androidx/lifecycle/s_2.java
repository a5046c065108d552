package androidx.lifecycle;

/** MutableLiveData, as y_2 (h = postValue). */
public class s_2<T> extends y_2<T> {
}
