package app.data;

import collection.FolderSurahList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Fetches one chunk of a relation for RelationFetcher: kind 0 the bookmarked surahs of
 * MixedStore's folders, kind 1 the folders of ComponentHolder's bookmarked surahs. The no-argument
 * instance (AppDatabase.batchCallback) has no owner.
 */
public final class BatchCallback implements Function1 {
    public final Object owner;
    public final int kind;

    public BatchCallback() {
        this(null, -1);
    }

    public BatchCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object chunk) {
        if (this.kind == 0) {
            ((MixedStore) this.owner).fetchBookmarkSurahs((FolderSurahList) chunk);
        } else {
            ((ComponentHolder) this.owner).fillFolders((FolderSurahList) chunk);
        }
        return Unit.INSTANCE;
    }
}
