/*
 * Drives the sound search button's Lottie animations and status text through a small state
 * machine. Callbacks such as onListening, onRecognizing, onIdle, onPaused and onInactive set
 * playbackState and start or stop the animation set. startAnimations and stopAnimations are
 * guarded by the animating flag, and they schedule or cancel three delayed status text updates.
 * setLevel scales the ring from an input level. release drops every view and the context, after
 * which null checks skip view work.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;
import com.airbnb.lottie.value.ScaleXY;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.TimeUnit;

public final class SoundSearchButtonController implements MicAnimationController {
    private LottieAnimationView ringAnimationView;

    private LottieAnimationView pulseAnimationView;

    private LottieAnimationView buttonAnimationView;

    private LottieAnimationView waveAnimationView;

    private TextView hintText;

    private TextView statusText;

    private Context context;

    /**
     * Value returned by getState: 1 for idle, paused and inactive, 2 while listening, 3 while
     * recognizing, 4 when disabled.
     */
    private int playbackState;

    private final ListeningScheduler scheduler;

    /**
     * True between startAnimations and stopAnimations, so repeated starts don't replay animations
     * or schedule status tasks twice.
     */
    private boolean animating;

    private int level;

    /**
     * Pending status text updates; they begin as completed futures, so cancel can run before
     * anything is scheduled.
     */
    private ListenableFuture listeningTask;

    private ListenableFuture almostThereTask;

    private ListenableFuture keepGoingTask;

    public SoundSearchButtonController(Context context, LottieAnimationView ringAnimationView,
            LottieAnimationView pulseAnimationView, LottieAnimationView buttonAnimationView,
            LottieAnimationView waveAnimationView, TextView hintText, TextView statusText,
            ListeningScheduler scheduler) {
        playbackState = 1;
        animating = false;
        level = 0;
        keepGoingTask = CompletedFutures.NULL_FUTURE;
        almostThereTask = CompletedFutures.NULL_FUTURE;
        listeningTask = CompletedFutures.NULL_FUTURE;
        this.context = context;
        this.ringAnimationView = ringAnimationView;
        this.pulseAnimationView = pulseAnimationView;
        this.buttonAnimationView = buttonAnimationView;
        this.waveAnimationView = waveAnimationView;
        this.hintText = hintText;
        this.statusText = statusText;
        this.scheduler = scheduler;
        buttonAnimationView.setVisibility(View.VISIBLE);
        // The ring starts at scale 0, so it is drawn at zero size until setLevel raises it.
        ringAnimationView.addValueCallback(new KeyPath("Ring Scale"), LottieProperty.TRANSFORM_SCALE, new LottieValueCallback<>(new ScaleXY(0, 0)));
    }

    private final void startAnimations() {
        if (animating) {
            return;
        }
        if (ringAnimationView != null) {
            ringAnimationView.playAnimation();
            ringAnimationView.setVisibility(View.VISIBLE);
        }
        if (pulseAnimationView != null) {
            pulseAnimationView.playAnimation();
            pulseAnimationView.setVisibility(View.VISIBLE);
        }
        if (waveAnimationView != null) {
            waveAnimationView.playAnimation();
            waveAnimationView.setVisibility(View.VISIBLE);
        }
        if (buttonAnimationView != null) {
            buttonAnimationView.setAnimation(R.raw.sound_search_button);
            buttonAnimationView.playAnimation();
        }
        if (statusText != null && context != null) {
            statusText.setText(context.getResources().getText(R.string.sound_search_instructions));
            statusText.setTextColor(context.getResources().getColor(R.color.ytm_color_white));
            statusText.setVisibility(View.VISIBLE);
        }
        TextView textView;
        if ((textView = statusText) != null) {
            // Status text changes to listening after 2 seconds, keep-going after 5 and
            // almost-there after 8. Each future is kept so stopAnimations and release can cancel
            // it.
            listeningTask = (scheduler.schedule(new StatusTextUpdater(textView, R.string.listening), 2, TimeUnit.SECONDS));
            almostThereTask = (scheduler.schedule(new StatusTextUpdater(statusText, R.string.sound_search_almost_there), 8, TimeUnit.SECONDS));
            keepGoingTask = (scheduler.schedule(new StatusTextUpdater(statusText, R.string.sound_search_keep_going), 5, TimeUnit.SECONDS));
        }
        if (hintText != null) {
            hintText.setVisibility(View.GONE);
        }
        animating = true;
    }

    private final void stopAnimations() {
        if (!animating) {
            return;
        }
        if (ringAnimationView != null) {
            ringAnimationView.setVisibility(View.GONE);
            ringAnimationView.cancelAnimation();
        }
        if (pulseAnimationView != null) {
            pulseAnimationView.setVisibility(View.GONE);
            pulseAnimationView.cancelAnimation();
        }
        if (waveAnimationView != null) {
            waveAnimationView.setVisibility(View.GONE);
            waveAnimationView.cancelAnimation();
        }
        if (buttonAnimationView != null) {
            // The button stays visible and only switches to the paused animation, while ring,
            // pulse and wave are hidden and cancelled.
            buttonAnimationView.setAnimation(R.raw.sound_search_button_paused);
        }
        if (hintText != null) {
            hintText.setVisibility(View.VISIBLE);
        }
        if (statusText != null) {
            statusText.setVisibility(View.GONE);
        }
        // cancel(false) lets a status update that is already running finish but drops any not yet
        // started.
        keepGoingTask.cancel(false);
        almostThereTask.cancel(false);
        listeningTask.cancel(false);
        animating = false;
    }

    @Override
    public final void release() {
        // Cancelled here directly, because release doesn't go through stopAnimations.
        keepGoingTask.cancel(false);
        almostThereTask.cancel(false);
        listeningTask.cancel(false);
        if (ringAnimationView != null) {
            ringAnimationView.cancelAnimation();
            ringAnimationView = null;
        }
        if (pulseAnimationView != null) {
            pulseAnimationView.cancelAnimation();
            pulseAnimationView = null;
        }
        if (buttonAnimationView != null) {
            buttonAnimationView.cancelAnimation();
            buttonAnimationView = null;
        }
        if (waveAnimationView != null) {
            waveAnimationView.cancelAnimation();
            waveAnimationView = null;
        }
        // Later callbacks still update playbackState, level and animating, but their null checks
        // skip all view work.
        hintText = null;
        statusText = null;
        context = null;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        // Does nothing unless context, hint, button, ring and pulse are all present, which also
        // makes it a no-op after release.
        if (context != null && hintText != null && buttonAnimationView != null && ringAnimationView != null && pulseAnimationView != null) {
            int ringSize = context.getResources().getDimensionPixelSize(R.dimen.sound_search_around_button_animations_size);
            RelativeLayout.LayoutParams ringLayoutParams = new RelativeLayout.LayoutParams(ringSize, ringSize);
            int micSize = context.getResources().getDimensionPixelSize(R.dimen.sound_search_button_size);
            int minMargin = context.getResources().getDimensionPixelSize(R.dimen.sound_search_button_inset);
            RelativeLayout.LayoutParams micLayoutParams = new RelativeLayout.LayoutParams(micSize, micSize);
            RelativeLayout.LayoutParams hintLayoutParams = (RelativeLayout.LayoutParams) hintText.getLayoutParams();
            int micCenter = micSize / 2 + minMargin;
            int ringCenter = ringSize / 2;
            if (hintLayoutParams != null) {
                // Offsets the ring so its center lines up with the button's center. With a 64 px
                // button, a 16 px inset and a 160 px ring, micCenter is 48, ringCenter is 80 and
                // the margin is -32.
                int margin = micCenter - ringCenter;
                // Both horizontal rules are cleared first, so a rule from the previous orientation
                // doesn't linger on the reused hint params.
                hintLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_END);
                hintLayoutParams.removeRule(RelativeLayout.CENTER_HORIZONTAL);
                hintLayoutParams.topMargin = micSize + context.getResources().getDimensionPixelSize(R.dimen.item_extra_extra_large_spacing);
                // Orientation 2 is landscape: the ring is pinned to the end edge and centered
                // vertically, using end margins. Otherwise it is pinned to the bottom and centered
                // horizontally, using bottom margins, and the hint follows the same choice.
                if (newConfig.orientation == 2) {
                    micLayoutParams.setMarginEnd(minMargin);
                    ringLayoutParams.setMarginEnd(margin);
                    ringLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
                    ringLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                    hintLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
                } else {
                    micLayoutParams.bottomMargin = minMargin;
                    ringLayoutParams.bottomMargin = margin;
                    ringLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    ringLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    hintLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                }
                buttonAnimationView.setLayoutParams(micLayoutParams);
                // Ring and pulse each get their own copy of the ring params, so the two views
                // don't share one params object.
                ringAnimationView.setLayoutParams(new RelativeLayout.LayoutParams(ringLayoutParams));
                pulseAnimationView.setLayoutParams(new RelativeLayout.LayoutParams(ringLayoutParams));
                hintText.setLayoutParams(hintLayoutParams);
            }
        }
    }

    @Override
    public final void setLevel(int newLevel) {
        // Requires newLevel <= 100 through ArgumentChecks.checkArgument; no lower bound is
        // checked.
        ArgumentChecks.checkArgument(newLevel <= 100);
        if (newLevel == level) {
            return;
        }

        // Simple level smoothing
        if (newLevel > level) {
            // Rises by a quarter of the gap with integer division. From 0 toward 100 the level
            // becomes 25, while a gap under 4 adds nothing.
            level += (newLevel - level) / 4;
        } else {
            // Decay keeps 95 percent, truncated to int by the compound assignment, so 25 becomes
            // 23 and 1 becomes 0.
            level *= 0.95f;
        }

        // Linear map from level to ring scale, rounded to two decimals. Level 25 gives 0.2464...,
        // rounded to 0.25, and level 0 gives -0.27.
        double scale = (0.020714285714285716 * level) + -0.27142857142857146;
        double roundedScale = Math.round(scale * 100) / 100.0;
        if (ringAnimationView != null) {
            ringAnimationView.addValueCallback(new KeyPath("Ring Scale"), LottieProperty.TRANSFORM_SCALE, new LottieValueCallback<>(new ScaleXY((float) roundedScale, (float) roundedScale)));
        }
    }

    @Override
    public final void onListening() {
        playbackState = 2;
        if (buttonAnimationView != null) {
            buttonAnimationView.setEnabled(true);
        }
        startAnimations();
    }

    @Override
    public final void onIdle() {
        playbackState = 1;
        if (buttonAnimationView != null) {
            buttonAnimationView.setEnabled(true);
        }
        stopAnimations();
    }

    @Override
    public final void onInactive() {
        playbackState = 1;
        if (buttonAnimationView != null) {
            buttonAnimationView.setEnabled(true);
        }
        stopAnimations();

        if (buttonAnimationView != null) {
            // Set after stopAnimations, which may install the paused animation, so the button
            // always ends on the inactive one.
            buttonAnimationView.setAnimation(R.raw.sound_search_button_inactive);
        }
    }

    @Override
    public final void onDisabled() {
        // Only disables the button; running animations and scheduled status updates are left as
        // they are.
        playbackState = 4;
        if (buttonAnimationView != null) {
            buttonAnimationView.setEnabled(false);
        }
    }

    @Override
    public final void onRecognizing() {
        playbackState = 3;
        if (buttonAnimationView != null) {
            buttonAnimationView.setEnabled(true);
        }

        startAnimations();
    }

    @Override
    public final void onPaused() {
        playbackState = 1;
        if (buttonAnimationView != null) {
            buttonAnimationView.setEnabled(true);
        }
        stopAnimations();

        // Shown again here because stopAnimations only shows the hint when it was animating.
        if (hintText != null) {
            hintText.setVisibility(View.VISIBLE);
        }
        // The status text that stopAnimations just hid is reused for the paused message, in 70
        // percent white.
        if (statusText != null && context != null) {
            statusText.setText(context.getResources().getText(R.string.sound_search_paused_state));
            statusText.setTextColor(context.getResources().getColor(R.color.ytm_color_white_70_percent));
            statusText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final int getState() {
        return playbackState;
    }
}
