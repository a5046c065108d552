package collection;

import androidx.collection.LongSparseArray;

/** Room's relation map: rows keyed by a long id. put takes the value first. */
public final class FolderSurahList extends LongSparseArray<Object> {

    public FolderSurahList() {
        super();
    }

    public FolderSurahList(int capacity) {
        super(capacity);
    }

    public final void put(Object value, long key) {
        put(key, value);
    }
}
