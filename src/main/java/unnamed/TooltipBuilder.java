package unnamed;

/** Builds a tooltip from its request. */
public abstract class TooltipBuilder {
    public final TooltipRequest request;
    CharSequence text;

    TooltipBuilder(TooltipRequest request) {
        this.request = request;
    }

    /** Takes the text to show from the request. */
    public void prepare() {
        text = request.text;
    }

    public abstract TooltipItem build();
}
