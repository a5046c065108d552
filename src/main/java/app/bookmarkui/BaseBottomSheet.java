/*
 * Builds a bottom sheet's view from the subclass's binding, ignoring the passed inflater. It calls
 * R with that view once the base setup in onViewCreated has run.
 */
package app.bookmarkui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import app.base.FragmentCalls;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Bottom sheet whose content is the binding from inflateBinding; the view reaches subclasses
 * through R (onViewCreated).
 */
public abstract class BaseBottomSheet extends BottomSheetDialogFragment implements FragmentCalls {
    public abstract ViewBinding inflateBinding(ViewGroup container);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // inflateBinding runs each time the sheet's view is created, and only the binding's root
        // is kept here. A subclass that needs the binding later must hold it itself.
        return inflateBinding(container).getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        R(view);
    }

    public void R(View view) {
    }
}
