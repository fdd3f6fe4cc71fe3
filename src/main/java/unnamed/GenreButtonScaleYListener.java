package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;

/** Brings a genre button back to full Y scale once its press animation ends. */
public final class GenreButtonScaleYListener extends AnimatorListenerAdapter {
    private final GenreButton button;

    public GenreButtonScaleYListener(GenreButton button) {
        this.button = button;
    }

    @Override
    public void onAnimationEnd(Animator animation) {

        ObjectAnimator.ofFloat(button, "scaleY", 1.0F).setDuration(100L).start();
    }
}
