/*
 * Edit screen for the user name, with back, password-edit and update-name actions attached as
 * click listeners. init reads the stored name and mobile number from PreferenceManager into the
 * header label, the editable name field and the mobile field. Views are looked up through
 * findCachedViewById and cached by id until onDestroyView clears the cache.
 */
package com.galnenor.memorizealquran.ui.fragments.profile;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnenor.memorizealquran.R;
import com.galnenor.memorizealquran.data.PreferenceManager;

import dc.ClickHandler;

import base.BaseFragment;

import java.util.LinkedHashMap;

import tc.BackClickHandler;

import tc.EditClickHandler;

public final class UserNameEditFragment extends BaseFragment {

  public static final int DEFAULT_FLAG = 0;
  public LinkedHashMap<Integer, View> viewCache = new LinkedHashMap<>();
  @Override
  public final int layoutId() {
    return R.layout.fragment_user_name_edit;
  }

  @Override
  public final void init(View view) {
    ((ImageView) findCachedViewById(R.id.ivBack)).setOnClickListener(new BackClickHandler(view, 1));

    ((ImageView) findCachedViewById(R.id.ivPassEdit)).setOnClickListener(new EditClickHandler(view, 1));

    ((Button) findCachedViewById(R.id.btnUpdateUserName)).setOnClickListener(new ClickHandler(15, this));

    //get user name from prefs
    ((TextView) findCachedViewById(R.id.etUserNameLabel)).setText(PreferenceManager.INSTANCE.getUserName());
    ((EditText) findCachedViewById(R.id.etUserName)).setText(PreferenceManager.INSTANCE.getUserName());
    ((TextView) findCachedViewById(R.id.etMobile)).setText(PreferenceManager.INSTANCE.getUserMobile());
  }

  // Finds a view in the fragment's root view and caches it by id
  public final View findCachedViewById(int id) {
    LinkedHashMap<Integer, View> cache = viewCache;
    View view = cache.get(id);
    // On a miss the view is searched for in the current root, and only a found view is cached;
    // with no root or an unknown id the result is null and nothing is stored.
    if (view == null) {
      View root = getView();
      if (root == null) {
        return null;
      }
      view = root.findViewById(id);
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
