package unnamed;

import anddea.youtube.music.R;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

/**
 * The action panel that the chat's input bar opens: in a dialog, a text field with the emoji
 * picker (a tapped emoji is written at the cursor) and a send button that sends to the chat.
 */
public class BaseActionsController implements ActionsController {
    private final Activity activity;
    private final ChatResolver resolver;
    private ActionPanelListener listener;
    private View view;
    private Dialog dialog;
    public ActionPanelRenderer item;

    public BaseActionsController(Context context, ChatDataSource chatSource, InstanceProvider clientFactory, Activity activity, ChatPanelController controller, EventDispatcher dispatcher, AccountProvider accountProvider, PanelDependencies dependencies, PanelParameters parameters, InstanceProvider renderer, TimeSource clock, ChatResolver resolver, PanelStateHolder stateHolder, PanelRegistry registry, ExperimentFlags flags) {
        this.activity = activity;
        this.resolver = resolver;
    }

    /** Takes the panel's view and shows its emoji picker as the style says; the picker's icon opens and closes it. */
    @Override
    public void applyIconVisibility(View view, ActionPanelStyle style) {
        this.view = view;
        EditText text = view.findViewById(R.id.edit_text);
        ViewGroup picker = view.findViewById(R.id.emoji_picker);
        picker.setVisibility(style.emojiPickerOpen ? View.VISIBLE : View.GONE);
        View icon = view.findViewById(R.id.emoji_picker_icon);
        icon.setVisibility(View.VISIBLE);
        icon.setOnClickListener(v -> ViewUtils.setVisible(picker, picker.getVisibility() != View.VISIBLE));
        for (int i = 0; i < picker.getChildCount(); i++) {
            TextView emoji = (TextView) picker.getChildAt(i);
            emoji.setOnClickListener(v -> text.getText().replace(Math.max(0, Math.min(text.getSelectionStart(), text.getSelectionEnd())), Math.max(0, Math.max(text.getSelectionStart(), text.getSelectionEnd())), emoji.getText()));
        }
        view.findViewById(R.id.live_chat_send_button).setOnClickListener(v -> send());
    }

    @Override
    public void setListener(ActionPanelListener listener) {
        this.listener = listener;
    }

    /** Opens the panel with the draft; closed, it gives its view back to the input bar. */
    @Override
    public void openPanel(ActionPanelRenderer item, Editable draft, boolean focus) {
        this.item = item;
        EditText text = view.findViewById(R.id.edit_text);
        if (draft != null) text.setText(draft);
        dialog = new Dialog(activity);
        dialog.setContentView(view);
        dialog.setOnDismissListener(d -> listener.applyMargins());
        dialog.show();
        if (focus) text.requestFocus();
    }

    /** The send button answers only where the chat takes messages. */
    @Override
    public void refresh() {
        if (view != null) view.findViewById(R.id.live_chat_send_button).setEnabled(!resolver.isRestricted());
    }

    /** Closes the panel and drops its text. */
    @Override
    public void reset() {
        if (dialog != null) dialog.dismiss();
        if (view != null) ((EditText) view.findViewById(R.id.edit_text)).getText().clear();
    }

    /** Sends the text; once the chat has taken it, the draft is gone and the panel closes. */
    private void send() {
        EditText text = view.findViewById(R.id.edit_text);
        if (!resolver.sendMessage(text.getText().toString())) return;
        text.getText().clear();
        listener.resetDraft();
        dialog.dismiss();
    }
}
