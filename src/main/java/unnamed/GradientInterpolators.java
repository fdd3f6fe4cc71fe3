package unnamed;

import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

/** The easing curves the app's animations share. */
public final class GradientInterpolators {
    /** Speeds up quickly and settles slowly. */
    public static final Interpolator DEFAULT_INTERPOLATOR = new PathInterpolator(0.4f, 0.0f, 0.2f, 1.0f);
    public static final Interpolator EASE_OUT = new PathInterpolator(0.0f, 0.0f, 0.2f, 1.0f);

    private GradientInterpolators() {
    }
}
