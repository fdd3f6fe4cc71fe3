package unnamed;

import android.animation.AnimatorListenerAdapter;

import com.google.android.apps.youtube.music.player.indicator.RoundedPlayingIndicatorView;

/** Listens to the playing indicator's animation; Lottie itself holds the last frame at its end. */
public final class IndicatorAnimationListener extends AnimatorListenerAdapter {
    public IndicatorAnimationListener(RoundedPlayingIndicatorView indicator) {
    }
}
