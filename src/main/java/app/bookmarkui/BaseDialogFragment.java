package app.bookmarkui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import app.base.FragmentCalls;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Bottom sheet whose content is the binding from createBinding. Callbacks reach subclasses under
 * their shrunk names: F onCreate, P onStart (x0 holds the dialog by then), H onDestroyView,
 * R onViewCreated; i0 sets the sheet's theme.
 */
public abstract class BaseDialogFragment extends BottomSheetDialogFragment implements FragmentCalls {
    public boolean S_3;
    public Dialog x0;
    /** Background work of the sheet (counts after a surah's state changed). */
    public final kotlinx.coroutines.CoroutineScope ioScope =
            kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO());

    public abstract ViewBinding createBinding(ViewGroup container);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createBinding(container).getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        F(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        R(view);
    }

    @Override
    public void onStart() {
        super.onStart();
        x0 = getDialog();
        P();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        H();
    }

    public void i0(int theme) {
        setStyle(STYLE_NORMAL, theme);
    }

    public void F(Bundle savedInstanceState) {
    }

    public void R(View view) {
    }

    public void P() {
    }

    public void H() {
    }

    /** dismiss() under its shrunk name. */
    public void d0() {
        dismiss();
    }
}
