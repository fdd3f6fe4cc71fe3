/*
 * Implements the device picker bottom sheet. onAttach loads tinted "off" icons through a
 * MediaRouter-themed context, and getOverflowView builds the overflow menu, whose disconnect and
 * bug-report items depend on the controller and flags. The lifecycle callbacks keep
 * DevicePickerController and its DeviceListController's logging elements in step with the sheet.
 * The three menu item hooks return empty.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;

import com.google.android.libraries.youtube.common.ui.YouTubeTextView;

import java.util.Optional;

public final class DevicePickerSheetFragment extends DevicePickerSheetBase
{
	public Flags experiments;
	public ImageLoader imageCache;
	public DevicePickerController pickerController;
	public RouteListener routeListener;
	public DeviceCapabilities themeProvider;
	public IconProvider iconProvider;
	public ViewCache iconCache;
	private Drawable defaultIcon;
	private Drawable offTvIcon;
	private Drawable offSpeakerIcon;
	private Drawable offGroupIcon;
	private Drawable alertIcon;

	/**
	 * Device type 2 is a speaker and 1 is a TV; anything else is a group or the default, which
	 * onAttach sets to the TV icon. All of these are null until onAttach runs.
	 */
	private final Drawable getIconForRoute(DeviceRoute route) {
		switch (route.getDeviceType()) {
			case 2:
				return offSpeakerIcon;
			case 1:
				return offTvIcon;
			default:
				return (route.isGroup() ? offGroupIcon : defaultIcon);
		}
    }
	
	@Override
	protected final Optional getOverflowView()
	{
		Context context = getContext();
		if (context == null)
		{
			return Optional.empty();
		}
		View menuView = View.inflate(context, R.layout.mdx_device_picker_overflow_menu, null);

		View disconnectItem = menuView.findViewById(R.id.disconnect_overflow_menu_item_root);
		// The item is shown when the menu is forced or the flag is on.
		if (pickerController.isOverflowMenuForced() || experiments.isDisconnectMenuItemEnabled())
		{
			disconnectItem.setVisibility(View.VISIBLE);
			DeviceRoute currentRoute = pickerController.presenter.currentRoute;
			YouTubeTextView disconnectText = (YouTubeTextView)menuView.findViewById(R.id.disconnect_overflow_menu_item_text);
			// The disconnect text follows the same device-type split as getIconForRoute, with a
			// separate cast text for single non-TV, non-speaker routes.
			switch (currentRoute.getDeviceType())
			{
				case 2:
					disconnectText.setText(R.string.overflow_disconnect_speaker_text);
					break;
				case 1:
					disconnectText.setText(R.string.overflow_disconnect_tv_text);
					break;
				default:
					disconnectText.setText((currentRoute.isGroup()) ? R.string.overflow_disconnect_speaker_group_text : R.string.overflow_disconnect_cast_text);
					break;
			}
			ImageView disconnectIcon = (ImageView)menuView.findViewById(R.id.disconnect_overflow_menu_item_icon);
			// Without a loaded icon the layout's own image stays.
			if (getIconForRoute(currentRoute) != null)
			{
				disconnectIcon.setImageDrawable(getIconForRoute(currentRoute));
			}
			disconnectItem.setOnClickListener(new DisconnectClickListener(this));
		}
		else
		{
			disconnectItem.setVisibility(View.GONE);
		}
		View bugReportItem = menuView.findViewById(R.id.bug_report_overflow_menu_item_root);
		ImageView bugReportIcon = (ImageView)menuView.findViewById(R.id.bug_report_overflow_menu_item_icon);
		if (this.alertIcon != null)
		{
			bugReportIcon.setImageDrawable(this.alertIcon);
		}
		if (pickerController.isOverflowMenuForced() || experiments.isBugReportMenuItemEnabled())
		{
			bugReportItem.setVisibility(View.VISIBLE);
			bugReportItem.setOnClickListener(new BugReportClickListener(this));
		}
		else
		{
			bugReportItem.setVisibility(View.GONE);
		}
		return Optional.of(menuView);
	}
	
	@Override
	protected final Optional getFirstMenuItem()
	{
		return Optional.empty();
	}
	
	@Override
	protected final Optional getSecondMenuItem()
	{
		return Optional.empty();
	}
	
	@Override
	protected final Optional getThirdMenuItem()
	{
		return Optional.empty();
	}
	
	@Override
	public final void onAttach(Context context)
	{
		// The themed context is also what super.onAttach receives, so the whole sheet uses the
		// MediaRouter theme.
		Context themedContext = new ContextThemeWrapper(context, R.style.Theme_MediaRouter);
		// Icons come from iconProvider only when both dependencies exist and icon lookup is
		// enabled; otherwise drawable resources are used.
		if (this.themeProvider != null && this.iconProvider != null && this.themeProvider.isIconLookupEnabled())
		{
			this.offTvIcon = UiUtils.tint(themedContext, this.iconProvider.getDrawable(themedContext, IconCatalog.TV_OFF));
			this.offSpeakerIcon = UiUtils.tint(themedContext, this.iconProvider.getDrawable(themedContext, IconCatalog.SPEAKER_OFF));
			this.offGroupIcon = UiUtils.tint(themedContext, this.iconProvider.getDrawable(themedContext, IconCatalog.SPEAKER_GROUP_OFF));
			this.alertIcon = UiUtils.tint(themedContext, this.iconProvider.getDrawable(themedContext, IconCatalog.MESSAGE_BUBBLE_ALERT));
		}
		else
		{
			this.offTvIcon = UiUtils.tint(themedContext, themedContext.getDrawable(R.drawable.yt_outline_tv_off_vd_theme_24));
			this.offSpeakerIcon = UiUtils.tint(themedContext, themedContext.getDrawable(R.drawable.yt_outline_speaker_off_vd_theme_24));
			this.offGroupIcon = UiUtils.tint(themedContext, themedContext.getDrawable(R.drawable.yt_outline_speaker_group_off_vd_theme_24));
			this.alertIcon = UiUtils.tint(themedContext, themedContext.getDrawable(R.drawable.yt_outline_message_bubble_alert_vd_theme_24));
		}
		this.defaultIcon = this.offTvIcon;
		this.themeApplied = true;
		super.onAttach(themedContext);
	}

	@Override
	public final void onCancel(DialogInterface dialogInterface)
	{
		super.onCancel(dialogInterface);
		// Cancelling logs the overflow element again through the list controller.
		pickerController.presenter.updateOverflowElement();
	}
	
	@Override
	public final void onPause()
	{
		super.onPause();
		// handlePause runs only while the sheet is still added and visible, but the controller is
		// always marked as not showing.
		if (isAdded() && isVisible())
		{
			pickerController.handlePause(getActivity());
		}
		pickerController.setShowing(false);
	}
	
	@Override
	public final void onResume()
	{
		super.onResume();
		if (this.pickerController != null)
		{
			// A new overflow element is registered under the root on each resume, and this must
			// happen before the items below so they attach as its children.
			this.pickerController.setShowing(true);
			DeviceListController controller = this.pickerController.presenter;
			InteractionLogger interactionLogger = controller.loggingController;
			if (interactionLogger != null)
			{
				ElementTree parentOfTree = interactionLogger.getRootElement();
				if (parentOfTree != null)
				{
					controller.overflowInteraction = new ElementRef(parentOfTree, VisualElements.create(210362));
					interactionLogger.registerElement(controller.overflowInteraction);
				}
			}
			DeviceListController bugReportController = this.pickerController.presenter;
			// createOverflowMenuElement returns null once a ref exists, so the bug-report and help
			// refs are created on the first resume with a logger and then kept.
			ElementRef bugReportElement = bugReportController.createOverflowMenuElement(bugReportController.bugReportInteraction, VisualElements.create(210363));
			if (bugReportElement != null)
			{
				bugReportController.bugReportInteraction = bugReportElement;
			}
			DeviceListController helpController = this.pickerController.presenter;
			ElementRef helpElement = helpController.createOverflowMenuElement(helpController.helpInteraction, VisualElements.create(210364));
			if (helpElement != null)
			{
				helpController.helpInteraction = helpElement;
			}
		}
	}
	
	@Override
	public final void onStop()
	{
		super.onStop();
		// Stopping the sheet resets the route listener.
		this.routeListener.reset();
	}
}
