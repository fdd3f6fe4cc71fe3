/*
 * Tints a button's compound drawables to show whether a live or live DVR stream is at its live
 * head. updateState runs only when canUpdate allows it. It maps being at the live head to color
 * state 1 and anything else to 2, and re-tints only on a change. Callers set clickListener and
 * playbackState directly; bindClick copies the listener onto the view.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

public final class TintedButtonPresenter {
    public final ButtonHolder holder;

    private int colorState;

    public PlaybackVideoInfo playbackState;

    public View.OnClickListener clickListener;

    private final FeatureFlags preferences;

    public TintedButtonPresenter(Context context, FeatureFlags preferences, ButtonHolder holder) {
        // getClass() dereferences each argument, so a null context or flags object fails at
        // construction.
        context.getClass();
        preferences.getClass();
        this.preferences = preferences;
        this.holder = holder;
        // Starts in state 2, the secondary text color, and tints at once.
        colorState = 2;
        applyTint();
    }

    private final void applyTint() {
        int colorAttr;
        int state = colorState;
        // State 1 selects the brand red attribute and 2 the secondary text attribute; any other
        // value throws.
        int stateIndex = state - 1;
        if (state == 0) {
            throw null;
        } else if (stateIndex != 0) {
            if (stateIndex != 1) {
                throw new NoMatchingBranchException();
            } else {
                colorAttr = R.attr.ytTextSecondary;
            }
        } else {
            colorAttr = R.attr.ytStaticBrandRed;
        }
        TextView text = (TextView) ((SimpleButtonHolder) holder).view;
        Context context = text.getContext();
        int color = ThemeAttributeResolver.resolveColor(context, colorAttr);
        Drawable[] drawables = text.getCompoundDrawables();
        drawables.getClass();
        int count = drawables.length;
        for (int i = 0; i < count; i++) {
            Drawable drawable = drawables[i];
            if (drawable != null) {
                // SRC_IN keeps each drawable's shape but replaces its colors with the resolved
                // color; empty drawable slots are skipped.
                drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
            }
        }
    }

    public final void bindClick() {
        TextView text = (TextView) ((SimpleButtonHolder) holder).view;
        View.OnClickListener clickListener = this.clickListener;
        text.setOnClickListener(clickListener);
        text.setClickable(clickListener != null);
    }

    public final void updateState(long position, long duration) {
        if (canUpdate()) {
            boolean newState = LiveHeadChecker.isAtLiveHead(position, duration);
            int targetState = true != newState ? 2 : 1;
            if (colorState != targetState) {
                colorState = targetState;
                applyTint();
            }
        }
    }

    public final boolean canUpdate() {
        PlaybackVideoInfo state = playbackState;
        if (state == null) {
            return false;
        }
        if (PlaybackVideoInfo.isLive(state)) {
            return true;
        }
        if (!PlaybackVideoInfo.isLiveDvr(state)) {
            return false;
        }
        // Live DVR content updates only when the badge flag is on. Non-live content and a null
        // playbackState never do.
        return preferences.isLiveDvrBadgeEnabled();
    }
}
