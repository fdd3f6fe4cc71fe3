package unnamed;

import java.util.function.Consumer;

/** Shows or hides the header as a visibility request asks, and tells its visibility listener. */
public final class VisibilityHandler implements Consumer<Object> {
    private final EngagementPanelTitleHeader header;

    public VisibilityHandler(EngagementPanelTitleHeader header) {
        this.header = header;
    }

    @Override
    public void accept(Object request) {
        boolean visible = (Boolean) request;
        header.setHeaderVisible(visible);
        if (header.visibilityListener != null) header.visibilityListener.onVisibilityRequest(visible);
    }
}
