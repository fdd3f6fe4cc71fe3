package unnamed;

/** Moves a gradient's colours to new ones over the duration. */
public abstract class ColorGradientAnimator {
    public abstract void animateTo(int[] colors, long duration);
}
