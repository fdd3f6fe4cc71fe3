package unnamed;

/** Hands out one instance: the providers that a part's factory holds. */
public interface InstanceProvider extends ValueProvider {
}
