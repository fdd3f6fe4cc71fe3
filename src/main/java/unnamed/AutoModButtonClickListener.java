package unnamed;

import android.view.View;

/** A tap on a held message's action button: runs the button's command. */
public final class AutoModButtonClickListener implements View.OnClickListener {
    private final LiveChatAutoModItemView item;
    private final ButtonRenderer button;

    public AutoModButtonClickListener(LiveChatAutoModItemView item, ButtonRenderer button) {
        this.item = item;
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        item.commandHandler.navigate(button.command, null);
    }
}
