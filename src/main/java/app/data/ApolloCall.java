package app.data;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.viewbinding.ViewBinding;

import com.galnenor.memorizealquran.data.database.AppDatabase_Impl;
import com.galnenor.memorizealquran.data.database.LastReadModel;

import java.util.ArrayList;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * Kind 0: the dataLastRead DAO (database, insert adapter, clear statement, getLastRead).
 * Kind 8: the binding of a colour item (root, cardView, checkIcon).
 * Kind 9: a ViewModel lookup in a store (getViewModel).
 */
public final class ApolloCall implements ViewBinding {
    public final int kind;
    public Object database;
    public Object insertAdapter;
    public Object clearStatement;
    public Object root;
    public Object cardView;
    public Object checkIcon;

    public ApolloCall(AppDatabase_Impl database) {
        this.kind = 0;
        this.database = database;
        this.insertAdapter = new EntityInsertStatement(database, 2);
        this.clearStatement = new QuizHistoryDeleteQuery(database, 7);
    }

    public ApolloCall(ConstraintLayout root, View cardView, View checkIcon, int kind) {
        this.kind = kind;
        this.root = root;
        this.cardView = cardView;
        this.checkIcon = checkIcon;
    }

    /** extras are not used: this lifecycle version creates ViewModels from the factory alone. */
    public ApolloCall(ViewModelStore store, ViewModelProvider.Factory factory, Object extras) {
        this.kind = 9;
        this.database = store;
        this.insertAdapter = factory;
    }

    public final ViewModel getViewModel(KClass modelClass, String key) {
        return new ViewModelProvider((ViewModelStore) this.database, (ViewModelProvider.Factory) this.insertAdapter).get(key, JvmClassMappingKt.getJavaClass(modelClass));
    }

    /** The stored last-read place, or null. */
    public final LastReadModel getLastRead() {
        ArrayList rows = (ArrayList) new RoomQueryCallable(2, this, room.RoomStatement.acquire(0, "select * from dataLastRead")).call();
        return rows.isEmpty() ? null : (LastReadModel) rows.get(0);
    }

    @Override
    public final View getRoot() {
        return (ConstraintLayout) this.root;
    }
}
