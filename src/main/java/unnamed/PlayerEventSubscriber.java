package unnamed;

import java.util.function.Consumer;

/** Stops the picker's preview when the app's player changes state. */
public final class PlayerEventSubscriber implements Consumer<Object> {
    private final MusicPickerPeer peer;

    public PlayerEventSubscriber(MusicPickerPeer peer) {
        this.peer = peer;
    }

    @Override
    public void accept(Object event) {
        peer.stopPlayback();
    }
}
