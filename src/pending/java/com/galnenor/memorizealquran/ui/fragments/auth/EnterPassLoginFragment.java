/*
 * Runs the password step of login. F(bundle) reads the mobileNumber argument into a field.
 * setupView fetches a LoginViewModel scoped to this fragment and creates one LoadingDialog, shared
 * by the login button's listener and the LoginObserver on resultLiveData. It also attaches
 * listeners to the forget-password and create-account links, the root layout and the password
 * field. M() hands null to j() on resultLiveData.
 */
package com.galnenor.memorizealquran.ui.fragments.auth;

import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputEditText;
import com.galnenor.memorizealquran.R;

import callbacks.CreateAccountClickListener;
import callbacks.FragmentActionListener;
import callbacks.LayoutClickListener;

import actions.ViewActionListener;

import dialog.LoadingDialog;

import base.BaseFragment;

import authcallbacks.LoginObserver;

import java.util.LinkedHashMap;

import editors.EditorActionListener;

import viewmodels.LoginViewModel;

public final class EnterPassLoginFragment extends BaseFragment {
    public static final int NONE = 0;
    public LoginViewModel loginViewModel;
    public LinkedHashMap findViewCache;
    /**
     * Empty until F(bundle) runs; afterwards it holds the argument value or "0".
     */
    public String mobileNumber = "";

    @Override
    public final void F(Bundle bundle) {
        super.F(bundle);
        BaseBundle arguments = this.r;
        String number;
        if (arguments != null) {
            // getString falls back to "" when the key is missing, so null is reached only when
            // there are no arguments. With no arguments the field becomes "0"; with arguments
            // lacking the key it becomes "".
            number = arguments.getString("mobileNumber", "");
        } else {
            number = null;
        }
        if (number == null) {
            number = "0";
        }
        mobileNumber = number;
        Log.d("bundle", number.toString());
    }

    @Override
    public final void M() {
        Q = true;
        // Reset the live data value
        loginViewModel.resultLiveData.j(null);
    }

    @Override
    public final void setupView(View view) {
        this.loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        // One dialog instance is handed to both the login listener and the observer below, so both
        // act on the same dialog.
        LoadingDialog phoneAuthHelper = new LoadingDialog(W(), 11);
        ((Button) findCachedViewById(R.id.btnLogin)).setOnClickListener(new ViewActionListener(6, this, phoneAuthHelper));
        ((TextView) findCachedViewById(R.id.tvForgetPass)).setOnClickListener(new FragmentActionListener(5, view, this));
        ((TextView) findCachedViewById(R.id.tvCreateAc)).setOnClickListener(new CreateAccountClickListener(3, view, this));
        loginViewModel.resultLiveData.observe(v(), new LoginObserver(this, phoneAuthHelper, 0));
        // to hide keyboard
        ((ConstraintLayout) findCachedViewById(R.id.mainLay)).setOnClickListener(new LayoutClickListener(10, this));
        ((TextInputEditText) findCachedViewById(R.id.etLoginPass))
                .setOnEditorActionListener(new EditorActionListener(1, this));
    }

    // Looks a view up once and keeps it by id
    public final View findCachedViewById(int id) {
        LinkedHashMap cache = this.findViewCache;
        View view = (View) cache.get(id);
        // Only found views are stored. A miss, whether S is null or nothing matches, returns null
        // and is searched again later.
        if (view == null) {
            View rootView = S;
            if (rootView != null) {
                view = rootView.findViewById(id);
                if (view != null) {
                    cache.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    public EnterPassLoginFragment() {
        findViewCache = new LinkedHashMap<>();
    }

    @Override
    public final void I() {
        super.I();
        clearFindViewByIdCache();
    }

    @Override
    public final void clearFindViewByIdCache() {
        findViewCache.clear();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_enter_pass_login;
    }

    @Override
    public final void onViewReady(View view) {}
}
