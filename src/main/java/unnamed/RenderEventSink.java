package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Takes the pages' rendering milestones, in order. */
public final class RenderEventSink {
    public final List<RenderEvent> events = new ArrayList<>();

    public void onRenderEvent(RenderEvent event) {
        events.add(event);
    }
}
