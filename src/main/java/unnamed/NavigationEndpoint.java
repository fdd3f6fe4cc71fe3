package unnamed;

import java.nio.charset.StandardCharsets;

/** The endpoint of a chat item's menu request: the item it asks about, and its tracking params. */
public final class NavigationEndpoint {
    public final String itemId;
    public blgl clickTrackingParams;

    public NavigationEndpoint(String itemId) {
        this.itemId = itemId;
        this.clickTrackingParams = new blgl("menu:" + itemId);
    }

    public byte[] toByteArray() {
        return itemId.getBytes(StandardCharsets.UTF_8);
    }
}
