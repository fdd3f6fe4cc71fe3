package unnamed;

/** An activity that holds a peer doing its work. */
public interface PeerHolder {
    Class getPeerClass();

    Object peer();
}
