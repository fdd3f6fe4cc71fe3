package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The queue header's actions: its buttons. */
public final class QueueHeaderActionsRenderer {
    public final List<ButtonRenderer> buttons = new ArrayList<>();
}
