package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.apps.youtube.music.player.audiovideoswitcher.ui.AudioVideoSwitcherToggleView;

/** At the end of the pill's move, it sits exactly on its side. */
public final class BoundsAnimatorListener extends AnimatorListenerAdapter {
    private final AudioVideoSwitcherToggleView view;

    public BoundsAnimatorListener(AudioVideoSwitcherToggleView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (view.selectedView != null) view.pillDrawable.setBounds(view.getTargetBounds(view.selectedView));
        view.invalidate();
    }
}
