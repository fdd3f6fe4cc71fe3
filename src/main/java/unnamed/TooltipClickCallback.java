package unnamed;

/** What a bound text reports when clicked: its tooltip inflater and its position in the list. */
public final class TooltipClickCallback {
    public final TooltipInflater inflater;
    public final int position;

    public TooltipClickCallback(TooltipInflater inflater, int position) {
        this.inflater = inflater;
        this.position = position;
    }
}
