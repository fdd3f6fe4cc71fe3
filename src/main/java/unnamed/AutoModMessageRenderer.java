package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A chat message held for review: its header (bit 16), header button, the held item (bit 8) and the action buttons. */
public final class AutoModMessageRenderer {
    public int bitField0;
    public FormattedString header;
    public DefaultRendererInstance headerButton;
    public DefaultRendererInstance moderatedItem;
    public final List<DefaultRendererInstance> buttons = new ArrayList<>();
}
