package storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.exoplayer2.database.DatabaseProvider;
import com.google.android.exoplayer2.database.ExoDatabaseProvider;

/**
 * ExoPlayer's ExoDatabaseProvider (a final class), forwarded. It opens "exoplayer_internal.db",
 * version 1 itself, the name and version the caller passes.
 */
public final class PlayerDatabaseProvider implements DatabaseProvider {
    private final ExoDatabaseProvider provider;

    public PlayerDatabaseProvider(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        this.provider = new ExoDatabaseProvider(context);
    }

    @Override
    public SQLiteDatabase getWritableDatabase() {
        return provider.getWritableDatabase();
    }

    @Override
    public SQLiteDatabase getReadableDatabase() {
        return provider.getReadableDatabase();
    }
}
