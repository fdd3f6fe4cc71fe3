package unnamed;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows tooltips as popups below their anchor views, over an overlay that dims the screen around
 * the anchor. A tooltip stays while its anchor is attached and until a tap on the overlay away from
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
        // Measured, so that the tooltip can end where its anchor ends.
        text.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        PopupWindow popup = new PopupWindow(text, text.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        ViewGroup screen = (ViewGroup) anchor.getRootView();
        Runnable[] hide = new Runnable[1];
        AnchorOverlayView overlay = new AnchorOverlayView(anchor.getContext(), () -> hide[0].run(), anchor, true, false);
        // The cut-out follows the anchor as the screen is laid out again.
        ViewTreeObserver.OnGlobalLayoutListener follow = overlay::invalidate;
        View.OnAttachStateChangeListener detach = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                hide[0].run();
            }
        };
        hide[0] = () -> {
            if (!showing.remove(item)) return;
            anchor.removeOnAttachStateChangeListener(detach);
            popup.dismiss();
            screen.getViewTreeObserver().removeOnGlobalLayoutListener(follow);
            screen.removeView(overlay);
            for (TooltipItemListener listener : new ArrayList<>(listeners)) listener.onItemUnbound(item);
        };
        screen.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        screen.getViewTreeObserver().addOnGlobalLayoutListener(follow);
        popup.setOnDismissListener(hide[0]::run);
        popup.showAsDropDown(anchor, 0, 0, Gravity.END);
        showing.add(item);
        for (TooltipItemListener listener : new ArrayList<>(listeners)) listener.onItemBound(item, showing.size() - 1);
        anchor.addOnAttachStateChangeListener(detach);
    }
}
