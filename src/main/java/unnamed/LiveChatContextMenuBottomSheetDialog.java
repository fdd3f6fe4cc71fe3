/*
 * Shows a live chat context menu as a bottom sheet dialog for a navigation endpoint passed in the
 * arguments as bytes. onCreate parses the endpoint and registers with the dialog registry,
 * onCreateView keeps the progress bar, menu container, header and separator, and onViewCreated
 * sends the menu request with a BottomSheetMenuCallback. The registry supplies the window width
 * and gravity, applied on start and each time onPanelExpanded is called. The dialog closes itself
 * when it has no arguments or when a phone turns to landscape.
 */
package unnamed;

import anddea.youtube.music.R;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import com.google.android.libraries.youtube.common.ui.YouTubeTextView;

public final class LiveChatContextMenuBottomSheetDialog extends LiveChatBottomSheetDialogFragmentBase implements DialogLayoutListener {
	/**
	 * Set once in onCreate and kept if already present, then used to build the menu request.
	 */
	private NavigationEndpoint navigationEndpoint;
	public ThemeSettings theme;
	public UiConfig uiConfig;
	public Activity activity;
	public LiveChatMenuService dataSource;
	public DialogLayoutRegistry dialogRegistry;
	public LiveChatMenuHelper menuHelper;
	public CommandResolver endpointResolver;
	public PresenterRegistry componentManager;
	public View progressBar;
	public LinearLayout menuContainer;
	public YouTubeTextView headerText;
	public View separator;

	// Applies the registry's width and gravity to the shown dialog window.
	private final void updateWindowLayout() {
		Dialog dialog = f;
		if (dialog == null || dialog.getWindow() == null) {
			return;
		}
		Window window = f.getWindow();
		// Width comes from the registry; -2 is WRAP_CONTENT, so the height follows the content.
		window.setLayout(this.dialogRegistry.width, -2);
		window.setGravity(this.dialogRegistry.gravity);
	}

	@Override
	public final void onPanelExpanded() {
		updateWindowLayout();
	}

	@Override
	public final Dialog iJ(Bundle bundle) {
		Dialog dialog = super.iJ(bundle);
		// Feature 1 is FEATURE_NO_TITLE, which has to be requested before the dialog's content is
		// set.
		dialog.requestWindowFeature(1);
		Window window = dialog.getWindow();
		if (window != null) {
			// A transparent background lets DialogWindowStyler decide the look of the window.
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
			DialogWindowStyler.apply(window, this.theme, this.uiConfig);
		}
		return dialog;
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		this.activity = activity;
	}

	@Override
	public final void onConfigurationChanged(Configuration configuration) {
		super.onConfigurationChanged(configuration);
		// Orientation 2 is landscape; tablets keep the sheet, phones dismiss it.
		if (!ScreenUtils.isTablet(this.activity) && configuration.orientation == 2)
			dismiss();
	}

	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		Bundle arguments = this.getArguments();
		// Without arguments there is no endpoint to request, so the dialog closes instead.
		if (arguments == null)
			dismiss();
		else {
			if (this.navigationEndpoint == null)
				navigationEndpoint = EndpointParser.parse(arguments.getByteArray("navigation_endpoint"));
			this.componentManager.register(LiveChatMenuRenderer.class);
			this.hl(1, 0);
			// Registration is undone in onStop and again in onDestroy.
			this.dialogRegistry.register(this);
		}
	}

	@Override
	public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
		View view = layoutInflater.inflate(R.layout.live_chat_context_menu_bottom_sheet_dialog, viewGroup);
		this.progressBar = view.findViewById(R.id.progress_bar);
		this.menuContainer = (LinearLayout) view.findViewById(R.id.menu_container);
		this.headerText = (YouTubeTextView) view.findViewById(R.id.header_text);
		this.separator = view.findViewById(R.id.separator);
		return view;
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		this.dialogRegistry.unregister(this);
	}

	@Override
	public final void onStart() {
		super.onStart();
		updateWindowLayout();
	}

	@Override
	public final void onStop() {
		super.onStop();
		this.dialogRegistry.unregister(this);
		// Header and separator are hidden so they start out hidden if the sheet is shown again.
		this.headerText.setVisibility(View.GONE);
		this.separator.setVisibility(View.GONE);
	}

	@Override
	public final void onViewCreated(View view, Bundle bundle) {
		LiveChatMenuService service = this.dataSource;
		// The request is sent only after onCreateView has filled the view fields.
		service.execute(service.createRequest(this.navigationEndpoint), new BottomSheetMenuCallback(this));
	}
}
