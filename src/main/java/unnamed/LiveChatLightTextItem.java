/*
 * Renders a light-theme chat text message by joining the author preview, emoji, badges, message
 * and badge text into one spannable shown in the chat message view, with a plain-text copy for
 * accessibility. It fills in base-class hooks for the layout, views, author styles and highlight,
 * and loads the avatar through the image loader. Taps on the message go to the click handler, and
 * reset clears the per-message state so the row can be reused.
 */
package unnamed;

import anddea.youtube.music.R;

import android.app.Activity;
import android.content.Context;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;
import java.util.Objects;

public class LiveChatLightTextItem extends LiveChatBaseTextItem {
    /**
     * Maps each author icon type to its text style; the five types put in the static block are the
     * only keys.
     */
    private static final ReadOnlyMap TEXT_STYLES;
    private final ImageLoader interactionHandler;
    protected final TextView chatMessageView;

    static {
        ReadOnlyMapBuilder builder = new ReadOnlyMapBuilder();
        builder.put(IconType.UNKNOWN, R.style.live_chat_author_default);
        builder.put(IconType.OWNER, R.style.live_chat_author_owner);
        builder.put(IconType.MODERATOR, R.style.live_chat_author_moderator);
        builder.put(IconType.MEMBER, R.style.live_chat_author_member);
        builder.put(IconType.VERIFIED, R.style.live_chat_author_verified);
        TEXT_STYLES = builder.build();
    }

    public LiveChatLightTextItem(Activity activity, Context context, ImageLoader imageLoader, AccountProvider accountProvider, IconResolver iconResolver, ViewHelper viewHelper, EmojiProvider emojiProvider, StyleResolver styleResolver, ThemeResourceRef themeResourceRef, DeviceCapabilities deviceCapabilities) {
        // With the overlay enabled, the plain context is passed to the base instead of the
        // activity.
        super(deviceCapabilities.isOverlayEnabled() ? context : activity, iconResolver, accountProvider, viewHelper, emojiProvider, styleResolver, themeResourceRef, deviceCapabilities);
        this.interactionHandler = imageLoader;
        TextView messageView = (TextView) this.itemView.findViewById(R.id.chat_message);
        // Fails fast with a NullPointerException if the layout has no chat_message view, since the
        // listener, movement method and filter below all need it.
        this.chatMessageView = Objects.requireNonNull(messageView);
        this.chatMessageView.setOnClickListener(this.clickListener);
        this.chatMessageView.setMovementMethod(LinkMovementMethod.getInstance());
        // The emoji filter gets the emoji text size as a float and the vertical shift truncated to
        // whole pixels.
        this.chatMessageView.setFilters(new InputFilter[]{new UnicodeEmojiFilter(this.chatMessageView, this.context.getResources().getDimension(R.dimen.live_chat_unicode_emoji_text_size), (int) this.context.getResources().getDimension(R.dimen.live_chat_unicode_emoji_vertical_shift))});
    }

    @Override
    protected final int getDisabledTextColor() {
        // Falls back to 0 when the theme lacks ytTextDisabled; 0 as a colour int is fully
        // transparent.
        return ThemeAttributeResolver.findColor(this.context, R.attr.ytTextDisabled).orElse(0);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.live_chat_light_text_item;
    }

    @Override
    protected final ImageView getAvatarView() {
        return (ImageView) this.itemView.findViewById(R.id.avatar);
    }

    @Override
    protected final TextView getMessageView() {
        return (TextView) this.itemView.findViewById(R.id.chat_message);
    }

    @Override
    protected ReadOnlyMap getStyleMap() {
        return TEXT_STYLES;
    }

    @Override
    protected void bindText(SpannableStringBuilder previewAuthorText, SpannableStringBuilder chatMessage, SpannableStringBuilder authorText, StringBuilder plainBuilder) {
        // Parts go in on-screen order: author preview, badges, message, then badge text. Emoji
        // processing runs on the builder when it holds only the preview.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(previewAuthorText);
        List emojis = this.emojis;
        if (emojis != null && !emojis.isEmpty()) {
            this.emojiProcessor.applyEmojis(spannableStringBuilder, plainBuilder, this.emojis, this.emojiFactory, this.renderer, this.chatMessageView.getId(), this.hasBadge);
        }
        BadgeSpanner.appendBadges(spannableStringBuilder, this.badges);
        spannableStringBuilder.append(chatMessage);
        appendBadgeText(spannableStringBuilder);
        // The accessibility check is read once and reused below, so the plain text and the content
        // description agree.
        boolean isEnabled = AccessibilityUtil.isEnabled(this.context);
        if (isEnabled) {
            plainBuilder.append(chatMessage);
        }
        this.chatMessageView.setText(spannableStringBuilder);
        // Author spans are bound only while textBound is false; reset sets it back to false so
        // each new message gets them.
        if (!this.textBound) {
            SpanTextBinder spanTextBinder = this.spanBinder;
            FormattedString formattedString = this.renderer.authorName;
            if (formattedString == null) {
                formattedString = FormattedString.DEFAULT;
            }
            TextRenderer textRenderer = this.renderer;
            FormattedString optionalAuthorName;
            // Bit 0x10 marks the optional author name as present: present but null becomes the
            // default string, and absent becomes null before conversion.
            if ((textRenderer.presenceBits & 0x10) != 0) {
                optionalAuthorName = textRenderer.authorName;
                if (optionalAuthorName == null) {
                    optionalAuthorName = FormattedString.DEFAULT;
                }
            } else {
                optionalAuthorName = null;
            }
            spanTextBinder.bind(formattedString, SpannedTextUtil.fromFormatted(optionalAuthorName), spannableStringBuilder, plainBuilder, this.renderer, this.chatMessageView.getId());
        }
        if (isEnabled) {
            this.chatMessageView.setContentDescription(plainBuilder);
        }
    }

    @Override
    public void handleClick(View view) {
        // Taps do nothing while no click command is set.
        ClickCommand clickCommand = this.clickCommand;
        if (clickCommand != null) {
            this.clickHandler.handle(clickCommand);
        }
    }

    @Override
    protected final void bindInfo(ProfilePhotoRenderer renderer) {
        // Loads the first thumbnail under this row's image key, or passes null when the list is
        // empty.
        this.interactionHandler.load(this.imageKey, renderer.thumbnails.isEmpty() ? null : renderer.thumbnails.get(0));
    }

    @Override
    protected final boolean isHighlighted() {
        return true;
    }

    @Override
    protected View getHighlightBar() {
        return this.itemView.findViewById(R.id.highlight_bar);
    }

    @Override
    public final boolean isTextSelectable() {
        return true;
    }

    @Override
    protected boolean hasSpannableText() {
        return true;
    }

    /**
     * Returns the row to its unbound state. The emoji and span processors are reset, the
     * per-message fields are cleared, the content description and image are dropped, and the
     * background is made transparent, so no state carries over to the next message.
     */
    @Override
    public void reset(ItemUnbindEvent event) {
        this.emojiProcessor.reset();
        this.spanBinder.reset();
        this.renderer = null;
        this.emojis = null;
        this.cachedSpan = null;
        this.hasEmojis = false;
        // Without this, the next message would skip binding its author spans.
        this.textBound = false;
        this.selectable = false;
        this.hasBadge = false;
        this.itemView.setContentDescription(null);
        this.interactionHandler.clear(this.imageKey);
        this.itemView.setBackgroundColor(0);
    }
}
