/*
 * Keeps every request shown so that each anchor key gets one tooltip. canShow rejects a key
 * already in shown, and show records the request and hands it to the registry with a condition
 * that always passes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Shows the page's tooltips, each once, through the tooltip registry: on their anchors, once attached. */
public final class TooltipController {
    /**
     * Only added to, so a key once shown stays blocked for this controller's life.
     */
    public final List<TooltipRequest> shown = new ArrayList<>();
    private final TooltipRegistry registry;

    public TooltipController(TooltipRegistry registry) {
        this.registry = registry;
    }

    public TooltipRequestBuilder newRequest(TooltipRenderer renderer) {
        return new TooltipRequestBuilder(renderer);
    }

    public boolean canShow(TooltipRequest request) {
        for (TooltipRequest each : shown) if (each.anchorKey.equals(request.anchorKey)) return false;
        return true;
    }

    public void show(TooltipRequest request) {
        shown.add(request);
        registry.requestBinding(request, each -> true);
    }
}
