/*
 * Wraps another ActivityResultLauncher and forwards launch, unregister and getContract to it. It
 * adds a one-argument a(input) that calls the wrapped launcher's launch(input).
 */
package androidx.fragment.app;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

/** The ActivityResultLauncher a Fragment registers, under its shrunk name: a(input) = launch. */
public final class o_2<I> extends ActivityResultLauncher<I> {

    private final ActivityResultLauncher<I> launcher;

    public o_2(ActivityResultLauncher<I> launcher) {
        this.launcher = launcher;
    }

    /**
     * Goes straight to the wrapped launcher, so no launch options are passed.
     */
    public final void a(I input) {
        launcher.launch(input);
    }

    @Override
    public void launch(I input, ActivityOptionsCompat options) {
        launcher.launch(input, options);
    }

    @Override
    public void unregister() {
        launcher.unregister();
    }

    @Override
    public ActivityResultContract<I, ?> getContract() {
        return launcher.getContract();
    }
}
