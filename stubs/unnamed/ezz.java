package unnamed;

import android.transition.Transition;
import android.transition.TransitionSet;

/** Stand-in for the transition library's TransitionSet, under its short name, on the framework's. */
public class ezz extends TransitionSet {
    /** setOrdering. */
    public final void O(int ordering) {
        setOrdering(ordering);
    }

    /** addTransition. */
    public final void N(Transition transition) {
        addTransition(transition);
    }
}
