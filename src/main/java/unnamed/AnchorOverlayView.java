/*
 * Draws a dimmed layer over the whole view with a rounded-rectangle hole over one anchor view, so
 * the anchor stays visible while everything around it is shaded. The constructor captures the
 * anchor's window bounds once and every invalidate recaptures them. onDraw fills the canvas with
 * the theme overlay color and then erases the anchor rect with a shared transparent paint. Touches
 * are handled by an OverlayTouchListener built around this view.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.View;

public final class AnchorOverlayView extends View {
    // Cuts the anchor's rounded rectangle out of the dimmed overlay.
    private static final Paint clearPaint;
    public final TooltipOverlayCallback delegate;
    public final RectF anchorBounds;
    private final int[] anchorLocation;
    public final boolean roundCorners;
    public final boolean dimInputs;
    public boolean visible;
    public boolean enabled;
    public final View anchor;
    private final Paint overlayPaint;
    private final float cornerRadius;

    static {
        // Flag 1 is anti-aliasing; with SRC_OUT a fully transparent source wipes whatever lies
        // under it, so drawing with this paint erases rather than paints.
        Paint paint = new Paint(1);
        clearPaint = paint;
        paint.setColor(0);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
    }

    public AnchorOverlayView(Context context, TooltipOverlayCallback listener, View anchor, boolean roundCorners, boolean dimInputs) {
        super(context);

        this.delegate = listener;
        this.roundCorners = roundCorners;
        this.dimInputs = dimInputs;

        this.anchorBounds = new RectF();
        this.anchorLocation = new int[2];

        this.visible = true;
        this.enabled = true;

        this.setClickable(false);
        this.setFocusable(false);
        // The offscreen layer keeps the SRC_OUT erase inside this view's own pixels rather than
        // reaching the views beneath it.
        this.setLayerType(LAYER_TYPE_HARDWARE, null);

        this.anchor = anchor;
        this.updateAnchorBounds();

        Paint paint = new Paint(1);
        // Falls back to color 0, fully transparent, when the theme lacks the attribute.
        paint.setColor(ThemeAttributeResolver.findColor(context, R.attr.ytOverlayBackgroundMedium).orElse(0));
        overlayPaint = paint;

        this.cornerRadius = ScreenUtils.dpToPx(this.getResources().getDisplayMetrics(), 2);
        this.setOnTouchListener(new OverlayTouchListener(this));
    }

    // Recomputes the anchor's bounds in window coordinates.
    private final void updateAnchorBounds() {
        final View anchor = this.anchor;
        final int[] location = this.anchorLocation;
        anchor.getLocationInWindow(location);
        // Example: an anchor at window position (40, 300) measured 200 by 96 gives the rect (40,
        // 300, 240, 396); before measurement the rect has zero size.
        final int left = location[0];
        final float top = location[1];
        final int right = left + anchor.getMeasuredWidth();
        final int bottom = location[1] + anchor.getMeasuredHeight();
        anchorBounds.set(left, top, right, bottom);
    }

    @Override
    public final void invalidate() {
        // Recomputing before invalidating keeps the hole following the anchor whenever a redraw is
        // requested.
        updateAnchorBounds();
        super.invalidate();
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        if (!visible) {
            return;
        }
        final Paint overlayPaint = this.overlayPaint;
        canvas.drawPaint(overlayPaint);
        RectF anchorBounds = this.anchorBounds;
        float cornerRadius = this.cornerRadius;
        canvas.drawRoundRect(anchorBounds, cornerRadius, cornerRadius, clearPaint);
    }
}
