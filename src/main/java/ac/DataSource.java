package ac;

import androidx.lifecycle.LiveData;

/** A set of stored records, observed as live data. */
public final class DataSource {
    private final LiveData<?> records;

    public DataSource(LiveData<?> records) {
        this.records = records;
    }

    public LiveData<?> asLiveData() {
        return records;
    }
}
