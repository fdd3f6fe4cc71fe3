/*
 * Subclasses supply the banner's views through the abstract getters, which bind calls anew each
 * time, so they must return the same attached views on every call. bind first shows or hides the
 * outer container, then fills the header and rebuilds the message view from the banner's text.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.libraries.youtube.livechat.ui.view.LiveChatBannerContainerLayout;

/**
 * The chat's pinned banner: its header, and its message under it, which the context menu toggle
 * folds and unfolds. Without a banner the container hides.
 */
public abstract class BannerPresenterBase {
    protected final View view;
    protected final InteractionLogger loggingContext;

    protected abstract ViewGroup getBannerContent();
    protected abstract ViewGroup getForegroundContent();
    protected abstract ViewGroup getHeaderMidSectionContainer();
    protected abstract ViewGroup getLiveChatBannerContainer();
    protected abstract ImageButton getContextMenuToggle();
    protected abstract TextView getHeaderText();
    protected abstract LiveChatBannerContainerLayout getLiveChatBanner();

    public BannerPresenterBase(ChatHost chatHost, ChatContext chatContext, AccountProvider accountProvider, LiveChatLogger logger, EventLogger eventLogger, InteractionLogger loggingContext, Handler handler, InstanceProvider alarmProvider, View view) {
        this.view = view;
        this.loggingContext = loggingContext;
    }

    public void bind(LiveChatBannerRenderer banner) {
        // A null banner hides the whole container and returns before any getter for the inner
        // views is called.
        getLiveChatBannerContainer().setVisibility(banner == null ? View.GONE : View.VISIBLE);
        if (banner == null) return;
        getLiveChatBanner().setVisibility(View.VISIBLE);
        getForegroundContent().setVisibility(View.VISIBLE);
        getHeaderMidSectionContainer().setVisibility(View.VISIBLE);
        getHeaderText().setText(SpannedTextUtil.toSpanned(banner.header));
        ViewGroup content = getBannerContent();
        // The content is emptied before the new message goes in, so a rebind replaces the message
        // instead of stacking a second one.
        content.removeAllViews();
        TextView message = new TextView(content.getContext());
        message.setText(SpannedTextUtil.toSpanned(banner.text));
        // The message takes the header's current text colour, so both read alike.
        message.setTextColor(getHeaderText().getCurrentTextColor());
        content.addView(message);
        // The toggle flips the content between shown and gone; each bind sets a new listener in
        // place of the last, and leaves the content's visibility as it was.
        getContextMenuToggle().setOnClickListener(toggle -> content.setVisibility(content.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
    }
}
