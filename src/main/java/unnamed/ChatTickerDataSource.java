/*
 * Exposes one ChatStream as a DataSource. Items, listeners, start and stop all pass straight to
 * the stream, so a caller sees the stream's own state.
 */
package unnamed;

import java.util.List;

/** The chat's conversation: the items of the session's live chat stream. */
public final class ChatTickerDataSource implements DataSource {
    private final ChatStream stream;

    /**
     * Of all these arguments only the stream is kept.
     */
    public ChatTickerDataSource(EventTracker eventTracker, InteractionLogger logger, ChatComponent component, ChatFactory factory, ChatStream stream, NavigationHelper navigationHelper, VisualElementFactory elements, InstanceProvider contextProvider, InstanceProvider resourcesProvider) {
        this.stream = stream;
    }

    @Override
    public List<Object> getItems() {
        // Returns the stream's own list, not a copy, so its contents change when the stream
        // refreshes, which clears and refills it.
        return stream.items;
    }

    @Override
    public void addListener(Runnable listener) {
        stream.addListener(listener);
    }

    @Override
    public void start() {
        // The stream refreshes at once, then polls every second until stop.
        stream.start();
    }

    @Override
    public void stop() {
        stream.stop();
    }
}
