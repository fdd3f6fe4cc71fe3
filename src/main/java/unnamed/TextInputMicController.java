/*
 * Moves the microphone views between two states, 1 idle and 2 listening. onListening activates the
 * microphone and shows and plays the indicator over its background. onIdle undoes each of those
 * steps, and release returns to idle before dropping the views.
 */
package unnamed;

import android.content.res.Configuration;
import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;

/** The ask page's microphone: its indicator animates over a shown background while listening. */
public final class TextInputMicController implements MicAnimationController {
    private ImageView microphone;
    private LottieAnimationView indicator;
    private ImageView background;
    /**
     * Starts at 1, the same idle value that onIdle sets.
     */
    private int state = 1;

    public TextInputMicController(ImageView microphone, LottieAnimationView indicator, ImageView background) {
        this.microphone = microphone;
        this.indicator = indicator;
        this.background = background;
    }

    @Override
    public void onListening() {
        state = 2;
        if (microphone != null) microphone.setActivated(true);
        if (background != null) background.setVisibility(View.VISIBLE);
        // Each view is checked for null because release clears them; after release, these calls
        // change only state.
        if (indicator != null) {
            indicator.setVisibility(View.VISIBLE);
            indicator.playAnimation();
        }
    }

    @Override
    public void onIdle() {
        state = 1;
        if (microphone != null) microphone.setActivated(false);
        if (background != null) background.setVisibility(View.GONE);
        if (indicator != null) {
            indicator.cancelAnimation();
            indicator.setVisibility(View.GONE);
        }
    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void release() {
        // onIdle runs first, while the views are still set, so they are reset before they are
        // dropped.
        onIdle();
        microphone = null;
        indicator = null;
        background = null;
    }
}
