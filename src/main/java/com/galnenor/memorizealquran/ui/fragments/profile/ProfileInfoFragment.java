/*
 * Profile screen that shows the stored user name and contact detail from PreferenceManager and
 * offers back, edit-name, edit-password and logout actions through click listeners built with this
 * fragment. After filling the fields, init adjusts the screen to the login state: logout is
 * disabled when no user is logged in, and for a social login the password row is disabled and
 * dimmed and the contact field shows the email instead of the mobile number. Views come from
 * findCachedViewById, which caches them by id until onDestroyView clears the cache.
 */
package com.galnenor.memorizealquran.ui.fragments.profile;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import b4.ActionClickHandler;

import com.galnenor.memorizealquran.R;
import com.galnenor.memorizealquran.data.PreferenceManager;

import ec.NameEditClickHandler;

import ec.PassEditClickHandler;

import base.BaseFragment;

import java.util.LinkedHashMap;

import r3.IndexClickHandler;

public final class ProfileInfoFragment extends BaseFragment {
  public static final int DEFAULT_FLAG = 0;
  public LinkedHashMap<Integer, View> viewCache = new LinkedHashMap<>();

  @Override
  public final int layoutId() {
    return R.layout.fragment_profile_info;
  }

  @Override
  public final void init(View view) {
    ((ImageView) findCachedViewById(R.id.ivBack)).setOnClickListener(new IndexClickHandler(24, this));
    ((ImageView) findCachedViewById(R.id.ivEditName)).setOnClickListener(new NameEditClickHandler(4, view, this));

    ((ImageView) findCachedViewById(R.id.ivEditPass)).setOnClickListener(new PassEditClickHandler(7, view, this));

    ((Button) findCachedViewById(R.id.btnLogout)).setOnClickListener(new ActionClickHandler(15, this));

    ((TextView) findCachedViewById(R.id.etUserNameLabel)).setText(PreferenceManager.INSTANCE.getUserName());
    ((TextView) findCachedViewById(R.id.etUserName)).setText(PreferenceManager.INSTANCE.getUserName());
    ((TextView) findCachedViewById(R.id.etMobile)).setText(PreferenceManager.INSTANCE.getUserMobile());

    // The logout listener is still attached; disabling the button is what stops it firing for a
    // user who is not logged in.
    if (!PreferenceManager.INSTANCE.isLoggedIn()) {
      ((Button) findCachedViewById(R.id.btnLogout)).setEnabled(false);
    }

    // This runs after the generic fill above, so the email overwrites the mobile number just
    // written to etMobile and the label becomes "Email:" to match. Alpha 0.3 dims the whole
    // password row, while only the edit icon is actually disabled.
    if (PreferenceManager.INSTANCE.isSocialLogin()) {
      ((ImageView) findCachedViewById(R.id.ivEditPass)).setEnabled(false);
      ((LinearLayoutCompat) findCachedViewById(R.id.layPass)).setAlpha(0.3f);
      ((TextView) findCachedViewById(R.id.etMobile)).setText(PreferenceManager.INSTANCE.getUserEmail());
      ((TextView) findCachedViewById(R.id.tvMobile)).setText("Email:");
    }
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
      if (view == null) {
        // Unknown ids yield null without caching, and the casts in init then depend on every id
        // existing in fragment_profile_info.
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
