/*
 * Shows a vertical list of experiments with a multi-select selection manager attached. The layout
 * is inflated by hand and the RecyclerView is found by ID, and a missing view fails at once with
 * its resource name. The selection manager starts with two IDs already chosen and reports through
 * a DelegateHolder and a click listener. It receives touches because it is registered as an item
 * touch listener on the same list.
 */
package com.galnenor.memorizealquran.utils.experiments;

import selection.ExperimentsSelectionManager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c4.ExperimentsBinding;

import adapters.ExperimentsAdapter;

import dc.BaseActivity;

import app.quarelia.DelegateHolder;

import factories.ExperimentsClickListener;

import java.util.ArrayList;
import java.util.Arrays;

public final class ExperimentsActivity extends BaseActivity {

    public ExperimentsBinding binding;

    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        View root = layoutInflater.inflate(2131558433, null, false);
        RecyclerView list = (RecyclerView) b2.i.n(root, 2131362591);
        // Fails with the resource name, so a layout without the list stops here rather than
        // failing later with a bare null.
        if (list == null) {
            String resourceName = root.getResources().getResourceName(2131362591);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ConstraintLayout layout = (ConstraintLayout) root;
        binding = new ExperimentsBinding(14, layout, list);
        setContentView(layout);
        RecyclerView recyclerView;
        if (binding != null) {
            recyclerView = binding.recyclerView;
            // Orientation 1 is vertical, and false means not reversed.
            recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
            recyclerView.setAdapter(new ExperimentsAdapter());
        }
        ExperimentsSelectionManager experimentsSelectionManager =
                new ExperimentsSelectionManager(this, binding != null ? binding.recyclerView : null);
        experimentsSelectionManager.multiSelect = true;
        experimentsSelectionManager.delegate = new DelegateHolder(this);
        // Wrapped in an ArrayList because Arrays.asList alone is fixed-size and would reject adds
        // and removes.
        experimentsSelectionManager.selectedIds = new ArrayList<>(Arrays.asList(2131362019, 2131362057));
        experimentsSelectionManager.setClickListener(new ExperimentsClickListener(this, 12));
        if (binding != null) {
            RecyclerView recyclerView1 = binding.recyclerView;
            // Without this registration the manager gets no touch events from this list.
            recyclerView1.addOnItemTouchListener(experimentsSelectionManager);
        }
    }
}
