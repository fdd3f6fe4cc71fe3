package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The server's list of a row's swipe buttons, each in a renderer container. */
public final class ButtonListProto {
    public final List<DefaultRendererInstance> buttons = new ArrayList<>();
}
