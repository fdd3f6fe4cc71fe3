package unnamed;

/** The experiments provider that the offline settings peer holds; the settings read nothing from it yet. */
public final class ExperimentsProvider {
}
