/*
 * A checkable genre chip whose background is a `TransitionDrawable` that runs forward when the
 * chip is checked and backward when it is unchecked. When a `GenreState` is bound, `setChecked`
 * writes the selection into it, animates the background over 100 ms and starts scale animations
 * toward 0.9. With no state bound, it updates the text color and snaps the background at once.
 * After either path, it logs a generic click through the bound `InteractionContext` when the
 * renderer's flag allows.
 */
package unnamed;

import anddea.youtube.music.R;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.TransitionDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import androidx.appcompat.content.res.AppCompatResources;

public final class GenreButton extends CompoundButton implements View.OnLayoutChangeListener {
    public GenreState state;
    public InteractionContext interactionContext;
    private TransitionDrawable backgroundDrawable;

    public GenreButton(Context context) {
        super(context);

        // The drawable is cast to `TransitionDrawable`, so a drawable of any other type would
        // throw here. A null drawable leaves the button without a background, and
        // `animateBackground` then does nothing.
        TransitionDrawable transitionDrawable = (TransitionDrawable) AppCompatResources.getDrawable(context, R.drawable.genre_button);
        if (transitionDrawable != null) {
            this.backgroundDrawable = transitionDrawable;
            setBackground(transitionDrawable);
        }
        setEnabled(true);

        // `state` is still null at this point, so this call takes the unbound path: it sets the
        // primary text color and resets the background transition.
        setChecked(false);
        setClickable(true);

        // The listener removes itself on the first layout change, so it fires only once per
        // button.
        addOnLayoutChangeListener(this);
        // A chip as the chip cloud's: as wide as its name with the chip's padding, at least a chip high.
        setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        int padding = getResources().getDimensionPixelSize(R.dimen.chip_cloud_chip_text_padding);
        setPaddingRelative(padding, 0, padding, 0);
        setMinHeight(getResources().getDimensionPixelSize(R.dimen.cloud_chip_height));
        setGravity(Gravity.CENTER);
        setTextColor(getResources().getColor(R.color.ytm_text_color_primary));
    }

    private void animateBackground(int durationMillis) {
        TransitionDrawable transitionDrawable = this.backgroundDrawable;
        if (transitionDrawable == null) {
            return;
        }

        // Checked plays the transition forward and unchecked reverses it. A duration of 0 snaps to
        // the end; unchecked, it resets to the first layer, as a reverse of a fresh drawable runs forward.
        if (isChecked()) {
            transitionDrawable.startTransition(durationMillis);
        } else if (durationMillis == 0) {
            transitionDrawable.resetTransition();
        } else {
            transitionDrawable.reverseTransition(durationMillis);
        }
    }

    public void updateTextColor() {
        // An unchecked chip gets the primary text color and a checked chip gets black.
        setTextColor(getResources().getColor(true != isChecked() ? R.color.ytm_text_color_primary : R.color.ytm_color_black));
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        removeOnLayoutChangeListener(this);
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);

        // `state` and `interactionContext` are public and assigned from outside, so what
        // `setChecked` does depends on whether they are set before it is called.
        GenreState genreState = this.state;
        if (genreState != null) {
            genreState.selected = checked;
            // Uses 100 ms, the same duration as the two scale animators below, so the color change
            // and the shrink run together.
            animateBackground(100);

            // With a single target value, the animator runs from the current scaleX to 0.9.
            ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(this, "scaleX", 0.9F);
            scaleXAnimator.setDuration(100L);
            scaleXAnimator.addListener(new GenreButtonScaleXListener(this));
            scaleXAnimator.start();

            ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(this, "scaleY", 0.9F);
            scaleYAnimator.setDuration(100L);
            scaleYAnimator.addListener(new GenreButtonScaleYListener(this));
            scaleYAnimator.start();
        } else {
            // The unbound path changes color and background without animation, so a freshly
            // created or unbound chip shows its final look at once.
            updateTextColor();
            animateBackground(0);
        }

        InteractionContext loggingContext = this.interactionContext;
        if (loggingContext != null) {
            InteractionLogger interactionLogger = loggingContext.logger;
            if (interactionLogger != null) {
                GenreRendererProto proto = this.state.renderer;
                // A click is logged only when bit 0x20 of the renderer's `bitField0` is set, and
                // the renderer's `trackingParams` are passed to the logger.
                if ((proto.bitField0 & 0x20) != 0) {
                    interactionLogger.logInteraction(InteractionGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, new FallbackVisualElement(proto.trackingParams), null);
                }
            }
        }
    }
}
