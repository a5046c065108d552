package com.galnenor.memorizealquran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galnenor.memorizealquran.R;

/**
 * Serves several roles. Built by inflate, it binds R.layout.item_plan_header, the header row after
 * a list's items, which has no child views to bind (kind -1). Built from a host and a kind, it is
 * a listener acting on that host: 17 is the swipe listener of the ayah list of
 * QuranRecitationActivityV2.
 */
public final class ItemPlanHeaderBinding implements X0.a_2 {

    public final int kind;
    public final Object host;
    public View root;

    public ItemPlanHeaderBinding(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    /** Inflates the header row into parent's layout parameters without attaching it. */
    public static ItemPlanHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        ItemPlanHeaderBinding binding = new ItemPlanHeaderBinding(null, -1);
        binding.root = inflater.inflate(R.layout.item_plan_header, parent, false);
        return binding;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
