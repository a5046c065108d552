package k9;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.galnenor.memorizealquran.ui.activities.BookmarkedActivity;

import intents.IntentNavigator;

/** A click of the older screens chosen by kind; 19: the home screen's bookmarked tile opens BookmarkedActivity. */
public final class c_2 implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public c_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        IntentNavigator.start((Fragment) owner, BookmarkedActivity.class, null);
    }
}
