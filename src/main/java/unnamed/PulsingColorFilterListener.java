/*
 * Makes an ImageView's color filter blink while a ValueAnimator runs. On each update it acts only
 * when at least 500 ms of play time have passed since its last change, then swaps between the
 * captured filter and the theme blue. Over the 4000 ms animators of LiveChatActionPanel this gives
 * roughly eight swaps.
 */
package unnamed;

import anddea.youtube.music.R;

import android.animation.ValueAnimator;
import android.graphics.ColorFilter;
import android.widget.ImageView;

final class PulsingColorFilterListener implements ValueAnimator.AnimatorUpdateListener
{
    final ImageView view;
    final ColorFilter filter;
    final LiveChatActionPanel panel;
    /**
     * Play time of the last swap. Starting at 0 means the first swap comes once play time reaches
     * 500 ms.
     */
    long lastUpdate;

    public PulsingColorFilterListener(LiveChatActionPanel panel, ImageView view, ColorFilter filter)
    {
        super();
        this.view = view;
        this.filter = filter;
        this.panel = panel;
        lastUpdate = 0L;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator)
    {
        if (valueAnimator.getCurrentPlayTime() - lastUpdate < 500L)
        {
            return;
        }
        lastUpdate = valueAnimator.getCurrentPlayTime();
        ImageView imageView = view;
        ColorFilter filter = this.filter;
        // Identity comparison works because setColorFilter with a color creates a new filter
        // object, so after a blue phase the check fails and the captured filter is put back.
        if (imageView.getColorFilter() == filter)
        {
            imageView.setColorFilter(ThemeAttributeResolver.resolveColor(panel.primaryContext, R.attr.ytThemedBlue));
        } else
        {
            imageView.setColorFilter(filter);
        }
    }
}
