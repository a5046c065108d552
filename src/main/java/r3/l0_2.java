package r3;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.galnenor.memorizealquran.ui.activities.MarkAsMemorizedActivity;

import intents.IntentNavigator;

/** A click of the older screens chosen by kind; 20: the home screen's memorize tile opens MarkAsMemorizedActivity. */
public final class l0_2 implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public l0_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        IntentNavigator.start((Fragment) owner, MarkAsMemorizedActivity.class, null);
    }
}
