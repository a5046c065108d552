/*
 * Routes a view click to one of two targets chosen by the constructor: a bookmark details screen
 * or a language adapter. For the bookmark screen, action 0 sorts the screen's bookmarks into
 * playable media items and bookmarks still lacking audio, then either offers a download dialog or
 * starts playback, while actions 1 and 2 prepare ayah playback. For the adapter, the stored action
 * is treated as a list position and passed to the adapter's callback.
 */
package app.ui.handlers;

import android.util.Log;
import android.view.View;

import com.google.android.exoplayer2.MediaItem;

import com.galnenor.memorizealquran.ui.activities.BookmarkDetailsActivityV2;
import com.galnenor.memorizealquran.ui.models.BookmarkDetails;
import com.galnenor.memorizealquran.utils.VariousTask;

import java.util.ArrayList;

import dialogs.ActivityDialogHost;
import app.ui.adapters.AppLanguageAdapter;

public final class BookmarkLoadClickListener implements View.OnClickListener {
    /**
     * For the bookmark screen this selects the operation; for the adapter it is the clicked item's
     * position.
     */
    public final int action;
    public final Object target;
    /**
     * Records which constructor ran, 0 for the bookmark screen and 1 for the adapter, and onClick
     * casts target to match it.
     */
    public final int kind;

    public BookmarkLoadClickListener(int action, BookmarkDetailsActivityV2 target) {
        this.kind = 0;
        this.action = action;
        this.target = target;
    }

    public BookmarkLoadClickListener(AppLanguageAdapter target, int action) {
        this.kind = 1;
        this.target = target;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        int currentAction = this.action;
        Object currentTarget = this.target;
        switch (this.kind) {
            case 0:
                BookmarkDetailsActivityV2 this$0 = (BookmarkDetailsActivityV2) currentTarget;
                int marker = BookmarkDetailsActivityV2.DEFAULT_TYPE;
                x7.j_2.f(this$0, "this$0");
                if (currentAction == 0) {
                    // Both lists are cleared first so a repeated click rebuilds them from
                    // bookmarks instead of appending duplicates.
                    this$0.models.clear();
                    this$0.pendingDownloads.clear();
                    int index = 0;
                    for (Object item : this$0.bookmarks) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            k7.l_2.e0();
                            throw null;
                        }
                        BookmarkDetails bookmarkDetails = (BookmarkDetails) item;
                        VariousTask variousTask = VariousTask.INSTANCE;
                        Integer surahNumber = bookmarkDetails.getSurahNumber();
                        // A null surah number is checked as 0. Example: bookmarks for surahs 1, 2
                        // and 3, where only surah 2 lacks local audio, leave two media items in
                        // models and one entry in pendingDownloads.
                        if (variousTask.isSurahAudioAvailable(surahNumber != null ? surahNumber.intValue() : 0)) {
                            ArrayList<Object> audioPaths = this$0.models;
                            Integer audioSurahNumber = bookmarkDetails.getSurahNumber();
                            audioPaths.add(MediaItem.fromUri(variousTask.getSurahAudioOfThisFolder(audioSurahNumber != null ? audioSurahNumber.intValue() : 0)));
                        } else {
                            this$0.pendingDownloads.add(bookmarkDetails);
                        }
                        index = nextIndex;
                    }
                    int missingCount = this$0.pendingDownloads.size();
                    int audioCount = this$0.models.size();
                    Log.d("loadedBookmarks", "ayahAudioDownloadUrl: " + missingCount + "\n " + this$0.pendingDownloads + "\nayahAudioPath: " + audioCount + "\n " + this$0.models);
                    // Any missing audio blocks playback entirely: the dialog path is taken and
                    // nothing plays, even for bookmarks whose audio exists.
                    if (this$0.pendingDownloads.size() > 0) {
                        if (this$0.hasNotificationPermission(this$0).equals(Boolean.TRUE)) {
                            // The dialog appears only when permission is granted, the connection
                            // check passes and contentBinding is set; otherwise this branch shows
                            // nothing.
                            if (this$0.checkConnection(this$0.getNetworkMonitor().State, true)) {
                                ActivityDialogHost activityDialogHost = this$0.contentBinding;
                                if (activityDialogHost != null) {
                                    String string = this$0.getString(2132017839);
                                    x7.j_2.e(string, "getString(...)");
                                    ActivityDialogHost.showDialog(activityDialogHost, string, new BookmarkDetailsHandler(1, this$0), 5);
                                }
                            }
                        } else {
                            // Without the notification permission, the check runs again and its result is ignored.
                            this$0.hasNotificationPermission(this$0);
                        }
                    } else {
                        // playSliced receives the full list before the media service is started.
                        this$0.playSliced(this$0.models);
                        this$0.startMediaService();
                    }
                } else if (currentAction == 1) {
                    // Actions 1 and 2 lead to the same call; any other action does nothing.
                    this$0.prepareAyahPlayback();
                } else if (currentAction == 2) {
                    this$0.prepareAyahPlayback();
                }
                break;
            default:
                AppLanguageAdapter adapter = (AppLanguageAdapter) currentTarget;
                x7.j_2.f(adapter, "this$0");
                // The stored action becomes the position, boxed to Integer, and is passed to
                // invoke on the adapter's arrayList field after that field is cast to a callable
                // type.
                Integer position = Integer.valueOf(currentAction);
                ((w7.l_2) (x7.h_2) adapter.arrayList).invoke(position);
                break;
        }
    }
}
