/*
 * Keeps process-wide in-memory state: base and memorised surah and juz lists, bookmarked surah and
 * juz lists, the user's dashboard profile, two progress bar sizes and a playing-type value. Every
 * field is static, so the INSTANCE getters and the static mPlayingType accessors all read and
 * write the same storage. Nothing here persists the data, so it lasts only as long as the process.
 */
package com.galnenor.memorizealquran.data;

import androidx.annotation.Keep;

import com.galnenor.memorizealquran.ui.models.JuzBookmarkRes;
import com.galnenor.memorizealquran.ui.models.JuzModel;
import com.galnenor.memorizealquran.ui.models.JuzSurahBookmarkRes;
import com.galnenor.memorizealquran.ui.models.SurahModel;
import com.galnenor.memorizealquran.ui.models.UserProfileInfo;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

@Keep
public final class SharedData {
    public static final SharedData INSTANCE = new SharedData();
    @SerializedName("innerProgressBarSize")
    private static int innerProgressBarSize = 0;
    /**
     * Public and nullable, starting at 0. Code may assign it directly or through setMPlayingType,
     * and getMPlayingType returns whatever was set, null included.
     */
    public static Integer mPlayingType = 0;
    @SerializedName("progressBarSize")
    private static int progressBarSize = 0;

    /**
     * The list references are final, but their contents are not. The getters hand out these same
     * objects, so a change made through one getter is seen by every other reader.
     */
    public static final ArrayList<SurahModel> baseSurahList = new ArrayList<>();
    public static final ArrayList<JuzModel> baseJuzList = new ArrayList<>();
    public static final ArrayList<SurahModel> memorizedSurahList = new ArrayList<>();
    public static final ArrayList<JuzModel> memorizedJuzList = new ArrayList<>();
    public static final ArrayList<JuzSurahBookmarkRes> baseSurahBookmarkedList = new ArrayList<>();
    public static final ArrayList<JuzBookmarkRes> baseJuzBookmarkedList = new ArrayList<>();
    /**
     * Null until some code assigns it, so getDashBoardData returns null before then.
     */
    public static UserProfileInfo dashBoardData;

    private SharedData() {
    }

    public final ArrayList<SurahModel> getBaseSurahList() {
        return baseSurahList;
    }

    public final ArrayList<JuzModel> getBaseJuzList() {
        return baseJuzList;
    }

    public final ArrayList<SurahModel> getMemorizedSurahList() {
        return memorizedSurahList;
    }

    public final ArrayList<JuzModel> getMemorizedJuzList() {
        return memorizedJuzList;
    }

    public final ArrayList<JuzSurahBookmarkRes> getBaseSurahBookmarkedList() {
        return baseSurahBookmarkedList;
    }

    public final ArrayList<JuzBookmarkRes> getBaseJuzBookmarkedList() {
        return baseJuzBookmarkedList;
    }

    public final UserProfileInfo getDashBoardData() {
        return dashBoardData;
    }

    public final int getInnerProgressBarSize() {
        return innerProgressBarSize;
    }

    public static Integer getMPlayingType() {
        return mPlayingType;
    }

    public final int getProgressBarSize() {
        return progressBarSize;
    }

    public final void setInnerProgressBarSize(int size) {
        innerProgressBarSize = size;
    }

    public static void setMPlayingType(Integer playingType) {
        mPlayingType = playingType;
    }

    public final void setProgressBarSize(int size) {
        progressBarSize = size;
    }
}
