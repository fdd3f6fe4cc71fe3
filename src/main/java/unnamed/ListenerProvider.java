package unnamed;

/** Hands out the listeners of the chat's input. */
public final class ListenerProvider {
    /** Makes the controller of a row's button. */
    public ValueProvider controllerProvider;
}
