/*
 * Shows a looping Lottie playing indicator that fills its frame. While playing, setPlaying loops
 * frames 0 to 69. When stopping, it plays 70 to 109 once if the animation is already running, or
 * else jumps straight to frame 109.
 */
package com.google.android.apps.youtube.music.player.indicator;

import anddea.youtube.music.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;

import unnamed.IndicatorAnimationListener;

public final class RoundedPlayingIndicatorView extends FrameLayout {
    public final LottieAnimationView animationView;

    public RoundedPlayingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        animationView = new LottieAnimationView(context);
        animationView.setAnimation(R.raw.rounded_playing_indicator_with_pause);
        // A repeat count of -1 repeats without end.
        animationView.setRepeatCount(-1);
        addView(animationView, new LayoutParams(-1, -1, Gravity.CENTER));
    }

    public final void setPlaying(boolean isPlaying, float progress) {
        LottieAnimationView animation = animationView;
        animation.setVisibility(VISIBLE);
        animation.setProgress(progress);
        IndicatorAnimationListener listener = new IndicatorAnimationListener(this);
        LottieAnimationView drawable = animation;
        // Clearing first stops listeners from piling up across calls. The playing branch removes
        // the new listener again, so it stays attached only when stopping.
        drawable.removeAllAnimatorListeners();
        drawable.addAnimatorListener(listener);

        if (isPlaying) {
            drawable.removeAllAnimatorListeners();
            animation.setMinAndMaxFrame(0, 69);
            animation.setRepeatCount(-1);
            animation.playAnimation();
        } else {
            animation.setMinAndMaxFrame(70, 109);
            if (animation.isAnimating()) {
                animation.setRepeatCount(0);
                animation.playAnimation();
            } else {
                // Nothing is running, so the end frame is shown without animating.
                drawable.setFrame(109);
            }
        }
    }
}
