/*
 * Inflates a row layout once at construction and keeps its avatar and text views for every later
 * bind. bind sets the text first through bindItem, which subclasses may replace, and then the
 * avatar through the subclass's bindAvatar. unbind clears only the text.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** A ticker item's row: its avatar and its text. */
public abstract class BaseLiveChatThumbnailPresenter implements BindableItem {
    protected final Context context;
    protected final View view;
    protected final ImageView avatarView;
    protected final TextView textView;

    /**
     * This public form passes only the context on and always uses the thumbnail strip layout.
     */
    public BaseLiveChatThumbnailPresenter(Context context, ItemContext itemContext, AccountProvider commandRouter, ItemTracker itemTracker) {
        this(context, R.layout.live_chat_ticker_thumbnail_strip_item);
    }

    /** A row of the layout, which holds the avatar and the text. */
    protected BaseLiveChatThumbnailPresenter(Context context, int layout) {
        this.context = context;
        // With a null parent the root's XML layout params are dropped, so whatever adds this view
        // supplies its own.
        this.view = LayoutInflater.from(context).inflate(layout, null, false);
        this.avatarView = (ImageView) view.findViewById(R.id.avatar);
        this.textView = (TextView) view.findViewById(R.id.text);
    }

    public abstract void bindAvatar(Object item);

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void bind(InteractionContext interactionContext, Object item) {
        bindItem(interactionContext, item);
        bindAvatar(item);
    }

    public void bindItem(InteractionContext interactionContext, Object item) {
        // Expects a ThumbnailStripItem; any other model throws ClassCastException here.
        textView.setText(SpannedTextUtil.toSpanned(((ThumbnailStripItem) item).text));
    }

    @Override
    public void unbind(ItemUnbindEvent event) {
        textView.setText(null);
    }
}
