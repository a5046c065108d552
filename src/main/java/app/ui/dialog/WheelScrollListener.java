/*
 * Reacts to the surah wheel moving. It stores the selected item's number and name in shared refs,
 * resets indexRef to 0, and schedules a SurahNameUpdater to refresh the wheel passed in as
 * wheel3dAyahNumber 500 ms later. The handler is cleared on each change, so a fast scroll triggers
 * only one refresh, built from the last position. The updater reads ayahRef as its index, which
 * this method has just set to the item's number.
 */
package app.ui.dialog;

import android.os.Handler;

import dialogs.ActivityDialogHost;
import app.ui.wheel.AbstractWheelView;
import app.ui.wheel.OnWheelChangedListener;
import app.ui.wheel.WheelItem;

import com.galnenor.memorizealquran.ui.othres.wheel_view.Wheel3DView;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class WheelScrollListener implements OnWheelChangedListener {

    public final ActivityDialogHost surahList;
    public final IntRef indexRef, ayahRef;
    /**
     * textRef receives the list the updater builds, not the item text.
     */
    public final ObjectRef nameRef, textRef;
    public final AbstractWheelView wheel;
    public final Handler handler;
    /**
     * These are passed to SurahNameUpdater in this order as the start and the end of its range.
     */
    public final int surahNumber, ayahNumber;

    public WheelScrollListener(
            IntRef indexRef,
            IntRef ayahRef,
            ObjectRef nameRef,
            Handler handler,
            ObjectRef textRef,
            ActivityDialogHost surahList,
            int surahNumber,
            int ayahNumber,
            AbstractWheelView wheel3dAyahNumber
    ) {
        this.indexRef = indexRef;
        this.ayahRef = ayahRef;
        this.nameRef = nameRef;
        this.handler = handler;
        this.textRef = textRef;
        this.surahList = surahList;
        this.surahNumber = surahNumber;
        this.ayahNumber = ayahNumber;
        this.wheel = wheel3dAyahNumber;
    }

    @Override
    public final void onItemChanged(
            Wheel3DView wheel3DView,
            int num,
            WheelItem wheelItem
    ) {
        String text = wheel3DView.getItemText(num);
        // The index is reset on every change, before the new number and name are stored.
        indexRef.element = 0;
        // The item must be non-null here, or this line throws NullPointerException.
        ayahRef.element = wheelItem.number;
        nameRef.element = wheelItem.name.toString();
        // Passing null clears every pending callback and message on this handler, including any
        // work others posted to it.
        handler.removeCallbacksAndMessages(null);
        // Debounce: only the last scroll position within 500 ms refreshes the entries.
        handler.postDelayed(new SurahNameUpdater(
                textRef,
                surahList,
                ayahRef,
                surahNumber,
                ayahNumber, wheel,
                 nameRef,
                 num,
                 text
        ), 500L);
    }
}
