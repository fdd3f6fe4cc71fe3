package unnamed;

/** Moves a colour to a new one over the duration. */
public abstract class ColorAnimator {
    public abstract void animateTo(int color, long duration);
}
