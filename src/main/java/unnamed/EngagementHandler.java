package unnamed;

import java.util.function.Consumer;

/** A change of the header body's control: the header binds its buttons' hints again. */
public final class EngagementHandler implements Consumer<Object> {
    private final EngagementPanelTitleHeader header;

    public EngagementHandler(EngagementPanelTitleHeader header) {
        this.header = header;
    }

    @Override
    public void accept(Object state) {
        header.refreshVisualElements();
    }
}
