package unnamed;

/** How a section of playlists is made: the fewest items it shows at all, its flags (4: capped) and its cap. */
public final class SectionRequest {
    public final int minSize;
    public final int flags;
    public final int limit;

    public SectionRequest(int minSize, int flags, int limit) {
        this.minSize = minSize;
        this.flags = flags;
        this.limit = limit;
    }
}
