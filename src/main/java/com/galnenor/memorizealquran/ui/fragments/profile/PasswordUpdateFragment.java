/*
 * Screen for changing the password, built around a fragment-scoped PasswordUpdateViewModel. init
 * creates a LoadingDialog on the host activity and attaches back, edit-name and update-password
 * click listeners. It then observes the view model's account activity for the lifetime of the view
 * and fills the name and mobile fields from PreferenceManager. Views are looked up through
 * findCachedViewById and cached by id until onDestroyView clears them.
 */
package com.galnenor.memorizealquran.ui.fragments.profile;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.galnenor.memorizealquran.R;
import com.galnenor.memorizealquran.data.PreferenceManager;

import dc.ClickHandler;

import dc.ObserverHandler;

import dialog.LoadingDialog;

import base.BaseFragment;

import java.util.LinkedHashMap;

import tc.BackClickHandler;

import tc.EditClickHandler;

import zc.PasswordUpdateViewModel;

public final class PasswordUpdateFragment extends BaseFragment {

  public PasswordUpdateViewModel viewModel;
  /**
   * Kept as a field rather than a local, so the listeners and the observer built with this
   * fragment can reach the dialog after init returns.
   */
  public LoadingDialog helper;
  public LinkedHashMap<Integer, View> viewCache = new LinkedHashMap<>();
  public static final int DEFAULT_FLAG = 0;

  @Override
  public final int layoutId() {
    return R.layout.fragment_password_update;
  }

  @Override
  public final void init(View view) {
    viewModel = new ViewModelProvider(this).get(PasswordUpdateViewModel.class);

    // requireActivity throws if the fragment is not attached, so this line relies on init running
    // while the fragment is attached.
    helper = new LoadingDialog(requireActivity(), 11);
    ((ImageView) findCachedViewById(R.id.ivBack)).setOnClickListener(new BackClickHandler(view, 0));

    ((ImageView) findCachedViewById(R.id.ivEditUserName)).setOnClickListener(new EditClickHandler(view, 0));
    ((Button) findCachedViewById(R.id.btnUpdatePass)).setOnClickListener(new ClickHandler(14, this));
    // Observing with the view lifecycle owner stops delivery when the view is destroyed, so
    // updates never reach cached views from an old hierarchy.
    viewModel.getAccountActivity().observe(getViewLifecycleOwner(), new ObserverHandler(5, this));
    ((TextView) findCachedViewById(R.id.etUserNameLabel)).setText(PreferenceManager.INSTANCE.getUserName());
    ((TextView) findCachedViewById(R.id.etMobile)).setText(PreferenceManager.INSTANCE.getUserMobile());
    ((TextView) findCachedViewById(R.id.tvUserName)).setText(PreferenceManager.INSTANCE.getUserName());
  }

  // Finds a view in the fragment's root view and caches it by id
  public final View findCachedViewById(int id) {
    LinkedHashMap<Integer, View> cache = viewCache;
    View view = cache.get(id);
    if (view == null) {
      View root = getView();
      if (root == null) {
        return null;
      }
      view = root.findViewById(id);
      // An id missing from the layout returns null and is left uncached, so the cast calls in init
      // need every id to exist in fragment_password_update.
      if (view == null) {
        return null;
      }
      cache.put(id, view);
    }
    return view;
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    clearViewCache();
  }

  @Override
  public final void clearViewCache() {
    viewCache.clear();
  }

  @Override
  public final void clickHandler(View view) {
  }
}
