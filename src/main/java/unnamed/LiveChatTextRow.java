/*
 * A single TextView row shared by header and message renderers. bind branches on the model's type:
 * messages are centred and take their top margin as top padding, while headers only set the text.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** The chat's header and lone message row. */
public final class LiveChatTextRow implements BindableItem {
    private final TextView view;
    private final LiveChatMenuHelper menus;

    public LiveChatTextRow(ViewGroup parent, LiveChatMenuHelper menus) {
        this.view = (TextView) android.view.LayoutInflater.from(parent.getContext()).inflate(anddea.youtube.music.R.layout.live_chat_text_row, parent, false);
        this.menus = menus;
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void bind(InteractionContext interactionContext, Object model) {
        // Any model that is not a MessageRenderer is cast to HeaderItemRenderer, so any other type
        // throws ClassCastException.
        if (model instanceof MessageRenderer) {
            view.setText(SpannedTextUtil.toSpanned(((MessageRenderer) model).text));
            view.setGravity(android.view.Gravity.CENTER_HORIZONTAL);
            // The list lays its rows out with its own margins, so the message's top margin is kept as padding.
            Object margin = interactionContext.get("messageRendererLayoutTopMargin");
            // A margin of 12 gives top padding 12 and a missing one gives 0, while the other three
            // sides keep their padding; a non-Integer value throws on the cast.
            view.setPadding(view.getPaddingLeft(), margin == null ? 0 : (Integer) margin, view.getPaddingRight(), view.getPaddingBottom());
            return;
        }
        view.setText(SpannedTextUtil.toSpanned(((HeaderItemRenderer) model).text));
    }

    @Override
    public void unbind(ItemUnbindEvent itemUnbindEvent) {
        // Clears any click listener when the row is unbound; bind itself sets none.
        view.setOnClickListener(null);
    }
}
