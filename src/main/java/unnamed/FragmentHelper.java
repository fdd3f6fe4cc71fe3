package unnamed;

import android.app.Fragment;

/**
 * Whether a fragment can no longer show anything: not added, being removed, or without its view;
 * and a peered fragment's helper that runs each of its callbacks in a trace section.
 */
public final class FragmentHelper {
    public static boolean isUnavailable(Fragment fragment) {
        return !fragment.isAdded() || fragment.isRemoving() || fragment.getActivity() == null || fragment.getView() == null;
    }

    private final Fragment fragment;
    public AnimationRef animationRef;
    public AnimationRef backPressRef;
    /** Whether the transition trace is kept once the transition ends. */
    public boolean cacheAnimationRef;

    /** A peered fragment's helper: each of its callbacks runs in a trace section named after it, and its transition traces are kept. */
    public FragmentHelper(Fragment fragment) {
        this.fragment = fragment;
    }

    private TraceScope scope(String callback) {
        return new TraceScope(fragment.getClass().getSimpleName() + "." + callback);
    }

    /** Opens a section that Tracer.end closes. */
    public void enter() {
        android.os.Trace.beginSection(fragment.getClass().getSimpleName());
    }

    /** Opens a section for the animation of a transaction, that Tracer.end closes. */
    public void animationScope(int transit, int nextAnim) {
        android.os.Trace.beginSection(fragment.getClass().getSimpleName() + ".onCreateAnimation");
    }

    public TraceScope startActivityResult() {
        return scope("onActivityResult");
    }

    public TraceScope cancelScope() {
        return scope("onCancel");
    }

    public TraceScope lifecycleScope() {
        return scope("lifecycle");
    }

    public TraceScope detachScope() {
        return scope("onDetach");
    }

    public TraceScope dismissScope() {
        return scope("onDismiss");
    }

    public TraceScope optionsScope() {
        return scope("onOptionsItemSelected");
    }

    public void setAnimationRef(AnimationRef animationRef, boolean shouldCache) {
        this.animationRef = animationRef;
        this.cacheAnimationRef = shouldCache;
    }

    /** A transition that changes drops the trace of the old one, unless it is to be kept. */
    public void invalidateAnimationRef(boolean force) {
        if (force || !cacheAnimationRef) animationRef = null;
    }
}
