/*
 * Takes from the player each state that the controls overlay reflects: full screen, seeking,
 * rewind, live label, inline mode, player state, metadata and the skip listener.
 */
package unnamed;

import java.util.Map;

/** Takes the player's states that the controls overlay shows. */
public interface OverlayStateListener {
    void setFullscreen(boolean fullscreen);

    void setSeekable(boolean seekable);

    void setRewindEnabled(boolean rewindEnabled);

    void setLiveLabel(CharSequence label);

    void setOverlayListener(OverlayListener listener);

    void setSeekEnabled(boolean enabled);

    void setInlineMode(boolean inline);

    void setPlayerState(PlayerState state);

    void setMetadata(Map metadata);
}
