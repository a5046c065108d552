/*
 * One callback class serves eight branches chosen by caseIndex, each reacting to a value delivered
 * for BookmarkDetailsActivityV2. Cases 0 and 1 reset the download counter, show loading and hand a
 * play loader to the activity's computeScope. Cases 2, 3 and the default build or receive a
 * FolderWithBookmark and pass it to showFolder with a source tag. Cases 4 and 6 bring back the
 * play button, and case 5 reloads the player with a custom audio range. Every branch works through
 * the activity's public fields and returns Unit.
 */
package app.ui.handlers;

import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.galnenor.memorizealquran.R;
import com.galnenor.memorizealquran.data.database.BookmarkSurahModel;
import com.galnenor.memorizealquran.data.database.BookmarksFolderModel;
import com.galnenor.memorizealquran.data.database.PinnedAyahModel;
import com.galnenor.memorizealquran.data.database.SurahFavoriteModel;
import com.galnenor.memorizealquran.ui.activities.BookmarkDetailsActivityV2;
import com.galnenor.memorizealquran.ui.fragments.media.ExoMediaFragment;
import com.galnenor.memorizealquran.ui.models.BookmarkAyahModel;
import com.galnenor.memorizealquran.ui.models.BookmarkDetails;
import com.galnenor.memorizealquran.ui.models.FolderWithBookmark;
import com.galnenor.memorizealquran.utils.VariousTask;

import java.util.ArrayList;
import java.util.List;

import dialogs.ActivityDialogHost;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.binding.BookmarkDetailsBinding;

/**
 * Single-argument callback for the bookmark details screen; caseIndex selects
 * which observed result this instance handles.
 */
public final class BookmarkDetailsHandler extends Lambda implements Function1 {
    public final BookmarkDetailsActivityV2 activity;
    /**
     * The values 0 through 6 pick a case. Any other value falls to the default branch, which
     * expects a list of favourites.
     */
    public final int caseIndex;

