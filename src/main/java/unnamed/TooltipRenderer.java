package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows tooltips below their anchor views, over an overlay that dims the screen around the
 * anchor. A tooltip stays while its anchor is attached and until a tap on the overlay away from
 * the anchor; then the tooltip and its overlay go, and the listeners are told.
 */
public final class TooltipRenderer {
    /** A tooltip that the server sends with a page, and the id of the view it points at. */
    public static final TooltipRenderer DEFAULT_INSTANCE = new TooltipRenderer();
    public String targetId = "";
    /** The server's text of the tooltip. */
    public CharSequence text;
    private final List<TooltipItemListener> listeners = new ArrayList<>();
    /** The tooltips on screen. */
    public final List<TooltipItem> showing = new ArrayList<>();

    public TooltipBuilder newBuilder(TooltipRequest request) {
        return new AnchoredTooltipBuilder(request);
    }

    public void addListener(TooltipItemListener listener) {
        listeners.add(listener);
    }

    public void show(TooltipItem item) {
        View anchor = item.getAnchorView();
        TextView text = new TextView(anchor.getContext());
        text.setText(item.text);
        text.setBackgroundResource(anddea.youtube.music.R.drawable.tooltip_button_background);
        ViewGroup screen = (ViewGroup) anchor.getRootView();
        Runnable[] hide = new Runnable[1];
        boolean[] detached = {false};
        AnchorOverlayView overlay = new AnchorOverlayView(anchor.getContext(), () -> hide[0].run(), anchor, true, false);
        // The cut-out follows the anchor as the screen is laid out again, and the tooltip sits below
        // the anchor, ending where it ends.
        ViewTreeObserver.OnGlobalLayoutListener follow = () -> {
            overlay.invalidate();
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) text.getLayoutParams();
            int left = Math.max(0, (int) overlay.anchorBounds.right - text.getWidth());
            if (params.leftMargin != left || params.topMargin != (int) overlay.anchorBounds.bottom) {
                params.leftMargin = left;
                params.topMargin = (int) overlay.anchorBounds.bottom;
                text.requestLayout();
            }
        };
        View.OnAttachStateChangeListener detach = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                detached[0] = true;
                hide[0].run();
            }
        };
        hide[0] = () -> {
            if (!showing.remove(item)) return;
            anchor.removeOnAttachStateChangeListener(detach);
            screen.getViewTreeObserver().removeOnGlobalLayoutListener(follow);
            Runnable remove = () -> {
                screen.removeView(overlay);
                screen.removeView(text);
            };
            // Not while the window takes its views down: after it.
            if (detached[0]) new Handler(Looper.getMainLooper()).post(remove);
            else remove.run();
            for (TooltipItemListener listener : new ArrayList<>(listeners)) listener.onItemUnbound(item);
        };
        screen.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        screen.addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        screen.getViewTreeObserver().addOnGlobalLayoutListener(follow);
        showing.add(item);
        for (TooltipItemListener listener : new ArrayList<>(listeners)) listener.onItemBound(item, showing.size() - 1);
        anchor.addOnAttachStateChangeListener(detach);
    }
}
