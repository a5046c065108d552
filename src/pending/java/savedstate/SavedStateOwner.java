package savedstate;

import androidx.lifecycle.r_2;

/**
 * Exposes the registry that state providers such as SavedStateRestarter register with.
 */
public interface SavedStateOwner extends r_2 {
    QueryAdapter getSavedStateRegistry();
}
