package unnamed;

/** The chat's presenter registry, with the factory that makes the rows of its renderer types. */
public final class LiveChatPresenterRegistry extends PresenterRegistry {
    public final ItemUnbindEvent itemFactory;

    public LiveChatPresenterRegistry(ItemUnbindEvent itemFactory) {
        this.itemFactory = itemFactory;
    }
}
