package unnamed;

import android.content.Context;
import android.transition.Transition;
import android.view.animation.Animation;

/** Stand-in for the maker's peered dialog fragment, on the framework's DialogFragment. */
public class PeeredAlertFragment extends android.app.DialogFragment {
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private GeneratedComponent component;
    /** The support library's debug flag of a fragment; off. */
    public boolean d;

    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    /** The extras a view model of the fragment is made with: its arguments. */
    public CreationExtras getDefaultViewModelCreationExtras() {
        MutableCreationExtras extras = new MutableCreationExtras(new CreationExtras());
        extras.set(SavedStateHandleSupport.DEFAULT_ARGS_KEY, getArguments());
        return extras;
    }

    /** The fragment's component, made once by its component manager. */
    public final GeneratedComponent generatedComponent() {
        if (component == null) component = createComponentManager().createGeneratedComponent();
        return component;
    }

    protected GeneratedComponentManager createComponentManager() {
        throw new IllegalStateException(getClass().getSimpleName() + " has no component");
    }

    /** dismissAllowingStateLoss, under the support library's short name. */
    public void fW() {
        dismissAllowingStateLoss();
    }

    /** setCancelable, under the support library's short name. */
    public final void hp(boolean cancelable) {
        setCancelable(cancelable);
    }

    public final Context requireContext() {
        Context context = getContext();
        if (context == null) throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        return context;
    }

    /** The support library's animation of a fragment's transaction; none. */
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        return null;
    }

    public void setEnterTransition(Object transition) {
        super.setEnterTransition((Transition) transition);
    }

    public void setExitTransition(Object transition) {
        super.setExitTransition((Transition) transition);
    }

    public void setReenterTransition(Object transition) {
        super.setReenterTransition((Transition) transition);
    }

    public void setReturnTransition(Object transition) {
        super.setReturnTransition((Transition) transition);
    }

    public void setSharedElementEnterTransition(Object transition) {
        super.setSharedElementEnterTransition((Transition) transition);
    }

    public void setSharedElementReturnTransition(Object transition) {
        super.setSharedElementReturnTransition((Transition) transition);
    }
}
