/*
 * Deferred task that rebuilds a wheel's entries. It asks ActivityDialogHost for the surah names in
 * the range startIndex to endIndex for the index held in indexRef. It then stores the list in the
 * entries ref and gives it to the wheel view. Because indexRef is read when run executes rather
 * than when the task is built, the latest value written to the ref is used.
 */
package app.ui.dialog;

import android.util.Log;

import dialogs.ActivityDialogHost;
import app.ui.wheel.AbstractWheelView;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class SurahNameUpdater implements Runnable {
    public final int startIndex, endIndex;
    public final ActivityDialogHost surahModel;
    public final IntRef indexRef;
    public final ObjectRef entries, nameRef;
    public final AbstractWheelView wheelView;
    public final int index;
    public final String surahName;

    public SurahNameUpdater(
            ObjectRef entriesRef,
            ActivityDialogHost surahModel,
            IntRef indexRef,
            int startIndex,
            int endIndex,
            AbstractWheelView wheelView,
            ObjectRef nameRef,
            int currentIndex,
            String surahName
    ) {
        this.entries = entriesRef;
        this.surahModel = surahModel;
        this.indexRef = indexRef;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.wheelView = wheelView;
        this.nameRef = nameRef;
        this.index = currentIndex;
        this.surahName = surahName;
    }

    @Override
    public final void run() {
        ArrayList list = ActivityDialogHost.getSurahNamesInRange(indexRef.element, startIndex, endIndex);
        // The ref holds the same list the wheel shows, so code that reads the ref sees the current
        // entries.
        entries.element = list;
        wheelView.setEntries(list);
        // Logs the ref index and name as they are at run time next to the position and text
        // captured at construction, which may differ.
        Log.i("WheelView", "delay wheel3dSurahName:  " + indexRef.element
                + "  "
                + nameRef.element
                + String.format("index: %d, text: %s", Arrays.copyOf(new Object[]{Integer.valueOf(index), surahName}, 2))
        );
    }
}
