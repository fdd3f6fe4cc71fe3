package unnamed;

/** The options of a page's section lists. */
public final class ContainerOptions {
    public final Object value;

    public ContainerOptions(Object value) {
        this.value = value;
    }
}
