/*
 * Binds activity.bookmarks to the details screen. It builds a BookmarkAdapter over that same list
 * object, with the selected tag, an ActionHandler3 built with the name onClicked and the
 * descriptor onClicked(III)V, and the Quran font. It then attaches the adapter to the recycler
 * view, hides the loading layout and shows the content card. Each of the three reads of
 * activity.binding ends in an exception when binding is null.
 */
package app.ui.handlers;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ui.binding.BookmarkDetailsBinding;
import app.ui.adapters.BookmarkAdapter;
import com.google.android.material.card.MaterialCardView;
import com.galnenor.memorizealquran.ui.activities.BookmarkDetailsActivityV2;
import com.galnenor.memorizealquran.utils.VariousTask;

import java.util.ArrayList;

public final class BookmarkDetailsSetup extends p7.i implements w7.p_2 {
    public final BookmarkDetailsActivityV2 activity;
    /**
     * Handed to the adapter unchanged.
     */
    public final String selectedTag;

    public BookmarkDetailsSetup(BookmarkDetailsActivityV2 bookmarkDetailsActivityV2, String str, n7.e_2 continuation) {
        super(2, continuation);
        this.activity = bookmarkDetailsActivityV2;
        this.selectedTag = str;
    }

    @Override
    public final n7.e_2 create(Object obj, n7.e_2 continuation) {
        return new BookmarkDetailsSetup(this.activity, this.selectedTag, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BookmarkDetailsSetup dest = (BookmarkDetailsSetup) create((H7.D_2) obj, (n7.e_2) obj2);
        j7.n_2 unit = j7.n_2.a;
        dest.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        o7.a_2 coroutineSingletons = o7.a_2.COROUTINE_SUSPENDED;
        Y1.h_2.E(result);
        // The list object the loader filled, passed directly to the adapter.
        ArrayList arrayList = this.activity.bookmarks;

        ActionHandler3 bookmarkAdapterGroup = new ActionHandler3(3, this.activity,
                BookmarkDetailsActivityV2.class, "onClicked", "onClicked(III)V", 0, 1);
        VariousTask variousTask = VariousTask.INSTANCE;
        activity.bookmarkAdapter = new BookmarkAdapter(activity, selectedTag, arrayList, bookmarkAdapterGroup,
                variousTask.getQuranFont(activity));
        BookmarkDetailsActivityV2 bookmarkDetailsActivityV2 = activity;
        BookmarkDetailsBinding bookmarkDetailsBinding = bookmarkDetailsActivityV2.binding;
        if (bookmarkDetailsBinding == null) {
            x7.j_2.m("binding");
            throw null;
        }
        RecyclerView recyclerView = (RecyclerView) bookmarkDetailsBinding.recyclerView;
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps items in normal rather
        // than reversed order.
        recyclerView.setLayoutManager(new LinearLayoutManager(bookmarkDetailsActivityV2, 1, false));
        recyclerView.setAdapter(bookmarkDetailsActivityV2.bookmarkAdapter);
        if (bookmarkDetailsActivityV2.bookmarks.isEmpty()) {
            // finish does not end this method, so the visibility changes below are still made on
            // the finishing activity.
            bookmarkDetailsActivityV2.finish();
        }
        // Binding is read again before each use; the 8 passed below is View.GONE, which removes
        // the loading layout from the layout.
        BookmarkDetailsBinding bookmarkDetailsBinding2 = bookmarkDetailsActivityV2.binding;
        if (bookmarkDetailsBinding2 == null) {
            x7.j_2.m("binding");
            throw null;
        }
        ((ConstraintLayout) bookmarkDetailsBinding2.loadingLayout).setVisibility(8);
        // The 0 passed below is View.VISIBLE, which shows the content card once the adapter is
        // attached.
        BookmarkDetailsBinding bookmarkDetailsBinding3 = bookmarkDetailsActivityV2.binding;
        if (bookmarkDetailsBinding3 == null) {
            x7.j_2.m("binding");
            throw null;
        }
        ((MaterialCardView) bookmarkDetailsBinding3.contentCard).setVisibility(0);
        return j7.n_2.a;
    }
}
