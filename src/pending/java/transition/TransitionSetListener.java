/*
 * Listens to transition callbacks in one of two modes chosen by the constructor. In mode 0 it
 * holds a transition to run once the observed one ends. In mode 1 its transition field must hold a
 * TransitionSet. The set's started flag is set on the first start callback, and its activeCount
 * drops on each end, ending the set when the count reaches zero.
 */
package transition;

public final class TransitionSetListener extends BookmarkFolderType {

    // 0: continues with the wrapped transition once the observed one ends; 1: tracks the children of a transition set
    public final int mode;

    /**
     * Left unset by the no-argument constructor. For mode 1 it must be assigned a TransitionSet
     * before any callback, or the callbacks fail.
     */
    public Transition transition;

    public TransitionSetListener() {
        super();
        this.mode = 1;
    }

    public TransitionSetListener(Transition transition) {
        super();
        this.mode = 0;
        this.transition = transition;
    }

    @Override
    public void onTransitionStart(Transition transition) {
        switch (this.mode) {
            case 1:
                TransitionSet transitionSet = (TransitionSet) this.transition;
                // The started flag makes startTransitions run once per set, even if several start
                // callbacks arrive.
                if (!transitionSet.started) {
                    transitionSet.startTransitions();
                    transitionSet.started = true;
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        switch (this.mode) {
            case 0:
                this.transition.runAnimators();
                // In both modes the listener removes itself from the transition that ended.
                transition.removeListener(this);
                return;
            default:
                TransitionSet transitionSet = (TransitionSet) this.transition;
                transitionSet.activeCount--;
                // When the last active child ends, for example activeCount going from 1 to 0,
                // started is reset and endTransitions runs.
                if (transitionSet.activeCount == 0) {
                    transitionSet.started = false;
                    transitionSet.endTransitions();
                }
                transition.removeListener(this);
                return;
        }
    }
}
