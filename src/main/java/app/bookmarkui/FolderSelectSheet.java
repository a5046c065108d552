/*
 * Lists bookmark folders in a bottom sheet and passes a surah and an ayah number on to the
 * folder-creation sheet. inflateBinding inflates the layout and keeps the views in binding. R
 * needs that binding: it fetches repository, sets up a vertical RecyclerView over folders,
 * attaches FolderSaveClickListener kinds 0 and 1 to the two action texts, and registers UiCallback
 * kind 8 on the repository's folder stream. openCreateFolderSheet hands surahNumber and ayahNumber
 * to a new BookmarkFolderFragment in create mode, shows it, and then calls d0() on this sheet.
 */
package app.bookmarkui;

import app.ui.adapters.AppLanguageAdapter;
import app.ui.handlers.MediaEventHandler;
import app.ui.handlers.MultiActionHandler;
import app.ui.handlers.ObserverDelegate;
import app.ui.callbacks.UiCallback;
import app.data.MemorizeDao;
import app.databinding.FolderSelectBinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.galnenor.memorizealquran.ui.models.FolderWithBookmark;

import java.util.ArrayList;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import x7.Intrinsics;

public final class FolderSelectSheet extends BaseBottomSheet {
    public x7.k_2 callback;
    public FolderSelectBinding binding;
    public AppLanguageAdapter adapter;
    public MemorizeDao repository;
    public FolderWithBookmark selectedFolder;
    /**
     * surahNumber and ayahNumber are forwarded unchanged by openCreateFolderSheet, and they stay 0
     * unless they are set before it runs.
     */
    public int surahNumber;
    public int ayahNumber;
    public int selectedPosition;
    /**
     * Because this field is final, every adapter that R creates gets this same list object.
     */
    public final ArrayList<FolderWithBookmark> folders = new ArrayList<>();

    @Override
    public final void R(View view) {
        Intrinsics.f(view, "view");
        repository = com.bumptech.glide.c_2.C();
        ArrayList list = folders;
        // onItemSelect(FolderWithBookmark, int) is MediaEventHandler's kind 2.
        MediaEventHandler onItemSelect = new MediaEventHandler(2, this);
        adapter = new AppLanguageAdapter(list, onItemSelect);
        FolderSelectBinding folderBinding = binding;
        if (folderBinding == null) {
            Intrinsics.m("binding");
            throw null;
        }
        X();
        // Orientation 1 is vertical and reverseLayout is false, so items run from top to bottom in
        // list order.
        LinearLayoutManager manager = new LinearLayoutManager(X(), 1, false);
        RecyclerView recyclerView = (RecyclerView) folderBinding.recyclerView;
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        FolderSelectBinding folderBinding1 = binding;
        if (folderBinding1 == null) {
            Intrinsics.m("binding");
            throw null;
        }
        // Kind 0 goes to primaryAction and kind 1 to secondaryAction; both listeners hold this
        // sheet.
        FolderSaveClickListener primaryListener = new FolderSaveClickListener(this, 0);
        ((MaterialTextView) folderBinding1.primaryAction).setOnClickListener(primaryListener);
        FolderSelectBinding folderBinding2 = binding;
        if (folderBinding2 == null) {
            Intrinsics.m("binding");
            throw null;
        }
        FolderSaveClickListener secondaryListener = new FolderSaveClickListener(this, 1);
        ((MaterialTextView) folderBinding2.secondaryAction).setOnClickListener(secondaryListener);
        // With no repository, or when observeBookmarksFolders returns null, no folder updates are
        // wired up here.
        MemorizeDao dao = repository;
        if (dao != null) {
            androidx.lifecycle.y_2 folderData = dao.observeBookmarksFolders();
            if (folderData != null) {
                LifecycleOwner owner = w();
                UiCallback onFoldersChanged = new UiCallback(this, 8);
                // w() is the owner passed along with the observer; ObserverDelegate kind 6 wraps
                // UiCallback kind 8, which holds this sheet.
                folderData.d(owner, new ObserverDelegate(6, onFoldersChanged));
            }
        }
    }

    @Override
    public final X0.a_2 inflateBinding(ViewGroup group) {
        Activity activity = n();
        LayoutInflater layoutInflater;
        if (activity != null) {
            layoutInflater = activity.getLayoutInflater();
        } else {
            layoutInflater = null;
        }
        Intrinsics.c(layoutInflater);
        View view = layoutInflater.inflate(2131558519, group, false);
        // id of the view currently being looked up, reported if it is missing
        int id = 2131362299;
        // Three lookups (2131362299, 2131362809 and 2131362972) are only checked for presence and
        // are not kept. The other six results go into FolderSelectBinding.
        if ((ConstraintLayout) b2.i.n(view, 2131362299) != null) {
            id = 2131362616;
            RecyclerView recyclerView = (RecyclerView) b2.i.n(view, 2131362616);
            if (recyclerView != null) {
                id = 2131362809;
                if ((MaterialTextView) b2.i.n(view, 2131362809) != null) {
                    id = 2131362826;
                    MaterialTextView firstText = (MaterialTextView) b2.i.n(view, 2131362826);
                    if (firstText != null) {
                        id = 2131362834;
                        MaterialTextView secondText = (MaterialTextView) b2.i.n(view, 2131362834);
                        if (secondText != null) {
                            id = 2131362972;
                            if ((MaterialTextView) b2.i.n(view, 2131362972) != null) {
                                id = 2131363032;
                                View firstView = b2.i.n(view, 2131363032);
                                if (firstView != null) {
                                    id = 2131363033;
                                    View secondView = b2.i.n(view, 2131363033);
                                    if (secondView != null) {
                                        id = 2131363034;
                                        View thirdView = b2.i.n(view, 2131363034);
                                        if (thirdView != null) {
                                            // The root is cast to LinearLayoutCompat, so a layout
                                            // with any other root type throws ClassCastException
                                            // here.
                                            return binding = new FolderSelectBinding((LinearLayoutCompat) view,
                                                    recyclerView, firstText, secondText, firstView, secondView,
                                                    thirdView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null; id still holds the id of that lookup.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void openCreateFolderSheet() {
        int surah = surahNumber;
        int ayah = ayahNumber;
        // Kind 4 of MultiActionHandler is built around this sheet and becomes the new fragment's
        // callback.
        MultiActionHandler sheetCallback = new MultiActionHandler(this, 4);
        BookmarkFolderFragment fragment = new BookmarkFolderFragment();
        FragmentManager manager = null;
        // A null folder together with editing false puts the fragment in create mode. In that mode
        // SaveBookmarkFolderAction inserts a new folder instead of updating an existing one.
        fragment.folder = null;
        fragment.callback = sheetCallback;
        fragment.editing = false;
        // SaveBookmarkFolderAction stores selectedIndex in the new BookmarkSurahModel and wraps
        // defaultColorIndex in its only BookmarkAyahModel. For example, surahNumber 2 and
        // ayahNumber 255 end up as 2 and 255 in those models.
        fragment.selectedIndex = surah;
        fragment.defaultColorIndex = ayah;
        androidx.fragment.app.FragmentActivity activity = n();
        // manager is set only when n() returns an activity; otherwise it stays null when it
        // reaches Intrinsics.c.
        if (activity != null) {
            manager = activity.getSupportFragmentManager();
        }
        Intrinsics.c(manager);
        // The new fragment is passed to k0 and h0 before d0() is called on this sheet.
        fragment.k0(manager, "CreateBookmarksBottomSheetFragment");
        fragment.h0(true);
        d0();
    }
}
