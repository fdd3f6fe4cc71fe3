package unnamed;

/** The state of a chip cloud: the chip chosen, none after a reset. */
public final class ChipCloudController {
    public ChipCloudChipRenderer selected;

    public void reset() {
        selected = null;
    }
}
