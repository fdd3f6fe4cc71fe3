package unnamed;

import android.view.View;

/** Opens the action panel when the chat's input bar is tapped. */
final class ActionPanelClickListener implements View.OnClickListener {
    private final LiveChatActionPanel2 panel;

    ActionPanelClickListener(LiveChatActionPanel2 panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View view) {
        panel.updateSendButton();
    }
}
