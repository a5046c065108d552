/*
 * Shows the profile screen around a navigation host and gives it a back icon that finishes the
 * activity. It uses an id-keyed viewCache, but fills it inline here rather than through a lookup
 * helper.
 */
package com.galnenor.memorizealquran.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.navigation.Navigation;

import com.galnenor.memorizealquran.R;

import dc.BaseActivity;

import java.util.LinkedHashMap;

public final class ProfileActivity extends BaseActivity {

    // Views already looked up, keyed by their id
    public LinkedHashMap<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public final int getLayoutId() {
        return R.layout.activity_profile;
    }

    @Override
    public final void setupViews(Bundle savedInstanceState) {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The NavController returned here is not stored anywhere.
        Navigation.findNavController(this, R.id.nav_host_fragment_activity_profile);
        LinkedHashMap<Integer, View> map = viewCache;
        Integer ivBackId = R.id.ivBack;
        View ivBack = map.get(ivBackId);
        // A view is stored only when it is found, so a missing ivBack is never cached.
        if (ivBack == null) {
            ivBack = findViewById(R.id.ivBack);
            if (ivBack != null) {
                map.put(ivBackId, ivBack);
            }
        }
        ((ImageView) ivBack).setOnClickListener(v -> finish());
    }
}
