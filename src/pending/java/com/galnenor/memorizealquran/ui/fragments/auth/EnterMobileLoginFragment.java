/*
 * Sets up the mobile-number login screen. setupView fetches a MobileLoginViewModel scoped to this
 * fragment and attaches listeners to the login button, the create-account link, the root layout,
 * the phone field and the country picker. It then copies the picker's current code into
 * countryCode and calls setupPhoneInput on the tilMobileNo layout and the etMobileNo field. Views
 * come from findCachedViewById, whose cache is emptied after the base I() call.
 */
package com.galnenor.memorizealquran.ui.fragments.auth;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.galnenor.memorizealquran.R;

import actions.ViewActionListener;
import actions.LoginClickListener;

import base.BaseFragment;

import authcallbacks.MobileEditorActionHandler;

import java.util.LinkedHashMap;

import handlers.FragmentHandler;

import clicks.MainLayoutClickListener;

import viewmodels.MobileLoginViewModel;

public final class EnterMobileLoginFragment extends BaseFragment {
    public static final int NONE = 0;
    public LinkedHashMap findViewCache;

    @Override
    public final void setupView(View view) {
        MobileLoginViewModel viewModel = new ViewModelProvider(this).get(MobileLoginViewModel.class);
        ((Button) findCachedViewById(R.id.btnLogin)).setOnClickListener(new LoginClickListener(1, this, view));
        ((TextView) findCachedViewById(R.id.tvCreateAccount)).setOnClickListener(new ViewActionListener(5, view, this));
        ((ConstraintLayout) findCachedViewById(R.id.mainLay)).setOnClickListener(new MainLayoutClickListener(12, this));
        ((TextInputEditText) findCachedViewById(R.id.etMobileNo)).setOnEditorActionListener(new MobileEditorActionHandler(this, 0));
        ((CountryCodePicker) findCachedViewById(R.id.codePicker))
                .setOnCountryChangeListener(new FragmentHandler(9, this));
        // Takes the picker's selection at setup, a string such as +44, so countryCode is set
        // before any country change is reported.
        String selectedCountryCodeWithPlus = ((CountryCodePicker) findCachedViewById(R.id.codePicker))
                .getSelectedCountryCodeWithPlus();
        countryCode = selectedCountryCodeWithPlus;
        TextInputLayout layout = (TextInputLayout) findCachedViewById(R.id.tilMobileNo);
        TextInputEditText text = (TextInputEditText) findCachedViewById(R.id.etMobileNo);
        setupPhoneInput(layout, text);
    }

    // Looks a view up once and keeps it by id
    public final View findCachedViewById(int id) {
        LinkedHashMap cache = this.findViewCache;
        View view = (View) cache.get(id);
        // A miss searches from S; a null result is not stored, so that id is searched again on the
        // next call.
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

    public EnterMobileLoginFragment() {
        // The cache must exist before setupView, since every lookup reads it.
        findViewCache = new LinkedHashMap<>();
    }

    @Override
    public final void I() {
        super.I();
        // The base I() runs first; clearing afterwards means later lookups go back to S instead of
        // using views stored earlier.
        clearFindViewByIdCache();
    }

    @Override
    public final void clearFindViewByIdCache() {
        findViewCache.clear();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_enter_mobile_login;
    }

    @Override
    public final void onViewReady(View view) {}
}
