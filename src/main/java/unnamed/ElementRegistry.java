package unnamed;

/** The elements runtime's registry: the environment elements render in. */
public final class ElementRegistry {
    public final Object environment = new Object();
}
