package unnamed;

/** Binds the cast chip to the player's frame. */
public final class ChipFrameBinder {
    public final MdxChipController controller;

    public ChipFrameBinder(MdxChipController controller) {
        this.controller = controller;
    }
}
