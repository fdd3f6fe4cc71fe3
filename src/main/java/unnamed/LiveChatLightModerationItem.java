/*
 * Shows a moderation message in a light chat row. The constructor inflates the layout once and
 * keeps the message view. bind converts the renderer's formatted text to spans, appends them to a
 * reusable builder and shows the result, and unbind empties the builders before the view is
 * reused.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

public final class LiveChatLightModerationItem implements BindableItem {
    protected final Context context;
    protected final AccountProvider accountProvider;
    protected final View view;
    protected final TextView messageView;
    private final SpannableStringBuilder textBuilder;
    private final StringBuilder plainTextBuilder;

    public LiveChatLightModerationItem(Context context, AccountProvider accountProvider) {
        this.context = context;
        this.accountProvider = accountProvider;
        this.view = View.inflate(context, R.layout.live_chat_light_moderation_item, null);
        this.messageView = (TextView) this.view.findViewById(R.id.chat_message);
        this.textBuilder = new SpannableStringBuilder();
        this.plainTextBuilder = new StringBuilder();
    }

    @Override
    public final View getView() {
        return this.view;
    }

    @Override
    public final void unbind(ItemUnbindEvent event) {
        // Both builders are emptied here because bind appends to them; without unbind, a rebound
        // row would show the old message followed by the new one.
        this.textBuilder.clear();
        this.plainTextBuilder.setLength(0);
    }

    @Override
    public final void bind(InteractionContext interactionContext, Object m) {
        Context context = this.context;
        ModerationRenderer renderer = (ModerationRenderer) m;
        boolean isEnabled = AccessibilityUtil.isEnabled(context);
        FormattedString formattedString;
        // Bit 1 of presenceBits marks the text field as present: present but null falls back to
        // FormattedString.DEFAULT, and absent passes null to the converter.
        if ((renderer.presenceBits & 1) != 0) {
            formattedString = renderer.text;
            if (formattedString == null) {
                formattedString = FormattedString.DEFAULT;
            }
        } else {
            formattedString = null;
        }
        Spanned span = FormattedTextConverter.toSpanned(formattedString, this.accountProvider, false);
        this.textBuilder.append(span);
        // The plain copy is kept only when accessibility is on; this class fills it but never
        // reads it.
        if (isEnabled) {
            this.plainTextBuilder.append(span);
        }
        ErrorToaster.setText(this.messageView, this.textBuilder);
    }
}
