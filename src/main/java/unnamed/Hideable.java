package unnamed;

/** A card that hides, sliding out or at once. */
public interface Hideable {
    void animateHide(boolean animate, boolean resetChoices, boolean skipAction);

    void hideAnimated();

    void makeInvisible();
}
