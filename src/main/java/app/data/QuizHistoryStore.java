package app.data;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.galnenor.memorizealquran.data.database.AppDatabase_Impl;

/**
 * Kind 0: the dataSaveTable DAO (database, insert adapter, clear statement, delete-by-tag
 * statement). Kind 1: a download's progress listener (the DownloadService and the download's
 * label, read by app.download.TaskRunnable). Kind 3: the binding of the repeat-settings sheet
 * (root, recyclerView, messageText, rlCancel).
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
    public Object service;
    public Object label;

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

    /** Kind 1; downloadType, file and surahNumber are not kept (the path goes to the download itself). */
    public QuizHistoryStore(Object service, String downloadType, java.io.File file, String label, int surahNumber) {
        this.kind = 1;
        this.service = service;
        this.label = label;
    }

    @Override
    public final View getRoot() {
        return (LinearLayoutCompat) this.root;
    }
}
