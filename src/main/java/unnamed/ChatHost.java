package unnamed;

/** What hosts the chat: the presenter registry that its rows come from. */
public final class ChatHost implements UnbindEventSource {
    private final ItemUnbindEvent registry;

    public ChatHost(ItemUnbindEvent registry) {
        this.registry = registry;
    }

    @Override
    public Object get() {
        return registry;
    }
}
