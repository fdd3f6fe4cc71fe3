package unnamed;

/** A local element asks the page to load again. */
public final class LocalElementsCallback {
    private final AbstractDetailPageFragment fragment;

    public LocalElementsCallback(AbstractDetailPageFragment fragment) {
        this.fragment = fragment;
    }

    public void reload() {
        fragment.retry();
    }
}
