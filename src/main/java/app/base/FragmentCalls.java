/*
 * Gives an implementing class default methods that cast this to Fragment, or to DialogFragment for
 * d0, k0 and h0, and forward to the matching Fragment call. Only fragments may implement it, and
 * the dialog three need a DialogFragment; otherwise each call throws ClassCastException.
 */
package app.base;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

/**
 * The shrunk names under which the current screens call Fragment's own methods, for the app's
 * fragment bases.
 */
public interface FragmentCalls {
    /**
     * X and W use the require variants, which throw IllegalStateException while the fragment is
     * detached. n and currentActivity return null in that case instead.
     */
    default Context X() {
        return ((Fragment) this).requireContext();
    }

    default FragmentActivity W() {
        return ((Fragment) this).requireActivity();
    }

    default FragmentActivity n() {
        return ((Fragment) this).getActivity();
    }

    default FragmentActivity currentActivity() {
        return ((Fragment) this).getActivity();
    }

    /**
     * Throws IllegalStateException when the fragment has no view, such as before onCreateView or
     * after onDestroyView.
     */
    default LifecycleOwner w() {
        return ((Fragment) this).getViewLifecycleOwner();
    }

    default String v(int resId) {
        return ((Fragment) this).getString(resId);
    }

    default LayoutInflater r() {
        return ((Fragment) this).getLayoutInflater();
    }

    default ViewModelStore h() {
        return ((Fragment) this).getViewModelStore();
    }

    default ViewModelProvider.Factory q() {
        return ((Fragment) this).getDefaultViewModelProviderFactory();
    }

    /** getDefaultViewModelCreationExtras; lifecycle 2.3.1 has none, and E6.n_2 does not use it. */
    default Object d() {
        // Always null, so callers get no creation extras from here.
        return null;
    }

    /** startActivity(intent, options). */
    default void c0(android.content.Intent intent, android.os.Bundle options) {
        ((Fragment) this).startActivity(intent, options);
    }

    /** DialogFragment's dismiss, show and setCancelable, for the dialog fragments. */
    default void d0() {
        ((androidx.fragment.app.DialogFragment) this).dismiss();
    }

    default void k0(androidx.fragment.app.FragmentManager manager, String tag) {
        ((androidx.fragment.app.DialogFragment) this).show(manager, tag);
    }

    default void h0(boolean cancelable) {
        ((androidx.fragment.app.DialogFragment) this).setCancelable(cancelable);
    }

    /**
     * Fragment accepts this registration only until it passes the CREATED state, for instance in a
     * field initializer or onCreate. Later calls throw IllegalStateException.
     */
    default <I, O> ActivityResultLauncher<I> U(ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        return ((Fragment) this).registerForActivityResult(contract, callback);
    }
}
