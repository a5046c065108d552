package navigation;

import android.os.Bundle;

/**
 * Opens another screen. The activity base implements it; auth fragments hand their navigation to
 * the activity that hosts them through it.
 */
public interface Navigator {
    void navigateTo(Class<?> activity, Bundle bundle, Boolean isNewStack);
}
