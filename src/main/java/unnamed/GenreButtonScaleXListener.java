package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;

/** Brings a genre button back to full X scale once its press animation ends, in its new text colour. */
public final class GenreButtonScaleXListener extends AnimatorListenerAdapter {
    private final GenreButton button;

    public GenreButtonScaleXListener(GenreButton button) {
        this.button = button;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        button.updateTextColor();
        ObjectAnimator.ofFloat(button, "scaleX", 1.0F).setDuration(100L).start();
    }
}
