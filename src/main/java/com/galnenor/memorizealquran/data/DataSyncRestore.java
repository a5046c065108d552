/*
 * Converts locally stored user data into the Sync* input objects for a GraphQL sync request:
 * bookmark folders, favourite surahs, the last-read position, memorisation plans and the pinned
 * ayah. Every scalar, nested object and list goes through VariousTask.gqlS, which yields a
 * GqlValue, before it reaches a constructor. The methods keep no state and can be called in any
 * order. Null inputs become empty lists, zeros or empty strings, except the pinned ayah, which
 * becomes null.
 */
package com.galnenor.memorizealquran.data;

import app.input.SyncBookmarkAyah;
import app.input.SyncBookmark;
import app.input.SyncDataList;
import app.input.SyncFavorite;
import app.input.SyncLastRead;
import app.input.SyncMyPlan;
import app.input.SyncPinnedAyah;
import app.input.SyncPlanInfo;

import com.galnenor.memorizealquran.data.database.BookmarkSurahModel;
import com.galnenor.memorizealquran.data.database.LastReadModel;
import com.galnenor.memorizealquran.data.database.MyPlanModel;
import com.galnenor.memorizealquran.data.database.PinnedAyahModel;
import com.galnenor.memorizealquran.data.database.SurahFavoriteModel;
import com.galnenor.memorizealquran.ui.models.BookmarkAyahModel;
import com.galnenor.memorizealquran.ui.models.FolderWithBookmark;
import com.galnenor.memorizealquran.utils.VariousTask;

import com.apollographql.apollo3.api.Optional;
import gql.GqlValue;

import java.util.ArrayList;
import java.util.List;

/**
 * Stateless singleton. Callers use INSTANCE, since the constructor is private.
 */
public final class DataSyncRestore {
    public static final DataSyncRestore INSTANCE = new DataSyncRestore();

    private DataSyncRestore() {
    }

    /**
     * Builds three levels: one SyncBookmark per folder, one SyncDataList per bookmarked surah
     * inside it, and one SyncBookmarkAyah per ayah inside that, keeping input order at each level.
     * A null list gives an empty result. A folder with a null surah list, or a surah with a null
     * ayah list, still appears with an empty nested list.
     */
    public final ArrayList<SyncBookmark> getSyncBookmarks(List<FolderWithBookmark> list) {
        ArrayList<SyncBookmark> arrayList = new ArrayList<>();
        if (list != null) {
            for (FolderWithBookmark folderWithBookmark : list) {
                ArrayList arrayList2 = new ArrayList();
                List<BookmarkSurahModel> bookmarkSurahModelList = folderWithBookmark.getBookmarkSurahModelList();
                if (bookmarkSurahModelList != null) {
                    for (BookmarkSurahModel bookmarkSurahModel : bookmarkSurahModelList) {
                        ArrayList arrayList3 = new ArrayList();
                        List<BookmarkAyahModel> ayahs = bookmarkSurahModel.getAyahs();
                        if (ayahs != null) {
                            for (BookmarkAyahModel bookmarkAyahModel : ayahs) {
                                VariousTask variousTask = VariousTask.INSTANCE;
                                Integer numberinsurah = bookmarkAyahModel.getNumberinsurah();
                                // A null ayah number is sent as 0. The creation time is passed as
                                // returned.
                                arrayList3.add(new SyncBookmarkAyah(variousTask.gqlS(Integer.valueOf(numberinsurah != null ? numberinsurah.intValue() : 0)), variousTask.gqlS(bookmarkAyahModel.getCreatedAt())));
                            }
                        }
                        VariousTask variousTask2 = VariousTask.INSTANCE;
                        arrayList2.add(new SyncDataList(variousTask2.gqlS(Integer.valueOf(bookmarkSurahModel.getSurahNumber())), variousTask2.gqlS(arrayList3)));
                    }
                }
                VariousTask variousTask3 = VariousTask.INSTANCE;
                // Each FolderWithBookmark is expected to carry a folder model, because the name
                // and colour code are read from getBookmarksFolderModel() directly.
                arrayList.add(new SyncBookmark(variousTask3.gqlS(folderWithBookmark.getBookmarksFolderModel().getName()), variousTask3.gqlS(folderWithBookmark.getBookmarksFolderModel().getColorCode()), variousTask3.gqlS(arrayList2)));
            }
        }
        return arrayList;
    }

