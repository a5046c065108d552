/*
 * Saved state for a side sheet that adds one int after the superclass data, taken from the
 * behavior's v field when saving; CREATOR comes from StateCreatorFactory with id 7.
 */
package sidesheet;

import statecreator.StateCreatorFactory;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetSavedState extends savedstate.SavedStateBase {
    public static final Parcelable.Creator<SideSheetSavedState> CREATOR = new StateCreatorFactory(7);
    public final int state;

    // implementation of Parcelable interface
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(state);
    }

    public SideSheetSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // Read after the superclass data, in the same order writeToParcel wrote it.
        state = parcel.readInt();
    }

    public SideSheetSavedState(AbsSavedState absSavedState, SideSheetBehavior sideSheetBehavior) {
        super(absSavedState);
        state = sideSheetBehavior.v;
    }
}
