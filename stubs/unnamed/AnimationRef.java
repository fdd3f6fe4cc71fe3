package unnamed;

/** Stand-in for the maker's peer library's reference to the trace of a fragment's transition. */
public final class AnimationRef {
    public final String name;

    public AnimationRef(String name) {
        this.name = name;
    }
}