    /**
     * Maps each favourite row to a SyncFavorite with four fields: its id as a string, its surah
     * number, the favourite flag as a Boolean and its creation time. A null list gives an empty
     * result.
     */
    public final ArrayList<SyncFavorite> getSyncFavSurahs(List<SurahFavoriteModel> list) {
        ArrayList<SyncFavorite> arrayList = new ArrayList<>();
        if (list != null) {
            for (SurahFavoriteModel surahFavoriteModel : list) {
                VariousTask variousTask = VariousTask.INSTANCE;
                String valueOf = String.valueOf(surahFavoriteModel.getId());
                Integer surahNumber = surahFavoriteModel.getSurahNumber();
                int favoriteFlag = 0;
                // A null surah number becomes 0.
                int intValue = surahNumber != null ? surahNumber.intValue() : 0;
                Integer isFavorite = surahFavoriteModel.isFavorite();
                // Only a stored value of exactly 1 counts as favourite: 1 gives true, while 0, 2
                // or null give false.
                if (isFavorite != null && isFavorite.intValue() == 1) {
                    favoriteFlag = 1;
                }
                arrayList.add(new SyncFavorite(variousTask.gqlS(valueOf), variousTask.gqlS(Integer.valueOf(intValue)), variousTask.gqlS(Boolean.valueOf(favoriteFlag != 0)), variousTask.gqlS(surahFavoriteModel.getCreatedAt())));
            }
        }
        return arrayList;
    }

    /**
     * Always returns a SyncLastRead, even for a null model; in that case the surah and ayah
     * numbers fall back to 0.
     */
    public final SyncLastRead getSyncLastRead(LastReadModel lastReadModel) {
        int surahNumber;
        VariousTask variousTask = VariousTask.INSTANCE;
        GqlValue gqlS = variousTask.gqlS(String.valueOf(lastReadModel != null ? Integer.valueOf(lastReadModel.getId()) : null));
        if (lastReadModel != null) {
            surahNumber = Integer.valueOf(lastReadModel.getSurahNumber()).intValue();
        } else {
            surahNumber = 0;
        }
        GqlValue gqlS2 = variousTask.gqlS(Integer.valueOf(surahNumber));
        GqlValue gqlS3 = variousTask.gqlS(Integer.valueOf(lastReadModel != null ? Integer.valueOf(lastReadModel.getNumberinsurah()).intValue() : 0));
        // createdAt becomes an empty string both when the model is null and when it has no
        // creation time.
        String str = "";
        if (lastReadModel != null) {
            String createdAt = lastReadModel.getCreatedAt();
            if (createdAt != null) {
                str = createdAt;
            }
        }
        return new SyncLastRead(gqlS, gqlS2, gqlS3, variousTask.gqlS(str));
    }

