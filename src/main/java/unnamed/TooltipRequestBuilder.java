package unnamed;

/** Builds a request for the renderer's tooltip at the anchor. */
public final class TooltipRequestBuilder extends TooltipRequestBuilderBase {
    private final TooltipRenderer renderer;

    public TooltipRequestBuilder(TooltipRenderer renderer) {
        this.renderer = renderer;
    }

    public TooltipRequest build() {
        return new TooltipRequest(renderer.targetId, renderer.text != null ? renderer.text : anchorView.getContentDescription() != null ? String.valueOf(anchorView.getContentDescription()) : "");
    }
}
