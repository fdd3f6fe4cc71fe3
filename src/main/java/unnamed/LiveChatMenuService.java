/*
 * Builds a chat item's menu from the labels server.menu gives for that item and delivers it
 * through the callback on the main thread. Each label becomes a menu item whose text is the label
 * and whose command is a LiveChatItemAction carrying the label and the item id, so picking it
 * reaches LiveChatItemActionResolver.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Asks the server for a chat item's menu; the answer comes back on the main thread, as from the network. */
public final class LiveChatMenuService {
    private final LiveChatServer server;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public LiveChatMenuService(LiveChatServer server) {
        this.server = server;
    }

    /** The request of the item the endpoint names. */
    public String createRequest(NavigationEndpoint endpoint) {
        // The request is the endpoint's item id, and execute takes it as is.
        return endpoint.itemId;
    }

    public void execute(String itemId, ResponseCallback callback) {
        // Because the work is posted, the callback runs on a later main-thread turn even when
        // execute is called on the main thread; onResponse always comes before onFinished.
        handler.post(() -> {
            MenuRenderer menu = new MenuRenderer();
            // Labels "Delete" and "Block" for item "m1" give two items with commands
            // ("Delete","m1") and ("Block","m1") and tracking strings "Delete:m1" and "Block:m1";
            // an empty list still sends a response with an empty menu.
            for (String label : server.menu(itemId)) {
                MenuItemRenderer item = new MenuItemRenderer();
                item.bitField0 = 32;
                item.serviceItem = new MenuServiceItemRenderer();
                item.serviceItem.text = SpannedTextUtil.fromString(label);
                item.serviceItem.command = LiveChatItemAction.command(label, itemId);
                item.trackingParams = new blgl(label + ":" + itemId);
                menu.items.add(item);
            }
            ItemContextMenuResponse response = new ItemContextMenuResponse();
            response.menu = new MenuWrapper();
            response.menu.rendererCase = 66439850;
            response.menu.renderer = menu;
            callback.onResponse(response);
            callback.onFinished();
        });
    }
}
