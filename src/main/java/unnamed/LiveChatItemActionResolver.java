package unnamed;

import java.util.Map;

/** Sends a chat item's menu action to the server, then shows the chat as it now stands. */
public final class LiveChatItemActionResolver extends CommandResolver {
    private final LiveChatServer server;
    private final ChatStream stream;

    public LiveChatItemActionResolver(LiveChatServer server, ChatStream stream) {
        this.server = server;
        this.stream = stream;
    }

    @Override
    public void resolve(CommandContext context, Map args) {
        LiveChatItemAction action = (LiveChatItemAction) context.extensions.get(LiveChatItemAction.extension.number);
        server.act(action.action, action.itemId);
        stream.refresh();
    }
}
