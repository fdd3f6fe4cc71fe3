package unnamed;

/**
 * One action of a playlist command: its ActionType number (bit 0x1 of bitField0_), for a new order
 * the order's number (bit 0x8000): 0 the playlist's own order, 1 by title, and for a removal the
 * song's id.
 */
public final class CommandAction {
    public int bitField0_;
    public int actionType;
    public int playlistIndex;
    public String videoId;
}
