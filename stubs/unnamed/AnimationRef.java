package unnamed;

/** Stand-in for the maker's peer library's reference to the trace of a fragment's transition. */
public final class AnimationRef {
}
