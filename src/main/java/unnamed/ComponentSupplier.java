package unnamed;

/** The component of an activity: the parts its peers are made of. */
public interface ComponentSupplier {
}
