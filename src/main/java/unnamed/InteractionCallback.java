package unnamed;

/** Hears that the user interacted with the page. */
public interface InteractionCallback {
    void onInteraction();
}
