package app.data;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.galnenor.memorizealquran.data.database.AppDatabase_Impl;

/**
 * Kind 0: the dataSaveTable DAO (database, insert adapter, clear statement, delete-by-tag
 * statement). Kind 3: the binding of the repeat-settings sheet (root, recyclerView, messageText,
 * rlCancel).
 */
public final class QuizHistoryStore implements ViewBinding {
    public final int kind;
    public Object database;
    public Object insertAdapter;
    public Object clearStatement;
    public Object deleteQuery;
    public Object root;
    public Object recyclerView;
    public Object messageText;
    public Object rlCancel;

    public QuizHistoryStore(AppDatabase_Impl database) {
        this.kind = 0;
        this.database = database;
        this.insertAdapter = new EntityInsertStatement(database, 5);
        this.clearStatement = new QuizHistoryDeleteQuery(database, 9);
        this.deleteQuery = new QuizHistoryDeleteQuery(database, 17);
    }

    public QuizHistoryStore(LinearLayoutCompat root, View recyclerView, View messageText, View rlCancel, int kind) {
        this.kind = kind;
        this.root = root;
        this.recyclerView = recyclerView;
        this.messageText = messageText;
        this.rlCancel = rlCancel;
    }

    @Override
    public final View getRoot() {
        return (LinearLayoutCompat) this.root;
    }
}
