package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The player's time bar: the song's progress and what is buffered, drawn over the width of its
 * reference view; dragging it scrubs, showing the time scrubbed to in the preview view, and
 * letting go seeks there.
 */
public final class TimeBar extends View implements View.OnLayoutChangeListener {
    /** Hears a scrub: its start, and its end at a position. */
    public interface ScrubListener {
        void onScrubStart();

        void onScrubEnd(long positionMs);
    }

    /** A fade of the bar, in or out. */
    public final class Fade {
        final ValueAnimator animator = new ValueAnimator();
        private final float to;

        Fade(float to) {
            this.to = to;
            animator.addUpdateListener(animation -> setAlpha((Float) animation.getAnimatedValue()));
        }

        public void setAnimationDuration(int duration) {
            animator.setDuration(duration);
        }

        void start() {
            animator.setFloatValues(getAlpha(), to);
            animator.start();
        }
    }

    public FlagsConfig flags;
    public final Fade fadeIn = new Fade(1f);
    public final Fade fadeOut = new Fade(0f);
    public View referenceView;
    public boolean referenceChanged;
    /** The view that shows the time scrubbed to, while scrubbing. */
    public TextView previewView;
    /** 2 while the controls show in full screen: the bar is drawn thicker. */
    public int mode = 1;
    /** Whether the bar shows its scrubber (with the controls) rather than the thin line alone. */
    public boolean scrubberShown;
    /** The position a scrub let go at, shown until the player's progress comes. */
    public long pendingMs = -1;
    private ScrubListener listener;
    private OverlayModel model = new OverlayModel();
    private boolean scrubbing;
    private long scrubMs;
    private final Paint paint = new Paint();

    public TimeBar(Context context) {
        super(context);
        setContentDescription(context.getString(anddea.youtube.music.R.string.time_bar_description));
    }

    public boolean hasReference() {
        return referenceView != null;
    }

    public void setListener(ScrubListener listener) {
        this.listener = listener;
    }

    /** Draws what the model holds. */
    public void apply(OverlayModel model) {
        this.model = model;
        setEnabled(model.seekEnabled);
        invalidate();
    }

    /** Lies over the reference view: its left, its width, its vertical middle. */
    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (!(getLayoutParams() instanceof ViewGroup.MarginLayoutParams) || getParent() == null) return;
        int[] reference = new int[2];
        int[] parent = new int[2];
        view.getLocationInWindow(reference);
        ((View) getParent()).getLocationInWindow(parent);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getLayoutParams();
        int x = reference[0] - parent[0];
        int y = reference[1] - parent[1] + (view.getHeight() - params.height) / 2;
        if (params.leftMargin != x || params.topMargin != y || params.width != view.getWidth()) {
            params.leftMargin = x;
            params.topMargin = y;
            params.width = view.getWidth();
            post(this::requestLayout);
        }
    }

    private long shownMs() {
        return scrubbing ? scrubMs : pendingMs >= 0 ? pendingMs : model.progressMs;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float middle = getHeight() / 2f;
        float thickness = mode == 2 ? getHeight() / 3f : getHeight() / 6f;
        float width = getWidth();
        long total = Math.max(1, model.totalMs);
        paint.setColor(0x4DFFFFFF);
        canvas.drawRect(0, middle - thickness / 2, width, middle + thickness / 2, paint);
        paint.setColor(0x80FFFFFF);
        canvas.drawRect(0, middle - thickness / 2, width * Math.min(model.bufferedMs, total) / total, middle + thickness / 2, paint);
        float played = width * Math.min(shownMs(), total) / total;
        paint.setColor(0xFFFF0000);
        canvas.drawRect(0, middle - thickness / 2, played, middle + thickness / 2, paint);
        if (scrubberShown || scrubbing) canvas.drawCircle(played, middle, getHeight() / 2f, paint);
    }

    private long positionAt(float x) {
        return (long) (Math.max(0f, Math.min(1f, x / Math.max(1, getWidth()))) * model.totalMs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || model.totalMs <= 0) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scrubbing = true;
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) listener.onScrubStart();
                // Falls through: the touch is the first position scrubbed to.
            case MotionEvent.ACTION_MOVE:
                scrubMs = positionAt(event.getX());
                if (previewView != null) {
                    previewView.setText(TimeBarText.format(scrubMs));
                    previewView.setTranslationX(getLeft() + event.getX() - previewView.getWidth() / 2f);
                    previewView.setVisibility(VISIBLE);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!scrubbing) return false;
                cancelScrub();
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    pendingMs = scrubMs;
                    if (listener != null) listener.onScrubEnd(scrubMs);
                }
                return true;
            default:
                return false;
        }
    }

    /** Ends a scrub without seeking: the preview goes. */
    public void cancelScrub() {
        scrubbing = false;
        if (previewView != null) previewView.setVisibility(GONE);
        invalidate();
    }
}
