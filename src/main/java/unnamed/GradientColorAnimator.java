/*
 * Hands the colours straight to the target; the duration is ignored, so the change is immediate.
 */
package unnamed;

/** Sets the target's gradient. */
public final class GradientColorAnimator extends ColorGradientAnimator {
    private final GradientTarget target;

    public GradientColorAnimator(GradientTarget target) {
        this.target = target;
    }

    @Override
    public void animateTo(int[] colors, long duration) {
        target.setColors(colors);
    }
}
