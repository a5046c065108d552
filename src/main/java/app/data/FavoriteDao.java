/*
 * Serves two roles, chosen by constructor. Built from the database, it holds the surahFavorite
 * insert adapter and statements, all tied to that one database. Built from views, it holds a
 * folder row's views, and getRoot returns b.
 */
package app.data;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galnenor.memorizealquran.data.database.AppDatabase_Impl;

/**
 * Kind 0: the surahFavorite DAO (database, insert adapter, clear and delete-by-id statements).
 * Kind 4: the binding of a bookmark-folder row (root b, checkBox, imageView, textView).
 */
public final class FavoriteDao implements ViewBinding {
    public final int kind;
    public Object database;
    public Object insertAdapter;
    public Object clearStatement;
    public Object deleteStatement;
    /**
     * The fields of one role stay null in the other. getRoot casts b, so on the DAO instance it
     * returns null.
     */
    public Object b;
    public Object checkBox;
    public Object imageView;
    public Object textView;

    public FavoriteDao(AppDatabase_Impl database) {
        this.kind = 0;
        this.database = database;
        this.insertAdapter = new EntityInsertStatement(database, 1);
        // The clear and delete statements are QuizHistoryDeleteQuery kinds 5 and 6. The second has
        // a WHERE id = ? that the caller binds.
        this.clearStatement = new QuizHistoryDeleteQuery(database, 5);
        this.deleteStatement = new QuizHistoryDeleteQuery(database, 6);
    }

    public FavoriteDao(ConstraintLayout root, View checkBox, View imageView, View textView, int kind) {
        this.kind = kind;
        this.b = root;
        this.checkBox = checkBox;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return (ConstraintLayout) this.b;
    }
}
