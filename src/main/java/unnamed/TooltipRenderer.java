package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows tooltips as popups below their anchor views. A tooltip stays while its anchor is attached;
 * when the anchor leaves the window the tooltip goes with it, and the listeners are told.
 */
public final class TooltipRenderer {
    /** A tooltip that the server sends with a page, and the id of the view it points at. */
    public static final TooltipRenderer DEFAULT_INSTANCE = new TooltipRenderer();
    public String targetId = "";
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
        PopupWindow popup = new PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.showAsDropDown(anchor);
        showing.add(item);
        for (TooltipItemListener listener : new ArrayList<>(listeners)) listener.onItemBound(item, showing.size() - 1);
        anchor.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                view.removeOnAttachStateChangeListener(this);
                popup.dismiss();
                showing.remove(item);
                for (TooltipItemListener listener : new ArrayList<>(listeners)) listener.onItemUnbound(item);
            }
        });
    }
}