    public BookmarkDetailsHandler(int caseIndex, BookmarkDetailsActivityV2 activity){
        super(1);
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object data) {
        switch (caseIndex) {
            case 0: {
                // data must be a non-null Boolean here, because the cast unboxes it.
                boolean toPlay = (boolean) data;
                if (toPlay) {
                    activity.downloadedCount = 0;

                    // The loader receives a reference to the activity's own pendingDownloads list.
                    ArrayList ayahs = activity.pendingDownloads;
                    // The loading dialog is shown only when one exists. Without it, the loader
                    // still launches.
                    if (activity.loadingDialog != null)
                        ActivityDialogHost.showLoading(activity.loadingDialog, null, false, 7);
                    BookmarkPlayLoader requestFocus;
                    requestFocus = new BookmarkPlayLoader(activity, ayahs, null);

                    H7.F_2.r(activity.computeScope, 0, requestFocus, 3);

                    // Playing one bookmark reports the first bookmark's surah number to
                    // speedChangeEvent, so bookmarks must hold at least one entry or get(0)
                    // throws.
                    ExoMediaFragment.speedChangeEvent.h(((BookmarkDetails) activity.bookmarks.get
                            (0)).getSurahNumber());
                }

                return Unit.INSTANCE;
            }
            case 1: {
                // This follows the same flow as case 0 but uses BookmarkPlayAllLoader.
                // speedChangeEvent receives -1 instead of a surah number.
                if ((boolean) data) {
                    activity.downloadedCount = 0;
                    ArrayList ayahs = activity.pendingDownloads;

                    if (activity.loadingDialog != null)
                        ActivityDialogHost.showLoading(activity.loadingDialog, null, false, 7);
                    BookmarkPlayAllLoader requestFocus;
                    requestFocus = new BookmarkPlayAllLoader(activity, ayahs, null);

                    H7.F_2.r(activity.computeScope, 0, requestFocus, 3);


                    ExoMediaFragment.speedChangeEvent.h(-1);

                }
                return Unit.INSTANCE;
            }
            case 2: {
                PinnedAyahModel ayah = (PinnedAyahModel) data;
                // A null pinned ayah does nothing. Otherwise it is wrapped as a folder holding one
                // surah entry with one ayah, so showFolder receives the same shape as a stored
                // folder.
                if (ayah != null) {
                    ArrayList<BookmarkSurahModel> ayahList;
                    BookmarkSurahModel ayahItem;
                    BookmarkAyahModel ayahDetails;
                    BookmarksFolderModel folderDetails;
                    String surahName;
                    FolderWithBookmark folderWithBookmark;
                    ayahList = new ArrayList<>();
                    ArrayList<BookmarkAyahModel> listOfAyah;
                    listOfAyah = new ArrayList<>();
                    ayahDetails =
                            new BookmarkAyahModel(ayah.getNumberinsurah(),
                                    ayah.getCreatedAt());
                    listOfAyah.add(ayahDetails);

                    // The pinned ayah's id becomes the surah entry's id, and 0 fills the second
                    // long. The ayah goes in as its numberinsurah with its creation time.
                    ayahItem = new BookmarkSurahModel
                            (
                                    (long) ayah.getId(),
                                    (long) 0, ayah.getSurahNumber()
                                    , listOfAyah
                            );
                    ayahList.add(ayahItem);

                    // create folder
                    Long folderId = 0L;
                    surahName = activity.getString(R.string.label_pinned_ayahs);
                    String color = "green";
                    String solid = "#36B37E";
                    // The folder is built in memory with id 0, the localized pinned-ayahs label as
                    // its name, and the fixed colour pair "green" and "#36B37E".
                    folderDetails = new BookmarksFolderModel(folderId, surahName, color, solid);
                    folderWithBookmark = new FolderWithBookmark(folderDetails, ayahList);
                    // The tag "pinnedAyah" tells showFolder which source the folder came from.
                    BookmarkDetailsActivityV2.showFolder(activity, folderWithBookmark,
                            "pinnedAyah");
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // data must be non-null, because the toString call in the log line would otherwise
                // throw.
                FolderWithBookmark bookmarkList = (FolderWithBookmark) data;

                Log.d("getAllBookmarkFolder", bookmarkList.toString());
                BookmarkDetailsBinding bookmarkDetailsBinding = activity.binding;
                // The folder's own name is put in tvFolderName before the folder is displayed with
                // the "bookmarkSurah" tag.
                if (bookmarkDetailsBinding != null) {
                    ((MaterialTextView) bookmarkDetailsBinding.tvFolderName).setText(bookmarkList.getBookmarksFolderModel()
                            .getName());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                BookmarkDetailsActivityV2.showFolder(activity, bookmarkList, "bookmarkSurah");
                return Unit.INSTANCE;
            }
            case 4: {
                // Comparing with areEqual against TRUE means false and null both leave the views
                // unchanged. TRUE shows the play button and hides the media container, the reverse
                // of what the audio loaders do.
                if (Intrinsics.areEqual((Boolean) data, Boolean.TRUE))
                {
                    BookmarkDetailsBinding bookmarkDetailsBinding = activity.binding;
                    if (bookmarkDetailsBinding != null) {
                        ((MaterialCardView) bookmarkDetailsBinding.ivPlayFab).setVisibility(View.VISIBLE);
                        ((ConstraintLayout) bookmarkDetailsBinding.mediaContainer).setVisibility(View.GONE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }

                return Unit.INSTANCE;
            }
            case 5: {
                // Any non-null value, true or false, reloads the player, and null skips it.
                if ((Boolean) data != null) {
                    // The part is taken from activity.models using the activity's current
                    // rangeStart and rangeEnd.
                    ArrayList customAudioPart =
                            VariousTask.INSTANCE.getCustomAudioPart(activity.models,
                                    activity.rangeStart, activity.rangeEnd);
                    // The player is re-read and null-checked before each call. The calls run in
                    // this order: setMediaItems with the part, then prepare, then pause.
                    SimpleExoPlayer audioPlayerWrapper = activity.player;
                    if (audioPlayerWrapper != null)
                        audioPlayerWrapper.setMediaItems(customAudioPart);
                    SimpleExoPlayer audioPlayer = activity.player;
                    if (audioPlayer != null) {
                        audioPlayer.prepare();
                    }
                    SimpleExoPlayer audioPlayerWrapper2 = activity.player;
                    if (audioPlayerWrapper2 != null) {
                        audioPlayerWrapper2.pause();
                    }
                }

                return Unit.INSTANCE;
            }
            case 6: {
                // This behaves like case 4: only TRUE swaps the views back.
                if (Intrinsics.areEqual((Boolean) data, Boolean.TRUE))
                {
                    BookmarkDetailsBinding bookmarkDetailsBinding = activity.binding;
                    if (bookmarkDetailsBinding != null) {
                        ((MaterialCardView) bookmarkDetailsBinding.ivPlayFab).setVisibility(View.VISIBLE);
                        ((ConstraintLayout) bookmarkDetailsBinding.mediaContainer).setVisibility(View.GONE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                }

                return Unit.INSTANCE;
            }
            default: {
                // data must be a list of SurahFavoriteModel. Each element becomes one surah entry,
                // and a wrong element type fails only when the loop reads it.
                List favList = (List) data;

                Log.d("favList", favList.toString());

                ArrayList<BookmarkSurahModel> ayahList;
                ayahList = new ArrayList<>();
                for (SurahFavoriteModel ayah : (List<SurahFavoriteModel>) favList) {

                    ArrayList<BookmarkAyahModel> listOfAyah;
                    listOfAyah = new ArrayList<>();
                    BookmarkAyahModel ayahDetails;
                    ayahDetails =
                            new BookmarkAyahModel(1, ayah.getCreatedAt());
                    listOfAyah.add(ayahDetails);
                    BookmarkSurahModel ayahItem;
                    // A null id stays null, and any other id is narrowed to int and widened back
                    // to Long. A null surah number becomes 0.
                    Long valueOf = ayah.getId() != null ? Long.valueOf(ayah.getId().intValue())
                            : null;
                    ayahItem = new BookmarkSurahModel
                            (
                                    valueOf,
                                    (long) 0, ayah.getSurahNumber() != null ? ayah
                                            .getSurahNumber() : 0
                                    , listOfAyah
                            );

                    ayahList.add(ayahItem);
                }

                // create folder
                Long folderId = 0L;
                String surahName = activity.getString(R.string.label_favorite_surah);
                String color = "green";
                String solid = "#36B37E";
                BookmarksFolderModel folderDetails = new BookmarksFolderModel(folderId, surahName, color, solid);
                FolderWithBookmark folderWithBookmark = new FolderWithBookmark(folderDetails, ayahList);

                Log.d("folderWithBookmark", "" + folderWithBookmark);
                BookmarkDetailsActivityV2.showFolder(activity, folderWithBookmark,
                        "favoriteSurah");
                // showFolder runs first even for an empty list, so an empty folder is passed
                // before finish() closes the activity.
                if (favList.isEmpty()) {
                    activity.finish();

                }
                return Unit.INSTANCE;

            }
        }
    }
}
