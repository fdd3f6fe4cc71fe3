package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Whether the user is subscribed to each channel, as last seen or set. */
public final class SubscribeStateStore {
    private final Map<String, Boolean> states = new HashMap<>();

    public Boolean get(String channelId) {
        return states.get(channelId);
    }

    public void put(String channelId, boolean subscribed) {
        states.put(channelId, subscribed);
    }
}
