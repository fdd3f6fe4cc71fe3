package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/** The items of one chat, polled from the server once a second; listeners hear each change. */
public final class ChatStream {
    public static final long POLL_MILLIS = 1000L;
    private final LiveChatServer server;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Runnable> listeners = new ArrayList<>();
    private final Runnable tick = this::refresh;
    public final List<Object> items = new ArrayList<>();
    public final List<Object> tickerItems = new ArrayList<>();
    public LiveChatBannerRenderer banner;
    public PollRenderer poll;
    /** The server's action panel of the chat's input. */
    public PanelRendererMessage actionPanel;
    /** The store of the entities the server updates: the poll's state. */
    public final PlaylistReader store = new PlaylistReader();
    private boolean running;

    public ChatStream(LiveChatServer server) {
        this.server = server;
    }

    public void addListener(Runnable listener) {
        listeners.add(listener);
    }

    public void start() {
        running = true;
        refresh();
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(tick);
    }

    /** Takes the chat as the server now holds it, and polls again a second later. */
    public void refresh() {
        handler.removeCallbacks(tick);
        items.clear();
        items.addAll(server.chat());
        tickerItems.clear();
        tickerItems.addAll(server.ticker());
        // The ticker's counts reach the store; its presenters hear them change.
        for (Object item : tickerItems) {
            if (item instanceof TickerItem) {
                TickerDetails details = ((TickerItem) item).tickerDetails;
                store.put(details.likeCountKey, new LikeCountEntity(server.tickerLikes));
                store.put(details.replyCountKey, new ReplyCountEntity(server.messages.size() - 1));
            }
        }
        banner = server.banner();
        actionPanel = server.actionPanel();
        // The poll's state reaches the store when a new poll starts; a vote's count comes back with the vote.
        PollRenderer current = server.poll();
        if (poll == null || !poll.id.equals(current.id)) store.put(current.subscriptionKey, new SubscriptionEvent(current));
        poll = current;
        for (Runnable listener : listeners) listener.run();
        if (running) handler.postDelayed(tick, POLL_MILLIS);
    }
}
