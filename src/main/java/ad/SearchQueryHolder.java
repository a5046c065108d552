package ad;

import androidx.lifecycle.MutableLiveData;

/** The playlist screen's search text, observed by its list fragments; update sets the new value. */
public class SearchQueryHolder<T> extends MutableLiveData<T> {
    public void update(T value) {
        setValue(value);
    }
}
