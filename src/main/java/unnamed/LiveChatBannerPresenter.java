/*
 * Connects BannerPresenterBase's abstract view lookups to ids inside the given banner view. Unlike
 * the action panel, each getter runs findViewById on every call and caches nothing.
 */
package unnamed;

import anddea.youtube.music.R;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.libraries.youtube.livechat.ui.view.LiveChatBannerContainerLayout;

public final class LiveChatBannerPresenter extends BannerPresenterBase
{
	/**
	 * Note the argument order passed to the superclass: logger comes before chatEventReporter and
	 * loggingContext, and handler, alarmProvider and view come last.
	 */
	public LiveChatBannerPresenter(ChatHost chatHost, ChatContext chatContext, AccountProvider accountProvider, EventLogger chatEventReporter, LiveChatLogger logger, Handler handler, InstanceProvider alarmProvider, View view, InteractionLogger loggingContext)
    {
		super(chatHost, chatContext, accountProvider, logger, chatEventReporter, loggingContext, handler, alarmProvider, view);
	}

    @Override
    protected final ViewGroup getBannerContent()
    {
        // A fresh lookup on each call, so repeated calls cost a tree search each time; the other
        // getters below do the same.
        return (ViewGroup) view.findViewById(R.id.banner_content);
    }

    @Override
    protected final ViewGroup getForegroundContent()
    {
        return (ViewGroup) view.findViewById(R.id.foreground_content);
    }

    @Override
    protected final ViewGroup getHeaderMidSectionContainer()
    {
        return (ViewGroup) view.findViewById(R.id.header_mid_section_container);
    }

    @Override
    protected final ViewGroup getLiveChatBannerContainer()
    {
        return (ViewGroup) view.findViewById(R.id.live_chat_banner_container);
    }

    @Override
    protected final ImageButton getContextMenuToggle()
    {
        return (ImageButton)view.findViewById(R.id.context_menu_toggle);
    }

    @Override
    protected final TextView getHeaderText()
    {
        return (TextView)view.findViewById(R.id.header_text);
    }

    @Override
    protected final LiveChatBannerContainerLayout getLiveChatBanner()
    {
        return (LiveChatBannerContainerLayout)view.findViewById(R.id.live_chat_banner);
    }
}
