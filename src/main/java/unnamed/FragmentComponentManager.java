package unnamed;

/** Makes a peered fragment's component, which makes the fragment's peer. */
public final class FragmentComponentManager implements GeneratedComponentManager {
    private final android.app.Fragment fragment;

    public FragmentComponentManager(android.app.Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public GeneratedComponent createGeneratedComponent() {
        return (LoadingOverlayComponent) () -> new LoadingOverlayPeer((LoadingOverlayFragment) fragment);
    }
}
