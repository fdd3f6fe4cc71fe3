package unnamed;

import android.app.Activity;
import android.os.Bundle;

/** Opens a chat item's menu over the activity. */
public final class LiveChatMenuHelper {
    private final Activity activity;
    private final LiveChatMenuService service;
    private final LiveChatMenuController controller;

    public LiveChatMenuHelper(Activity activity, LiveChatMenuService service, LiveChatMenuController controller) {
        this.activity = activity;
        this.service = service;
        this.controller = controller;
    }

    public void show(NavigationEndpoint endpoint) {
        Bundle arguments = new Bundle();
        arguments.putByteArray("navigation_endpoint", endpoint.toByteArray());
        LiveChatItemContextMenuDialog dialog = new LiveChatItemContextMenuDialog();
        dialog.dataSource = service;
        dialog.menuHelper = this;
        dialog.menuAdapter = controller;
        dialog.setArguments(arguments);
        dialog.show(activity.getFragmentManager(), "live_chat_item_context_menu");
    }
}
