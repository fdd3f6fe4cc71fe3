/*
 * Shows a live chat item's context menu as a titled, cancelable dialog. onCreate parses the
 * navigation endpoint from the arguments and takes its click tracking params as menuModel, and iJ
 * then inflates the content, sends the menu request with a LiveChatItemMenuCallback and builds the
 * dialog. The callback fills progressBar and menuContainer and uses isAtLeastResumed to drop late
 * responses.
 */
package unnamed;

import anddea.youtube.music.R;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

public final class LiveChatItemContextMenuDialog extends LiveChatDialogFragmentBase {
	/**
	 * Holds blgl.d until onCreate replaces it with the endpoint's click tracking params; the
	 * callback uses it as the parent tracking element for each row.
	 */
	public blgl menuModel;
	private NavigationEndpoint navigationEndpoint;
	public Activity activity;
	public LiveChatMenuService dataSource;
	public LiveChatMenuHelper menuHelper;
	public View progressBar;
	public LinearLayout menuContainer;
	public LiveChatMenuController menuAdapter;

	public LiveChatItemContextMenuDialog() {
		this.menuModel = blgl.d;
	}

	@Override
	public final Dialog iJ(Bundle bundle) {
		// Depends on onAttach having set activity and on onCreate having set navigationEndpoint.
		View view = LayoutInflater.from(this.activity).inflate(R.layout.live_chat_item_context_menu_dialog, null);
		this.progressBar = view.findViewById(R.id.progress_bar);
		this.menuContainer = (LinearLayout) view.findViewById(R.id.menu_container);
		LiveChatMenuService service = this.dataSource;
		service.execute(service.createRequest(this.navigationEndpoint), new LiveChatItemMenuCallback(this));
		jj builder = new jj(this.activity);
		builder.i(R.string.live_chat_item_context_menu_title);
		builder.setView(view);
		builder.a(true);
		return builder.create();
	}

	public final boolean isAtLeastResumed() {
		// True only while the lifecycle state is at least RESUMED, so responses arriving after
		// pause or stop are ignored.
		return this.getLifecycle().a().a(bvn.RESUMED);
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		this.activity = activity;
	}

	@Override
	public final void onConfigurationChanged(Configuration configuration) {
		super.onConfigurationChanged(configuration);
		// Orientation 2 is landscape; on phones the dialog is closed rather than relaid out.
		if (!ScreenUtils.isTablet(this.activity) && configuration.orientation == 2)
			dismiss();
	}

	@Override
	public final void onCreate(Bundle bundle) {
		Bundle arguments;
		super.onCreate(bundle);
		// An endpoint that is already set is kept; only menuModel is refreshed from it.
		if (this.navigationEndpoint == null) {
			arguments = this.getArguments();
			// With no arguments the dialog is dismissed and menuModel keeps its default.
			if (arguments == null)
				dismiss();
			else {
				navigationEndpoint = EndpointParser.parse(arguments.getByteArray("navigation_endpoint"));
				menuModel = navigationEndpoint.clickTrackingParams;
			}
		} else
			menuModel = navigationEndpoint.clickTrackingParams;
	}
}
