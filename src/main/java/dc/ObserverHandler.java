package dc;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.galnenor.memorizealquran.ui.fragments.profile.PasswordUpdateFragment;

/** Observer of the older screens chosen by kind; 5: a password change ends PasswordUpdateFragment's wait, and a success goes back. */
public final class ObserverHandler implements Observer<Boolean> {
    public final int kind;
    public final Object owner;

    public ObserverHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onChanged(Boolean changed) {
        PasswordUpdateFragment fragment = (PasswordUpdateFragment) owner;
        fragment.helper.dismiss();
        if (Boolean.TRUE.equals(changed)) {
            NavHostFragment.findNavController(fragment).navigateUp();
        }
    }
}
