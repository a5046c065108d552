package r3;

import android.view.View;

import androidx.fragment.app.Fragment;

/** A click of the older screens chosen by kind; 24: ProfileInfoFragment's back arrow closes ProfileActivity. */
public final class IndexClickHandler implements View.OnClickListener {
    public final int kind;
    public final Fragment fragment;

    public IndexClickHandler(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.requireActivity().finish();
    }
}
