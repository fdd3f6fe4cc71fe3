package unnamed;

import android.content.DialogInterface;

/** Once shown, the sheet opens full (state 3), unless it is as high as its content. */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    private final VoiceSearchFragment owner;

    public DialogShowListener(VoiceSearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        if (owner.dialog != null && owner.panelStyle != PanelExpandedStyle.PANEL_EXPANDED_STYLE_WRAP_CONTENT) owner.dialog.a().u(3);
    }
}
