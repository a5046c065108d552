package storage;

import androidx.sqlite.db.SupportSQLiteStatement;

import sqlite.SqlStatement;

/** A room.SharedSQLiteStatement seen through its acquire/release pair. */
public interface StatementHolder {

    SqlStatement acquire();

    void release(SupportSQLiteStatement statement);
}
