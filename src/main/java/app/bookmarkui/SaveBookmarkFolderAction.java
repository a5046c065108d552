/*
 * Coroutine body that saves the folder being edited in a BookmarkFolderFragment. invoke runs
 * invokeSuspend at once on a fresh instance. That body first looks for a folder with the typed
 * name and color; if one exists, only ShowToastLambda is launched on the sheet's mainScope.
 * Otherwise an edit updates sheet.folder in place and queues its write on
 * AppDatabase.queryExecutor, while a new folder is inserted directly, followed by a
 * BookmarkSurahModel pointing at its id. In both save paths SaveFolderLambda is launched
 * afterwards.
 */
package app.bookmarkui;

import kotlinx.coroutines.CoroutineScope;
import H7.F_2;

import android.util.Log;

import app.data.MemorizeDao;
import app.data.TaskRunnable;
import bindings.FontSizeBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.galnenor.memorizealquran.data.database.AppDatabase;
import com.galnenor.memorizealquran.data.database.BookmarkSurahModel;
import com.galnenor.memorizealquran.data.database.BookmarksFolderModel;
import com.galnenor.memorizealquran.ui.models.BookmarkAyahModel;
import com.galnenor.memorizealquran.utils.VariousTask;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import w7.Function2;
import x7.Intrinsics;

import java.util.ArrayList;

public final class SaveBookmarkFolderAction extends SuspendLambda implements Function2 {
    public final BookmarkFolderFragment sheet;

    public SaveBookmarkFolderAction(final BookmarkFolderFragment sheet, final Continuation completion) {
        super(2, completion);
        this.sheet = sheet;
    }

    @Override
    public final Continuation create(final Object obj, final Continuation completion) {
        return new SaveBookmarkFolderAction(sheet, completion);
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        // Each call runs the body on a new instance bound to the same sheet, and always returns
        // Unit once the body has finished.
        final SaveBookmarkFolderAction action = (SaveBookmarkFolderAction) create((CoroutineScope) obj, (Continuation) obj2);
        final Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Y1.h_2.E(obj);
        final BookmarkFolderFragment sheet = this.sheet;

        // An existing folder with the same name and color blocks saving.
        final MemorizeDao repository = sheet.repository;
        final BookmarksFolderModel first;
        if (repository != null) {
            final FontSizeBinding binding = sheet.binding;
            if (binding == null) {
                Intrinsics.m("binding");
                throw null;
            }
            // colorCode is turned into text by string concatenation, so a null colorCode searches
            // for the string "null" instead of failing.
            first = repository.findBookmarksFolder(String.valueOf(((TextInputEditText) binding.nameEdit).getText()),
                    "" + sheet.colorCode);
        } else {
            first = null;
        }

        Log.d("bookmarkExist", String.valueOf(first));
        // A null repository also lands here. Nothing is looked up or written, but SaveFolderLambda
        // is still launched.
        if (first == null) {
            if (sheet.editing) {
                final BookmarksFolderModel folder = sheet.folder;
                if (folder != null) {
                    final FontSizeBinding binding2 = sheet.binding;
                    if (binding2 == null) {
                        Intrinsics.m("binding");
                        throw null;
                    }
                    folder.setName(String.valueOf(((TextInputEditText) binding2.nameEdit).getText()));
                    final String colorCode = sheet.colorCode;
                    Intrinsics.c(colorCode);
                    folder.setColorCode(colorCode);
                    final VariousTask task = VariousTask.INSTANCE;
                    // createdAt is set again from VariousTask.getDateTime on every edit, so it
                    // does not keep its first value.
                    folder.setCreatedAt(task.getDateTime(task.getGLOBAL_DATE_FORMAT()));
                }
                final MemorizeDao repository2 = sheet.repository;
                if (repository2 != null) {
                    final BookmarksFolderModel folderModel2 = sheet.folder;
                    Intrinsics.c(folderModel2);
                    // TaskRunnable kind 6 receives the repository and the changed folder. The
                    // write runs on queryExecutor rather than inside this call, and this call does
                    // not wait for it to finish.
                    AppDatabase.queryExecutor.execute(new TaskRunnable(6, repository2, folderModel2));
                }
            } else {
                final MemorizeDao repository3 = sheet.repository;
                final Long folderId;
                if (repository3 != null) {
                    final FontSizeBinding binding3 = sheet.binding;
                    if (binding3 == null) {
                        Intrinsics.m("binding");
                        throw null;
                    }
                    final String name = String.valueOf(((TextInputEditText) binding3.nameEdit).getText());
                    final String colorCode = G0.a_2.p(sheet.colorCode);
                    // The Long that insertBookmarksFolder returns becomes the folder id of the
                    // BookmarkSurahModel inserted below.
                    folderId = repository3.insertBookmarksFolder(new BookmarksFolderModel(null, name, colorCode));
                } else {
                    folderId = null;
                }
                final MemorizeDao repository4 = sheet.repository;
                if (repository4 != null) {
                    Intrinsics.c(folderId);
                    final long longValue = folderId;
                    // selectedIndex and defaultColorIndex come from openCreateFolderSheet's
                    // surahNumber and ayahNumber. The ayah value is wrapped in a one-element list,
                    // so ayah 255 gives a list holding a single BookmarkAyahModel(255).
                    final int selectedIndex = sheet.selectedIndex;
                    final int ayah = sheet.defaultColorIndex;
                    final Integer value = new Integer(ayah);
                    final ArrayList ayahs = k7.l_2.Z(new BookmarkAyahModel[] { new BookmarkAyahModel(value) });
                    repository4.insertBookmarkSurah(new BookmarkSurahModel(null, longValue, selectedIndex, ayahs));
                }
            }
            // SaveFolderLambda follows both the edit path and the insert path. A duplicate name
            // and color instead gets ShowToastLambda below, and nothing is written.
            F_2.r(sheet.mainScope, 0, new SaveFolderLambda(sheet), 3);
        } else {
            F_2.r(sheet.mainScope, 0, new ShowToastLambda(sheet), 3);
        }
        return Unit.INSTANCE;
    }
}
