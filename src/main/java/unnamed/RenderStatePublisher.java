package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Tells the pages' render states, in order. */
public final class RenderStatePublisher {
    public final List<RenderState> states = new ArrayList<>();

    public void publish(RenderState state) {
        states.add(state);
    }
}
