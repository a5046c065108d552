package screens;

import app.base.LifecycleFragment;

/**
 * A screen fragment whose activity result, when OK, finishes its host activity (see
 * CallbackDispatcher).
 */
public class FinishOnResultFragment extends LifecycleFragment {
}