    /**
     * Produces one SyncMyPlan per plan. Each carries three SyncPlanInfo blocks built from the same
     * seven fields: Quran index, ayah number in Quran, ayah number in surah, surah number, surah
     * name, juz number and date. A null list gives an empty result.
     */
    public final ArrayList<SyncMyPlan> getSyncMyPlan(List<MyPlanModel> list) {
        ArrayList<SyncMyPlan> arrayList = new ArrayList<>();
        if (list != null) {
            for (MyPlanModel myPlanModel : list) {
                // Surah names are the only plan-info fields given a default: a null name becomes
                // an empty string, while numbers and dates are passed as returned.
                String fromSurahName = myPlanModel.getFromInfo().getSurahName();
                if (fromSurahName == null) {
                    fromSurahName = "";
                }
                String currentSurahName = myPlanModel.getCurrentAt().getSurahName();
                if (currentSurahName == null) {
                    currentSurahName = "";
                }
                String toSurahName = myPlanModel.getToInfo().getSurahName();
                if (toSurahName == null) {
                    toSurahName = "";
                }
                // Argument order is plan name, then the from, to and current-position blocks, then
                // selected time, the notify flag as a Boolean and creation time. The names above
                // were resolved in a different order, so keep each name matched to its own block
                // when editing.
                arrayList.add(new SyncMyPlan(VariousTask.INSTANCE.gqlS(myPlanModel.getPlanName()), VariousTask.INSTANCE.gqlS(new SyncPlanInfo(VariousTask.INSTANCE.gqlS(myPlanModel.getFromInfo().getQuranIndexNo()), VariousTask.INSTANCE.gqlS(myPlanModel.getFromInfo().getAyahNumberInQuran()), VariousTask.INSTANCE.gqlS(myPlanModel.getFromInfo().getAyahNumberInSurah()), VariousTask.INSTANCE.gqlS(myPlanModel.getFromInfo().getSurahNumber()), VariousTask.INSTANCE.gqlS(fromSurahName), VariousTask.INSTANCE.gqlS(myPlanModel.getFromInfo().getJuzNumber()), VariousTask.INSTANCE.gqlS(myPlanModel.getFromInfo().getMDate()))), VariousTask.INSTANCE.gqlS(new SyncPlanInfo(VariousTask.INSTANCE.gqlS(myPlanModel.getToInfo().getQuranIndexNo()), VariousTask.INSTANCE.gqlS(myPlanModel.getToInfo().getAyahNumberInQuran()), VariousTask.INSTANCE.gqlS(myPlanModel.getToInfo().getAyahNumberInSurah()), VariousTask.INSTANCE.gqlS(myPlanModel.getToInfo().getSurahNumber()), VariousTask.INSTANCE.gqlS(toSurahName), VariousTask.INSTANCE.gqlS(myPlanModel.getToInfo().getJuzNumber()), VariousTask.INSTANCE.gqlS(myPlanModel.getToInfo().getMDate()))), VariousTask.INSTANCE.gqlS(new SyncPlanInfo(VariousTask.INSTANCE.gqlS(myPlanModel.getCurrentAt().getQuranIndexNo()), VariousTask.INSTANCE.gqlS(myPlanModel.getCurrentAt().getAyahNumberInQuran()), VariousTask.INSTANCE.gqlS(myPlanModel.getCurrentAt().getAyahNumberInSurah()), VariousTask.INSTANCE.gqlS(myPlanModel.getCurrentAt().getSurahNumber()), VariousTask.INSTANCE.gqlS(currentSurahName), VariousTask.INSTANCE.gqlS(myPlanModel.getCurrentAt().getJuzNumber()), VariousTask.INSTANCE.gqlS(myPlanModel.getCurrentAt().getMDate()))), VariousTask.INSTANCE.gqlS(myPlanModel.getSelectedTime()), VariousTask.INSTANCE.gqlS(Boolean.valueOf(myPlanModel.isNotify())), VariousTask.INSTANCE.gqlS(myPlanModel.getCreatedAt())));
            }
        }
        return arrayList;
    }

    /**
     * Unlike the other converters, this returns null for a null model rather than a default
     * object, so callers must handle a missing pinned ayah.
     */
    public final SyncPinnedAyah getSyncPinnedAyah(PinnedAyahModel pinnedAyahModel) {
        SyncPinnedAyah syncPinnedAyah;
        int ayahNumber;
        if (pinnedAyahModel == null) {
            return null;
        }
        VariousTask variousTask = VariousTask.INSTANCE;
        GqlValue gqlS = variousTask.gqlS(String.valueOf(pinnedAyahModel.getId()));
        // Only the Quran-wide ayah number gets a 0 fallback. The in-surah number and surah number
        // are passed without one.
        Integer ayahNumberInQuran = pinnedAyahModel.getAyahNumberInQuran();
        String str = "";
        if (ayahNumberInQuran != null) {
            ayahNumber = ayahNumberInQuran.intValue();
        } else {
            ayahNumber = 0;
        }
        GqlValue gqlS2 = variousTask.gqlS(Integer.valueOf(ayahNumber));
        GqlValue gqlS3 = variousTask.gqlS(pinnedAyahModel.getNumberinsurah());
        GqlValue gqlS4 = variousTask.gqlS(pinnedAyahModel.getSurahNumber());
        // A null creation time becomes an empty string.
        String createdAt = pinnedAyahModel.getCreatedAt();
        if (createdAt != null) {
            str = createdAt;
        }
        syncPinnedAyah = new SyncPinnedAyah(gqlS, gqlS2, gqlS3, gqlS4, variousTask.gqlS(str));
        return syncPinnedAyah;
    }
}
