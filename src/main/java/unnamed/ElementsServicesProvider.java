package unnamed;

/** The services the elements a page renders use, which the page puts in their context. */
public final class ElementsServicesProvider {
    public ElementsServicesProvider(AbstractDetailPageFragment fragment) {
    }
}
