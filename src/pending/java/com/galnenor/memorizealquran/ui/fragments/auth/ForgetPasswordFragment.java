/*
 * Runs the forgot-password screen. onViewReady reads the mobileNumber argument. setupView fetches
 * a ForgetPasswordViewModel scoped to this fragment, creates a LoadingDialog, wires the send
 * button, the root layout, the mobile field and the country picker, and observes resultLiveData
 * through a LoginObserver. After copying the picker's code into countryCode and calling
 * setupPhoneInput, setupView passes countryCode and mobileNumber to l_2.E0 and shows the result in
 * etLoginMobile. M() hands null to j() on resultLiveData.
 */
package com.galnenor.memorizealquran.ui.fragments.auth;

import android.os.BaseBundle;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import ce.l_2;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.galnenor.memorizealquran.R;

import callbacks.LayoutClickListener;

import dialog.LoadingDialog;

import base.BaseFragment;

import authcallbacks.LoginObserver;

import java.util.LinkedHashMap;

import handlers.CountryChangeHandler;

import common.NavigationClickListener;

import editors.EditorActionListener;

import viewmodels.ForgetPasswordViewModel;

public final class ForgetPasswordFragment extends BaseFragment {
    public static final int NONE = 0;
    public ForgetPasswordViewModel forgetPasswordViewModel;
    /**
     * Created in setupView from W() and 11; null before that.
     */
    public LoadingDialog phoneAuthHelper;
    public LinkedHashMap findViewCache;
    public String mobileNumber = "";

    @Override
    public final void M() {
        Q = true;
        // Reset the live data value
        forgetPasswordViewModel.resultLiveData.j(null);
    }

    @Override
    public final void setupView(View view) {
        this.forgetPasswordViewModel = new ViewModelProvider(this).get(ForgetPasswordViewModel.class);
        phoneAuthHelper = new LoadingDialog(W(), 11);
        ((Button) findCachedViewById(R.id.btnSend)).setOnClickListener(new NavigationClickListener(19, this));
        // This LoginObserver receives the root view and 1. The password screen's observer receives
        // the dialog instead.
        forgetPasswordViewModel.resultLiveData.observe(v(), new LoginObserver(this, view, 1));
        // to hide keyboard
        ((ConstraintLayout) findCachedViewById(R.id.mainLay)).setOnClickListener(new LayoutClickListener(11, this));
        ((TextInputEditText) findCachedViewById(R.id.etLoginMobile))
                .setOnEditorActionListener(new EditorActionListener(2, this));
        ((CountryCodePicker) findCachedViewById(R.id.codePicker))
                .setOnCountryChangeListener(new CountryChangeHandler(this));
        String selectedCountryCodeWithPlus = ((CountryCodePicker) findCachedViewById(R.id.codePicker))
                .getSelectedCountryCodeWithPlus();
        // Read before E0 below, so the number is combined with the code selected at setup, a
        // string such as +44.
        countryCode = selectedCountryCodeWithPlus;
        TextInputLayout layout = (TextInputLayout) findCachedViewById(R.id.tilEmailId);
        TextInputEditText text = (TextInputEditText) findCachedViewById(R.id.etLoginMobile);
        setupPhoneInput(layout, text);
        // Holds "" unless onViewReady has already stored the argument value, so the result depends
        // on which of the two ran first.
        String number = this.mobileNumber;
        // The E0 result replaces mobileNumber and is what the field shows next.
        this.mobileNumber = l_2.E0(countryCode, number);
        ((TextInputEditText) findCachedViewById(R.id.etLoginMobile)).setText(this.mobileNumber);
    }

    @Override
    public final void onViewReady(View view) {
        BaseBundle arguments = this.r;
        String number;
        if (arguments != null) {
            number = arguments.getString("mobileNumber", "");
        } else {
            number = null;
        }
        // Same fallback as the password screen: no arguments gives "0", and arguments without the
        // key give "".
        mobileNumber = number == null ? "0" : number;
    }

    // Looks a view up once and keeps it by id
    public final View findCachedViewById(int id) {
        LinkedHashMap cache = this.findViewCache;
        View view = (View) cache.get(id);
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

    public ForgetPasswordFragment() {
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
        return R.layout.fragment_forget_password;
    }
}
