/*
 * Ends HomeFragment's dashboard load when a response arrives. The loading dialog and the
 * pull-to-refresh spinner stop whatever the outcome. Only a successful response with a payload is
 * stored, clears the refresh flag and is bound to the screen.
 */
package dc;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galnenor.memorizealquran.R;
import com.galnenor.memorizealquran.data.ResponseObject;
import com.galnenor.memorizealquran.data.SharedData;
import com.galnenor.memorizealquran.ui.fragments.home.HomeFragment;
import com.galnenor.memorizealquran.ui.models.UserProfileInfo;

/** Observer of a response the older screens wait for; kind 5: HomeFragment's dashboard, held and shown. */
public final class ResponseObserver implements Observer<ResponseObject<UserProfileInfo>> {
    public final int kind;
    public final Object owner;

    public ResponseObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onChanged(ResponseObject<UserProfileInfo> response) {
        HomeFragment fragment = (HomeFragment) owner;
        // The dialog may be absent; the spinner below is stopped unconditionally.
        if (fragment.loadingDialog != null) {
            fragment.loadingDialog.dismiss();
        }
        ((SwipeRefreshLayout) fragment.findCachedView(R.id.srHome)).setRefreshing(false);
        // An error, a null response or a null payload leaves the stored dashboard and AppState's
        // refresh flag untouched.
        if (response != null && !response.getError() && response.getPayload() != null) {
            SharedData.dashBoardData = response.getPayload();
            AppState.refreshDashboard = false;
            fragment.bindProfileStats(response.getPayload());
        }
    }
}
