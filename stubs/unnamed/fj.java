package unnamed;

/**
 * Stand-in for the support library's FragmentTransaction, under its short name. Animation ids are
 * kept, not played: the framework's transactions take animators, the app gives view animations.
 */
public abstract class fj {
    /** The breadcrumb title's resource and text. */
    public int m;
    public CharSequence n;
    public int enterAnimation;
    public int exitAnimation;
    public int popExitAnimation;

    public abstract fj add(int containerId, dc fragment, String tag);

    public abstract fj replace(int containerId, dc fragment, String tag);

    public abstract fj addToBackStack(String name);

    public abstract fj setPrimaryNavigationFragment(dc fragment);

    public abstract int commit();

    public abstract void commitNow();

    public final fj setCustomAnimations(int enter, int exit) {
        enterAnimation = enter;
        exitAnimation = exit;
        return this;
    }

    public final fj setSlideAnimations(int enter, int exit, int popExit) {
        setCustomAnimations(enter, exit);
        popExitAnimation = popExit;
        return this;
    }

    /** Adds a fragment with no view container, under its tag. */
    public final fj u(dc fragment, String tag) {
        return add(0, fragment, tag);
    }

    /** Lets the manager reorder the transaction's operations: it runs them in order here. */
    public final fj w() {
        return this;
    }

    /** Replaces the container's fragment. */
    public final fj t(int containerId, dc fragment, String tag) {
        return replace(containerId, fragment, tag);
    }

    /** Replaces the container's fragment, untagged. */
    public final fj A(int containerId, dc fragment) {
        return replace(containerId, fragment, null);
    }

    /** Adds to the back stack under the name. */
    public final fj v(String name) {
        return addToBackStack(name);
    }

    /** Whether the transaction holds no operation. */
    public abstract boolean m();

    /** Commits. */
    public final int a() {
        return commit();
    }

    /** Commits. */
    public final int g() {
        return commit();
    }
}
