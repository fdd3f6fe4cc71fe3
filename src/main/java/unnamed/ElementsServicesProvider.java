package unnamed;

/** The services the elements a page renders use: the page's logger. */
public final class ElementsServicesProvider {
    public final AbstractDetailPageFragment fragment;

    public ElementsServicesProvider(AbstractDetailPageFragment fragment) {
        this.fragment = fragment;
    }

    public InteractionLogger getInteractionLogger() {
        return fragment.getVisualElementTracker();
    }
}
