/*
 * Handles two tap targets of the Quran landing screen, chosen by the action code. Action 0 closes
 * the screen with a fade, first starting MainActivityV2 when isFromService is TRUE. Any other code
 * clears the selected flag on every surah in the shared BaseActivity.surahList. It then opens
 * SearchActivity, but only when that list holds at least one surah.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.View;

import com.galnenor.memorizealquran.ui.activities.AlQuranLandingActivity;
import com.galnenor.memorizealquran.ui.activities.BaseActivity;
import com.galnenor.memorizealquran.ui.activities.MainActivityV2;
import com.galnenor.memorizealquran.ui.activities.SearchActivity;
import com.galnenor.memorizealquran.ui.models.SurahApiModel;

import java.util.Iterator;

public final class LandingClickListener implements View.OnClickListener {
    public final int action;
    public final AlQuranLandingActivity activity;

    public LandingClickListener(AlQuranLandingActivity alQuranLandingActivity, int i10) {
        this.action = i10;
        this.activity = alQuranLandingActivity;
    }

    @Override
    public final void onClick(View v) {
        AlQuranLandingActivity this$0 = this.activity;
        switch (this.action) {
            case 0:
                androidx.lifecycle.z_2 aVar = AlQuranLandingActivity.dataUpdates;
                x7.j_2.f(this$0, "this$0");
                // isFromService is compared with TRUE, so a null or FALSE value skips the start of
                // MainActivityV2 and the screen simply closes.
                if (x7.j_2.a(this$0.isFromService, Boolean.TRUE)) {
                    Intent intent = new Intent(this$0, MainActivityV2.class).setFlags(67108864);
                    x7.j_2.e(intent, "setFlags(...)");
                    this$0.startActivity(intent);
                }
                this$0.finish();
                this$0.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                return;
            default:
                androidx.lifecycle.z_2 aVar2 = AlQuranLandingActivity.dataUpdates;
                x7.j_2.f(this$0, "this$0");
                // Clear any previous selection before opening the search screen
                Iterator it = BaseActivity.surahList.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        // With an empty surahList the loop ends at once, no screen is opened, and
                        // the tap has no visible effect.
                        boolean z10 = !BaseActivity.surahList.isEmpty();
                        Boolean bool = Boolean.FALSE;
                        if (z10) {
                            this$0.navigateTo(SearchActivity.class, null, bool);
                            return;
                        }
                        return;
                    }
                    ((SurahApiModel) it.next()).setSelected(false);
                }
        }
    }
}
