package room;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.y_2;

/** The LiveData Room's invalidation tracker hands out (BaseDatabase.tracker.createLiveData), as a y_2. */
public final class QueryLiveData<T> extends y_2<T> {

    QueryLiveData(LiveData<T> source) {
        addSource(source, this::setValue);
    }
}
