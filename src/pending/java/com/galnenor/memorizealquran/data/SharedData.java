package com.galnenor.memorizealquran.data;

import androidx.annotation.Keep;

import json.JsonName;

/**
 * Every field is static, so the getters and setters on INSTANCE read and write one state shared
 * across the whole process.
 */
@Keep
public final class SharedData {
    public static final SharedData INSTANCE = new SharedData();
    @JsonName("innerProgressBarSize")
    private static int innerProgressBarSize = 0;
    /**
     * Boxed, unlike the sizes. It starts at 0, but the setter accepts null and the getter then
     * returns null.
     */
    private static Integer mPlayingType = 0;
    @JsonName("progressBarSize")
    private static int progressBarSize = 0;

    private SharedData() {
    }

    public final int getInnerProgressBarSize() {
        return innerProgressBarSize;
    }

    public final Integer getMPlayingType() {
        return mPlayingType;
    }

    public final int getProgressBarSize() {
        return progressBarSize;
    }

    public final void setInnerProgressBarSize(int size) {
        innerProgressBarSize = size;
    }

    public final void setMPlayingType(Integer playingType) {
        mPlayingType = playingType;
    }

    public final void setProgressBarSize(int size) {
        progressBarSize = size;
    }
}
