package unnamed;

import android.transition.Transition;
import android.transition.TransitionManager;
import android.view.ViewGroup;

/** Stand-in for the transition library's TransitionManager, under its short name. */
public final class ezv {
    private ezv() {
    }

    public static void b(ViewGroup root, Transition transition) {
        TransitionManager.beginDelayedTransition(root, transition);
    }
}
