package unnamed;

/** A tooltip to show: the key of the view it points at and its text. */
public final class TooltipRequest {
    public final String anchorKey;
    public final CharSequence text;

    public TooltipRequest(String anchorKey, CharSequence text) {
        this.anchorKey = anchorKey;
        this.text = text;
    }
}
