/*
 * Holds the views of the bookmark details layout, looked up once by id when the layout is
 * inflated. Callers get an instance only through inflate, which builds the view tree; the
 * constructor then resolves each child through PlanHistoryBinding.find. getRoot returns the
 * inflated top view, which the caller must attach or set as content.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnenor.memorizealquran.R;

/** Views of the older bookmark details screen (BookmarkDetailsActivity). */
public final class ActivityBookmarkDetailsBinding implements X0.a_2 {

    public final View root;
    public final View backButton, ivPlayFab, mediaContainer;
    public final RecyclerView rvPitchedBookmarkData;
    public final TextView tvActionBarLabel;

    /**
     * Private, so inflate is the only way in; every field is filled here from the same root and is
     * final, so the references never change afterwards.
     */
    private ActivityBookmarkDetailsBinding(View root) {
        this.root = root;
        backButton = ui.binding.PlanHistoryBinding.find(root, R.id.backButton);
        ivPlayFab = ui.binding.PlanHistoryBinding.find(root, R.id.ivPlayFab);
        mediaContainer = ui.binding.PlanHistoryBinding.find(root, R.id.mediaContainer);
        rvPitchedBookmarkData = ui.binding.PlanHistoryBinding.find(root, R.id.rvPitchedBookmarkData);
        tvActionBarLabel = ui.binding.PlanHistoryBinding.find(root, R.id.tvActionBarLabel);
    }

    public static ActivityBookmarkDetailsBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the unattached root, and the layout's root
        // layout params are not applied until it is placed in a parent.
        return new ActivityBookmarkDetailsBinding(inflater.inflate(R.layout.activity_bookmark_details, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
