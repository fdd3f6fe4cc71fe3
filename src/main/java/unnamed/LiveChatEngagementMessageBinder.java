/*
 * Adapts the shared live chat item base for an engagement message. It checks that the tag and
 * account providers are present and returns the account provider as the spanner. It exposes the
 * tag provider's value under a fixed endpoint-tag key and picks one of two layouts from the
 * typography setting.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class LiveChatEngagementMessageBinder extends LiveChatVemItem {
	private final TagProvider tagProvider;
	private final AccountProvider loggerProvider;

	public LiveChatEngagementMessageBinder(
			final TagProvider tagProvider,
			final Context context,
			final AccountProvider loggerProvider,
			final IconResolver iconMapper,
			final ListenerProvider emojiManagerProvider,
			final ViewHelper viewUtils,
			final TypographyStyler typoUtils,
			final DeviceCapabilities deviceUtils) {
		super(context, iconMapper, emojiManagerProvider, viewUtils, typoUtils, deviceUtils);
		// Both checks run after the superclass constructor, so a null argument throws
		// NullPointerException only after base setup.
		Objects.requireNonNull(tagProvider);
		this.tagProvider = tagProvider;
		Objects.requireNonNull(loggerProvider);
		this.loggerProvider = loggerProvider;
	}

	@Override
	public final AccountProvider getSpanner() {
		return loggerProvider;
	}

	@Override
	public final Map getIconMap() {
		// A new single-entry map is built on each call. The cast throws ClassCastException if the
		// provider returns anything other than an EndpointTag.
		final Map map = new HashMap<>();
		map.put("com.google.android.libraries.youtube.innertube.endpoint.tag",
				 (EndpointTag) tagProvider.getTagValue());
		return map;
	}

	@Override
	public final int getLayoutId(final TypographyStyler styler) {
		if (styler.isTypestackEnabled()) {
			return R.layout.live_chat_light_viewer_engagement_message_modern_type;
		}
		return R.layout.live_chat_light_viewer_engagement_message;
	}
}
