package app.data;

import binding.RootViewBinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.galnenor.memorizealquran.data.database.AppDatabase_Impl;

/**
 * One class that serves several roles, chosen by kind. The four Object fields change meaning per
 * constructor. In the database role, store is the clear-all statement and latch the statement
 * clearPinnedAyah uses. In the view binding roles they hold the views after the root.
 */
public final class CallbackWrapper implements RootViewBinding {
    public final int kind;
    public Object callback;
    public Object context;
    public Object store;
    public Object latch;

    public CallbackWrapper(int i) {
        this.kind = i;
    }

    public CallbackWrapper(ViewGroup viewGroup, ImageView imageView, View view, View view2, int i) {
        this.kind = i;
        this.callback = viewGroup;
        this.context = imageView;
        this.store = view;
        this.latch = view2;
    }

    @Override
    public View getView() {
        switch (this.kind) {
            case 2:
                return (FrameLayout) this.callback;
            case 3:
                return (LinearLayoutCompat) this.callback;
            default:
                return (LinearLayoutCompat) this.callback;
        }
    }

    public CallbackWrapper(AppDatabase_Impl db) {
        this.kind = 0;
        this.callback = db;
        this.context = new EntityInsertStatement(db, 3);
        new DeleteOrUpdateAdapter(db, 10);
        new DeleteOrUpdateAdapter(db, 11);
        this.store = new QuizHistoryDeleteQuery(db, 15);
        this.latch = new QuizHistoryDeleteQuery(db, 16);
    }
}
