package unnamed;

/** The service's lifecycle helper, injected with its other parts. */
public final class LifecycleHelper {
}
