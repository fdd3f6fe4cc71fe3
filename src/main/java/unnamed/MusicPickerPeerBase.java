package unnamed;

/** The base of the song picker's peer. */
public abstract class MusicPickerPeerBase {
}
