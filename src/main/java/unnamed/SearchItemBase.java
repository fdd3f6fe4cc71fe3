package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.View;

/** A row of the search results page, bound to its model; its linked texts run their commands through the router. */
public abstract class SearchItemBase implements BindableItem {
    protected final Context context;
    protected final AccountProvider commandRouter;

    protected SearchItemBase(Context context, AccountProvider commandRouter) {
        this.context = context;
        this.commandRouter = commandRouter;
    }

    public abstract void bindView(InteractionContext interactionContext, Object model);

    @Override
    public final void bind(InteractionContext interactionContext, Object model) {
        bindView(interactionContext, model);
    }

    @Override
    public void unbind(ItemUnbindEvent itemUnbindEvent) {
    }

    /** The text, then the linked part in its style; a tap on the link runs the style's command with the session id. */
    protected final CharSequence formatText(Spanned text, Spanned link, TextStyle style, String sessionId) {
        SpannableStringBuilder result = new SpannableStringBuilder();
        if (text != null) result.append(text).append(' ');
        if (link == null) return result;
        int start = result.length();
        result.append(link);
        int style2 = (style.bold ? Typeface.BOLD : 0) | (style.italic ? Typeface.ITALIC : 0);
        if (style2 != 0) result.setSpan(new StyleSpan(style2), start, result.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (style.command != null) {
            result.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    commandRouter.navigate(style.command, java.util.Collections.singletonMap("session_id", sessionId));
                }
            }, start, result.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return result;
    }

    /** Lets the linked texts of the row take taps: a tap on such a text runs its link. */
    public static void linkify(View view) {
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) linkify(((android.view.ViewGroup) view).getChildAt(i));
        } else if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText() instanceof Spanned) {
            android.widget.TextView text = (android.widget.TextView) view;
            ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
            if (links.length == 0) return;
            text.setMovementMethod(null);
            text.setOnClickListener(v -> links[0].onClick(v));
        }
    }
}
