package unnamed;

/** Stand-in for the maker's peer library: a component owner that holds its peer. */
public interface PeerHolder {
    Object peer();

    Class getPeerClass();
}
