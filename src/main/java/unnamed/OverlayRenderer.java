/*
 * Binding an OverlayProto does one of two things: it hides the indicator, or it shows it and hides
 * the index view. To show it, the indicator is added to the frame on first use, centred at the
 * context's size, and given the playing state. Release cancels the animation and gives the index
 * back. Unbind runs release.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.apps.youtube.music.player.indicator.RoundedPlayingIndicatorView;

/**
 * An overlay on a row's thumbnail: the animated playing indicator over the item now playing. The
 * row's index, when it shows one, is hidden while the indicator shows.
 */
public final class OverlayRenderer implements BindableItem, OverlayItem {
    public final ViewGroup view;
    public View anchorView;
    private final RoundedPlayingIndicatorView indicator;
    private TextView indexView;

    public OverlayRenderer(Context context) {
        this.view = new FrameLayout(context);
        this.indicator = new RoundedPlayingIndicatorView(context, null);
        indicator.setVisibility(View.GONE);
    }

    public void setIndexView(TextView indexView) {
        this.indexView = indexView;
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void bind(InteractionContext interactionContext, Object model) {
        OverlayProto overlay = (OverlayProto) model;
        if (!overlay.nowPlaying) {
            indicator.setVisibility(View.GONE);
            return;
        }
        // WRAP_CONTENT is the default passed. The one value sets both width and height, so the
        // indicator stays square.
        int size = interactionContext.getInt("nowPlayingIndicatorSize", ViewGroup.LayoutParams.WRAP_CONTENT);
        // The indicator is added only when it has no parent. A later bind reuses it, because
        // adding a view that already has a parent throws.
        if (indicator.getParent() == null) {
            view.addView(indicator, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        }
        indicator.setVisibility(View.VISIBLE);
        indicator.setPlaying(overlay.playing, 0f);
        if (indexView != null) {
            // INVISIBLE rather than GONE keeps the index's space, so the row's layout does not
            // shift under the indicator.
            indexView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void unbind(ItemUnbindEvent itemUnbindEvent) {
        release();
    }

    @Override
    public void release() {
        indicator.animationView.cancelAnimation();
        if (indexView != null) {
            indexView.setVisibility(View.VISIBLE);
            // With the reference cleared, a second release leaves the index view alone until
            // setIndexView sets it again.
            indexView = null;
        }
    }
}
