package unnamed;

/** An entry of a response: its kind and tooltip. */
public final class ResponseEntry {
    public final int type;
    public final TooltipRenderer tooltip;

    public ResponseEntry(int type, TooltipRenderer tooltip) {
        this.type = type;
        this.tooltip = tooltip;
    }
}
