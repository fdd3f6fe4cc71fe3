package unnamed;

/** Makes the builders of tooltips. */
public final class Tooltip {
    private Tooltip() {
    }

    public static TooltipBuilder builder() {
        return new BaseTooltipBuilder();
    }
}
