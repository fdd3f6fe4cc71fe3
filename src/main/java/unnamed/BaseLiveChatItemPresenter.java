/*
 * Builds a ticker row from its own layout resource and leaves each item's ordering, timing, title,
 * subtitle, tracking and visual element to subclasses through abstract getters. Binding goes
 * through the thumbnail presenter's bind, which calls bindItem here to set the text from
 * getTitleText and then the subclass's bindAvatar.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Context;
import android.text.Spanned;

/** A ticker item's row with its avatar, its title and what the item adds; the item gives its text, time and logging. */
public abstract class BaseLiveChatItemPresenter extends BaseLiveChatThumbnailPresenter {
    protected final InteractionLogger interactionLogger = InteractionLogger.DEFAULT;

    public BaseLiveChatItemPresenter(Context context, ItemContext itemContext, AccountProvider commandRouter, ItemTracker itemTracker) {
        super(context, R.layout.live_chat_ticker_like_reply_item);
    }

    protected abstract int getPriority(Object item);

    protected abstract int getLayoutType(Object item);

    protected abstract int getSortOrder(Object item);

    protected abstract long getStartTimeMillis(Object item);

    protected abstract long getEndTimeMillis(Object item);

    protected abstract Spanned getTitleText(Object item);

    protected abstract Object getVisualElement();

    protected abstract TrackingParams getTrackingParams(Object item);

    protected abstract String getSubtitle(Object item);

    protected abstract boolean hasSubtitle(Object item);

    /**
     * Replaces the base bindItem, so the row's text comes from the subclass's title rather than
     * from a thumbnail strip item's text.
     */
    @Override
    public void bindItem(InteractionContext interactionContext, Object item) {
        textView.setText(getTitleText(item));
    }
}
