package unnamed;

/** Hears the events of the user's channel: created, and the channel panel's open, close, update and remove. */
public interface ChannelEvents {
    void onChannelCreated(int visibility);

    void onOpen();

    void onClose();

    void onUpdate();

    void onRemove();
}
