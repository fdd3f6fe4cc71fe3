/*
 * Inflates a chat text row once from the subclass's layout. On each bind it stores the renderer's
 * parts in fields the subclass reads: the badges, a click command built from the context menu
 * endpoint, and the avatar view. It builds a bold author span styled by the first badge's entry in
 * the subclass's style map, a message span that starts with two spaces, and a plain-text builder,
 * then hands them to the subclass's bindText to lay out. A highlight bar shows owner messages when
 * the subclass reports highlighting. Unbinding delegates to the subclass's reset.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

/**
 * A chat text message's row: the author in the style of the author's first badge, the badges, then
 * the message; a tap runs the message's click command (its menu).
 */
public abstract class LiveChatBaseTextItem implements BindableItem {
    protected final Context context;
    protected final View itemView;
    /**
     * Bound once through a method reference, so every view given this listener calls the
     * subclass's handleClick.
     */
    protected final View.OnClickListener clickListener = this::handleClick;
    protected final EmojiProvider emojiProcessor;
    protected final SpanTextBinder spanBinder = new SpanTextBinder();
    protected final Object emojiFactory = null;
    protected TextRenderer renderer;
    protected List emojis;
    protected List<IconType> badges;
    protected boolean hasBadge;
    protected boolean hasEmojis;
    protected boolean textBound;
    protected boolean selectable;
    protected CharSequence cachedSpan;
    protected ClickCommand clickCommand;
    /** Runs the click commands; the chat sets it. */
    public ClickHandler clickHandler = new ClickHandler();
    protected ImageView imageKey;

    protected LiveChatBaseTextItem(Context context, IconResolver iconResolver, AccountProvider accountProvider, ViewHelper viewHelper, EmojiProvider emojiProvider, StyleResolver styleResolver, ThemeResourceRef themeResourceRef, DeviceCapabilities deviceCapabilities) {
        this.context = context;
        this.emojiProcessor = emojiProvider;
        // getLayoutId runs before any subclass field is set, so its answer must not depend on
        // subclass fields.
        this.itemView = LayoutInflater.from(context).inflate(getLayoutId(), null);
    }

    protected abstract int getDisabledTextColor();

    protected abstract int getLayoutId();

    protected abstract ImageView getAvatarView();

    protected abstract TextView getMessageView();

    protected abstract ReadOnlyMap getStyleMap();

    protected abstract void bindText(SpannableStringBuilder previewAuthorText, SpannableStringBuilder chatMessage, SpannableStringBuilder authorText, StringBuilder plainBuilder);

    public abstract void handleClick(View view);

    protected abstract void bindInfo(ProfilePhotoRenderer renderer);

    protected abstract boolean isHighlighted();

    protected abstract View getHighlightBar();

    public abstract boolean isTextSelectable();

    protected abstract boolean hasSpannableText();

    public abstract void reset(ItemUnbindEvent event);

    @Override
    public View getView() {
        return itemView;
    }

    @Override
    public void bind(InteractionContext interactionContext, Object model) {
        renderer = (TextRenderer) model;
        badges = renderer.authorBadges;
        // authorBadges must not be null; an empty list means no badge and the default style.
        hasBadge = !badges.isEmpty();
        selectable = isTextSelectable();
        // Without a context menu endpoint, clickCommand is null for this bind.
        clickCommand = renderer.contextMenuEndpoint == null ? null : new ClickCommand(renderer.contextMenuEndpoint);
        imageKey = getAvatarView();
        // With no author photo, bindInfo is not called for this bind.
        if (renderer.authorPhoto != null) bindInfo(renderer.authorPhoto);
        // The author takes the style of the first badge's kind; UNKNOWN gives the default.
        Object style = getStyleMap().get(hasBadge ? badges.get(0) : IconType.UNKNOWN);
        // The map's values must be Integer text-appearance resource ids, since the value is cast
        // below.
        if (style == null) style = getStyleMap().get(IconType.UNKNOWN);
        SpannableStringBuilder author = new SpannableStringBuilder(SpannedTextUtil.toCharSequence(renderer.authorName));
        // Both spans cover the whole author name, and 0 is passed as the span flags.
        author.setSpan(new TextAppearanceSpan(context, (Integer) style), 0, author.length(), 0);
        author.setSpan(new StyleSpan(Typeface.BOLD), 0, author.length(), 0);
        SpannableStringBuilder message = new SpannableStringBuilder("  ");
        message.append(SpannedTextUtil.toCharSequence(renderer.message));
        StringBuilder plain = new StringBuilder();
        // The plain builder gets the author and a space only when accessibility is on; appending
        // copies the characters but not the spans.
        if (AccessibilityUtil.isEnabled(context)) plain.append(author).append(' ');
        // The same author builder is passed twice, as the preview author and as the author text,
        // so an edit made through one is seen in the other.
        bindText(author, message, author, plain);
        textBound = true;
        View bar = getHighlightBar();
        // The stream's owner's messages stand out with the bar.
        if (bar != null) bar.setVisibility(isHighlighted() && badges.contains(IconType.OWNER) ? View.VISIBLE : View.GONE);
    }

    /** Appends the badges' words for a screen reader, after the message. */
    protected void appendBadgeText(SpannableStringBuilder text) {
        // With no badge or with accessibility off, the content description is left as it was.
        if (hasBadge && AccessibilityUtil.isEnabled(context)) itemView.setContentDescription(BadgeSpanner.describe(badges));
    }

    @Override
    public void unbind(ItemUnbindEvent event) {
        // Unbinding only hands off to the subclass's reset, so the fields set in bind stay until
        // the next bind.
        reset(event);
    }
}
