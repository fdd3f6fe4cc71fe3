package unnamed;

/** Throws away the changes the user made. */
public interface DiscardAction {
    void discard();
}
