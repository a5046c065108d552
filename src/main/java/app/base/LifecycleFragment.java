package app.base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Fragment whose lifecycle callbacks reach the current screens under their shrunk names:
 * F onCreate, H onDestroyView, M onPause, N onResume, P onStart, Q onStop, R onViewCreated (some
 * screens name that one onViewCreated(View)). S_3 is the flag the shrunk overrides set in place of
 * calling up; the real callback has already run.
 */
public abstract class LifecycleFragment extends Fragment implements FragmentCalls {
    public boolean S_3;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        F(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        R(view);
        onViewCreated(view);
    }

    @Override
    public void onStart() {
        super.onStart();
        P();
    }

    @Override
    public void onResume() {
        super.onResume();
        N();
    }

    @Override
    public void onPause() {
        super.onPause();
        M();
    }

    @Override
    public void onStop() {
        super.onStop();
        Q();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        H();
    }

    public void F(Bundle savedInstanceState) {
    }

    public void R(View view) {
    }

    public void onViewCreated(View view) {
    }

    public void P() {
    }

    public void N() {
    }

    public void M() {
    }

    public void Q() {
    }

    public void H() {
    }
}
