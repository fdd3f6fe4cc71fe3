package unnamed;

/** Stand-in for the maker's peer library's holder of a fragment's transition trace. */
public interface AnimationRefProvider {
    AnimationRef getAnimationRef();

    void setAnimationRef(AnimationRef animationRef, boolean shouldCache);

    void setBackPressRef(AnimationRef animationRef);
}
