package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A lifecycle whose changes are traced by the owner's tracers. */
public final class TracedLifecycleRegistry extends LifecycleRegistryBase {
    public final List<ActivityTracer> tracers = new ArrayList<>();

    public TracedLifecycleRegistry(Object owner) {
        super(owner);
    }

    public void addTracer(ActivityTracer tracer) {
        tracers.add(tracer);
    }
}
