package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Shows the page's tooltips, each once. */
public final class TooltipController {
    public final List<TooltipRequest> shown = new ArrayList<>();

    public TooltipRequestBuilder newRequest(TooltipRenderer renderer) {
        return new TooltipRequestBuilder(renderer);
    }

    public boolean canShow(TooltipRequest request) {
        for (TooltipRequest each : shown) if (each.anchorKey.equals(request.anchorKey)) return false;
        return true;
    }

    public void show(TooltipRequest request) {
        shown.add(request);
    }
}
