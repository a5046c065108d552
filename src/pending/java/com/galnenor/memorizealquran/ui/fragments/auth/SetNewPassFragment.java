package com.galnenor.memorizealquran.ui.fragments.auth;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputEditText;
import com.galnenor.memorizealquran.R;
import com.galnenor.memorizealquran.data.PreferenceManager;

import adapters.AuthClickListener;

import authlisteners.EditorActionHandler;
import authlisteners.SetNewPassResultObserver;

import base.BaseFragment;

import dialog.LoadingDialog;

import listeners.LayoutClickListener;

import java.util.LinkedHashMap;

import viewmodel.SetNewPassViewModel;

public final class SetNewPassFragment extends BaseFragment {
    public SetNewPassViewModel viewModel;

    @Override
    public final void onBindView(View view) {

    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_set_new_pass;
    }

    @Override
    public final void M() {
        Q = true;
        viewModel.resultLiveData.j(null);
    }

    @Override
    public final void S(View view) {
        viewModel = new ViewModelProvider(this).get(SetNewPassViewModel.class);
        // A single dialog instance is shared by the button listener and the result observer, so
        // both act on the same dialog.
        final LoadingDialog loadingDialog = new LoadingDialog(W(), 11);

        ((Button) getCachedView(R.id.btnLogin)).setOnClickListener(new AuthClickListener(2, this, loadingDialog));

        final SetNewPassFragment this_ = this;
        viewModel.resultLiveData.d(v(), new SetNewPassResultObserver(this_, loadingDialog));

        ((TextView) getCachedView(R.id.tvUserName)).setText(PreferenceManager.INSTANCE.getUserName());

        ((ConstraintLayout) getCachedView(R.id.mainLay)).setOnClickListener(new LayoutClickListener(13, this));

        ((TextInputEditText) getCachedView(R.id.etLoginPass))
                .setOnEditorActionListener(new EditorActionHandler(this, 1));

    }

    public LinkedHashMap viewCache = new LinkedHashMap();

    @Override
    public final void I() {
        super.I();
        clearFindViewByIdCache();
    }

    /**
     * For example, the first call for R.id.btnLogin searches under S and stores the hit; later
     * calls return the stored view without searching. If S is null or the id is absent it returns
     * null and caches nothing, so the next call searches again; callers cast and dereference the
     * result, so each id must exist in the layout.
     */
    public final View getCachedView(int id) {
        View cachedView = (View) viewCache.get(id);
        if (cachedView == null) {
            View view;
            view = S;
            if( view != null ) {
                cachedView = view.findViewById(id);
                if (cachedView != null) {
                    viewCache.put(id, cachedView);
                    return cachedView;
                }
            }
            cachedView = null;
        }
        return cachedView;
    }

    @Override
    public final void clearFindViewByIdCache() {
        viewCache.clear();
    }

}
