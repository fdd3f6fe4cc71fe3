package unnamed;

import android.widget.TextView;

/** Shows a row's action label in place of its subtitle, and puts the subtitle back on unbind. */
public final class OverlayStateController {
    private final TextView subtitleView;
    private CharSequence subtitle;

    OverlayStateController(TextView subtitleView) {
        this.subtitleView = subtitleView;
    }

    public void bind(InteractionContext interactionContext, ItemProto item) {
        subtitle = subtitleView.getText();
        subtitleView.setText((String) item.actionLabel.value);
    }

    public void unbind(ItemUnbindEvent itemUnbindEvent) {
        if (subtitle != null) {
            subtitleView.setText(subtitle);
            subtitle = null;
        }
    }
}
