package unnamed;

/** A provider of a value made when first asked for. */
public interface LazyProvider extends ValueProvider {
}
