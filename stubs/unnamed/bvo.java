package unnamed;

/** Stand-in for the lifecycle library's Lifecycle, under its short name: its current state. */
public final class bvo {
    public bvn state = bvn.INITIALIZED;

    public bvn a() {
        return state;
    }
}
