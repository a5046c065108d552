/*
 * Starts an animated change on a FrameLayout using shared static state. beginDelayedTransition
 * ignores a layout that is already pending or not yet laid out. Otherwise it records the layout in
 * pendingTransitions, clones the given or default transition, and pauses any transitions already
 * running on that layout. It then registers a TransitionAttachListener for attach-state and
 * pre-draw callbacks. getRunningTransitions supplies the per-thread map of running transitions
 * used for that lookup.
 */
package transition;

import android.widget.FrameLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import collection.RunningMap;

public abstract class TransitionManager {
    /**
     * Built once in the static block from three transitions added in order. A caller that passes
     * null gets a clone of it.
     */
    public static final TransitionSet defaultTransition;

    /**
     * Each thread holds a weak reference to its own map, so the map can be collected when nothing
     * else refers to it.
     */
    public static final ThreadLocal runningTransitions;

    /**
     * Membership is checked before starting, so a second call for a layout already in this list
     * does nothing.
     */
    public static final ArrayList pendingTransitions = new ArrayList<>();

    public static RunningMap getRunningTransitions() {
        WeakReference weakReference = (WeakReference) runningTransitions.get();
        if (weakReference != null) {
            RunningMap existing = (RunningMap) weakReference.get();
            if (existing != null) {
                return existing;
            }
        }
        // Created when the thread has no map yet or its weakly held map has been cleared. The new
        // map is stored before it is returned.
        RunningMap arrayMap = new RunningMap(0);
        runningTransitions.set(new WeakReference<>(arrayMap));
        return arrayMap;
    }

    public static void beginDelayedTransition(FrameLayout frameLayout, Transition transition) {
        if (pendingTransitions.contains(frameLayout) || !frameLayout.isLaidOut()) {
            return;
        }
        pendingTransitions.add(frameLayout);
        Transition source = transition;
        if (transition == null) {
            source = defaultTransition;
        }
        // The work runs on a clone, leaving the default or the caller's instance free for reuse.
        Transition clone = source.clone();
        ArrayList arrayList = (ArrayList) getRunningTransitions().get(frameLayout);
        // Transitions already running on this layout are paused before the new one is played.
        if (arrayList != null && arrayList.size() > 0) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ((Transition) it.next()).pauseIn(frameLayout);
            }
        }
        clone.playTransition(frameLayout, true);
        if (frameLayout.getTag(R.id.transition_current_scene) != null) {
            throw new ClassCastException();
        }
        // The current-scene tag is cleared before the listener is attached.
        frameLayout.setTag(R.id.transition_current_scene, null);
        TransitionAttachListener transitionAttachListener = new TransitionAttachListener();
        transitionAttachListener.transition = clone;
        transitionAttachListener.view = frameLayout;
        // One listener object receives both the attach-state changes and the pre-draw callback,
        // and it carries the clone and the layout.
        frameLayout.addOnAttachStateChangeListener(transitionAttachListener);
        frameLayout.getViewTreeObserver().addOnPreDrawListener(transitionAttachListener);
    }

    static {
        TransitionSet transitionSet = new TransitionSet();
        transitionSet.transitions = new ArrayList<>();
        transitionSet.started = false;
        transitionSet.playOrder = 0;
        transitionSet.ordered = false;
        transitionSet.addTransition(new FadeTransition(2));
        transitionSet.addTransition(new SimpleTransition());
        transitionSet.addTransition(new FadeTransition(1));
        defaultTransition = transitionSet;
        runningTransitions = new ThreadLocal<>();
    }
}
