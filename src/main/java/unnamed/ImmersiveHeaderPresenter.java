/*
 * Binds an entity page header: title, an optional wide or circular thumbnail, a subscribe button
 * with subscriber count, the menu, a truncated description with its collapse button, and play and
 * radio buttons. The constructor looks up the views and builds a SubscribeButtonPresenter from the
 * factory's providers. bind stores the renderer in model, which bindThumbnail and the button code
 * read afterwards. onConfigurationChanged recomputes button widths and the thumbnail for the new
 * orientation. onUnbind clears the thumbnail, resets the subscribe button and hides the specialty
 * and collapse buttons. When the context sets isSideloadedContext, the thumbnail, subscription,
 * menu and description steps are skipped and the title goes to the toolbar; play and radio buttons
 * are bound in both cases.
 */
package unnamed;

import anddea.youtube.music.R;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.google.android.libraries.youtube.common.ui.YouTubeTextView;

import java.util.Optional;

public final class ImmersiveHeaderPresenter extends EntityHeaderPresenter {
    private static final AppLogger logger = AppLogger.forClass("com/google/android/apps/youtube/music/ui/presenter/MusicImmersiveHeaderPresenter");
    public final Button descriptionCollapseButton;
    public final TextTruncator descriptionTruncator;
    private final ImageView wideThumbnail;
    private final ImageLoader imageLoader;
    private final SmartCropper smartCropper;
    private final SpecialtyButtonPresenterFactory specialtyButtonPresenter;
    private final SubscribeButtonPresenter subscribeButtonPresenter;
    private final LinearLayout specialtyButtonsContainer;
    private final TextView playSpecialtyButton;
    private final TextView radioSpecialtyButton;
    private final LinearLayout subscriptionInfoContainer;
    /**
     * The spacer is made visible only in sideloaded mode, sized from the toolbar height.
     */
    private final Space toolbarSpacer;
    private final FrameLayout playSpecialtyContainer;
    private final FrameLayout radioSpecialtyContainer;
    private final ImageView circleThumbnail;
    private final YouTubeTextView description;
    private final View circleThumbnailContainer;
    /**
     * The shadow is visible only while the wide thumbnail is chosen; clearThumbnail hides it.
     */
    private final View headerShadow;
    private final TextView subscriberCount;
    /**
     * This is set in bind. bindThumbnail reads it, so bind must have run before
     * onConfigurationChanged reaches bindThumbnail.
     */
    private ImmersiveHeaderRenderer model;

    public ImmersiveHeaderPresenter(Context context, ImageLoader imageLoader, MenuBinder menuBinder, SubscribeButtonPresenterFactory subscribeButtonPresenterFactory, SpecialtyButtonPresenterFactory specialtyButtonPresenterFactory, SmartCropper smartCropper, HeaderEnvironment headerEnvironment, PageState pageState, InsetProvider insetProvider, View view) {
        super(context, menuBinder, view, headerEnvironment, pageState, insetProvider);
        this.imageLoader = imageLoader;
        this.smartCropper = smartCropper;
        this.specialtyButtonPresenter = specialtyButtonPresenterFactory;
        this.wideThumbnail = (ImageView) view.findViewById(R.id.wide_thumbnail);
        this.circleThumbnailContainer = view.findViewById(R.id.circle_thumbnail_container);
        this.circleThumbnail = (ImageView) view.findViewById(R.id.circle_thumbnail);
        this.description = (YouTubeTextView) view.findViewById(R.id.entity_header_description);
        this.descriptionCollapseButton = (Button) view.findViewById(R.id.description_collapse_button);
        this.headerShadow = view.findViewById(R.id.entity_header_shadow);
        // Clicks on the description and on the collapse button go to listeners that each receive
        // this presenter.
        this.descriptionTruncator = new TextTruncator(this.description, 3, 50);
        this.description.setOnClickListener(new DescriptionClickListener(this));
        this.descriptionCollapseButton.setOnClickListener(new CollapseButtonClickListener(this));
        this.subscriberCount = (TextView) view.findViewById(R.id.subscriber_count);
        TextView subscribeButton = (TextView) view.findViewById(R.id.subscribe_button);
        // Each provider result is checked with getClass(), which throws NullPointerException when
        // a provider returns null, so construction fails before the presenter is built.
        Activity activity = (Activity) subscribeButtonPresenterFactory.activityProvider.get();
        activity.getClass();
        SubscribeCommandHandler commandHandler = (SubscribeCommandHandler) subscribeButtonPresenterFactory.commandHandlerProvider.get();
        commandHandler.getClass();
        SubscribeStateStore stateStore = (SubscribeStateStore) subscribeButtonPresenterFactory.stateStoreProvider.get();
        stateStore.getClass();
        AccountProvider accountProvider = (AccountProvider) subscribeButtonPresenterFactory.accountsProvider.get();
        accountProvider.getClass();
        ResponseHandler responseHandler = (ResponseHandler) subscribeButtonPresenterFactory.responseHandlerProvider.get();
        responseHandler.getClass();
        ((LibraryNavigationConfig) subscribeButtonPresenterFactory.navigationConfigProvider.get()).getClass();
        subscribeButton.getClass();
        // Only the activity, handler, store, accounts, response handler and button view are passed
        // on; the other three arguments are null.
        this.subscribeButtonPresenter = new SubscribeButtonPresenter(activity, commandHandler, stateStore, accountProvider, responseHandler, null, subscribeButton, null, null);
        // The overflow button gets the same item_extra_small_spacing padding on all four sides.
        int padding = context.getResources().getDimensionPixelSize(R.dimen.item_extra_small_spacing);
        this.overflowButton.setPadding(padding, padding, padding, padding);
        this.subscriptionInfoContainer = (LinearLayout) view.findViewById(R.id.subscription_info_container);
        this.specialtyButtonsContainer = (LinearLayout) view.findViewById(R.id.specialty_buttons_container);
        this.playSpecialtyContainer = (FrameLayout) view.findViewById(R.id.play_specialty_button_container);
        this.radioSpecialtyContainer = (FrameLayout) view.findViewById(R.id.radio_specialty_button_container);
        this.playSpecialtyButton = (TextView) view.findViewById(R.id.play_specialty_button);
        this.radioSpecialtyButton = (TextView) view.findViewById(R.id.radio_specialty_button);
        this.toolbarSpacer = (Space) view.findViewById(R.id.toolbar_spacer_view);
    }

    /**
     * When a loader is set, it is cleared, its view is hidden and the field is set to null. The
     * shadow is hidden even when no loader was set.
     */
    private final void clearThumbnail() {
        if (this.thumbnailLoader != null) {
            this.thumbnailLoader.clear();
            this.thumbnailLoader.setVisibility(View.GONE);
            this.thumbnailLoader = null;
        }
        this.headerShadow.setVisibility(View.GONE);
    }

    /**
     * orientation is a Configuration orientation.
     */
    private final void bindThumbnail(int orientation) {
        Pair pair;
        // Clearing first means a rebind never leaves the previous loader or shadow showing.
        clearThumbnail();
        Context context = this.context;
        int screenWidth = ScreenUtils.getScreenWidth(context);
        // The pair is (width, height). Width is always the screen width. Height is the tablet or
        // phone landscape dimension, or in portrait 9/16 of the width; for example, 1080 gives
        // 9720 / 16 = 607 by integer division.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (ScreenUtils.isTablet(context) || ScreenUtils.isLargeScreen(context)) {
                pair = new Pair(Integer.valueOf(screenWidth), Integer.valueOf(context.getResources().getDimensionPixelSize(R.dimen.remix_artist_page_tablet_landscape_header_image_height)));
            } else {
                pair = new Pair(Integer.valueOf(screenWidth), Integer.valueOf(context.getResources().getDimensionPixelSize(R.dimen.remix_artist_page_landscape_header_image_height)));
            }
        } else {
            pair = new Pair(Integer.valueOf(screenWidth), Integer.valueOf((screenWidth * 9) / 16));
        }
        this.headerImageContainer.getLayoutParams().height = ((Integer) pair.second).intValue();
        DefaultRendererInstance thumbnailRenderer = this.model.thumbnail;
        if (thumbnailRenderer == null) {
            thumbnailRenderer = DefaultRendererInstance.DEFAULT_INSTANCE;
        }
        // Without the header thumbnail extension, the whole header image container is hidden
        // instead.
        Optional headerThumbnail = Renderers.getExtension(thumbnailRenderer, HeaderThumbnailExtensions.RENDERER);
        if (headerThumbnail.isPresent()) {
            ImageSource imageSource = ((HeaderThumbnailRenderer) headerThumbnail.get()).thumbnail;
            if (imageSource == null) {
                imageSource = ImageSource.DEFAULT_INSTANCE;
            }
            // An invalid image source shows the empty-state drawable in the circle view and loads
            // nothing, so thumbnailLoader stays null.
            if (!ImageValidator.isValid(imageSource)) {
                this.circleThumbnail.setImageResource(R.drawable.cover_profile_empty_state);
                this.circleThumbnail.setVisibility(View.VISIBLE);
                return;
            }
            Thumbnail largest = ImageValidator.getLargest(imageSource);
            int style = ThumbnailStyles.forNumber(((HeaderThumbnailRenderer) headerThumbnail.get()).style);
            ImageView imageView;
            int width;
            int height;
            // Wide image unless a circle is requested or the image is too narrow
            if ((style == 0 || style != 2) && (largest == null || largest.width >= Math.min(((Integer) pair.first).intValue(), 1000))) {
                imageView = this.wideThumbnail;
                width = (Integer) pair.first;
                height = (Integer) pair.second;
                this.headerShadow.setVisibility(View.VISIBLE);
            } else {
                imageView = this.circleThumbnail;
                // The circle is square. Its side is the header height minus the container's top
                // padding and the image's bottom padding; for example, 607 - 24 - 24 = 559.
                width = ((Integer) pair.second).intValue() - this.circleThumbnailContainer.getPaddingTop() - imageView.getPaddingBottom();
                height = width;
            }
            this.thumbnailLoader = new ThumbnailLoader(this.imageLoader, imageView);
            ThumbnailLoader thumbnailLoader = this.thumbnailLoader;
            // The cropper checks the URI picked as best for the target size. If crop throws
            // InvalidUriException, the error is logged and the uncropped imageSource is loaded
            // instead.
            Uri uri = ImageValidator.getBestUri(imageSource, width, height);
            if (this.smartCropper.canCrop(uri)) {
                // The crop request uses the width and height chosen for the selected view above.
                CropRequest cropRequest = new CropRequest();
                cropRequest.setHeight(height);
                cropRequest.setWidth(width);
                cropRequest.enableSmartCrop();
                try {
                    imageSource = ImageValidator.fromUri(this.smartCropper.crop(cropRequest, uri));
                } catch (InvalidUriException e) {
                    LogHelper.logWithSite(logger.atDefault().with(LogKeys.TAG, "MusicImmHeaderPresent"), "Invalid thumbnail URI",
                            "com/google/android/apps/youtube/music/ui/presenter/MusicImmersiveHeaderPresenter",
                            "createSmartCropThumbnailDetails", '\u0164', "MusicImmersiveHeaderPresenter.java", e);
                }
            }
            thumbnailLoader.load(imageSource);
            this.thumbnailLoader.setVisibility(View.VISIBLE);
            return;
        }
        this.headerImageContainer.setVisibility(View.GONE);
    }

    private final void updateButtonWidths(int orientation) {
        ViewGroup.LayoutParams rowParams = this.specialtyButtonsContainer.getLayoutParams();
        ViewGroup.LayoutParams playParams = this.playSpecialtyContainer.getLayoutParams();
        ViewGroup.LayoutParams radioParams = this.radioSpecialtyContainer.getLayoutParams();
        // Landscape, tablets and large screens set all three widths to wrap content. Portrait
        // phones stretch the row to the parent and give both button containers width 0.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE || ScreenUtils.isTablet(this.context) || ScreenUtils.isLargeScreen(this.context)) {
            rowParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            playParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            radioParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            rowParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            playParams.width = 0;
            radioParams.width = 0;
        }
        // The changed params are set back on each view so the new widths are applied on the next
        // layout.
        this.specialtyButtonsContainer.setLayoutParams(rowParams);
        this.playSpecialtyContainer.setLayoutParams(playParams);
        this.radioSpecialtyContainer.setLayoutParams(radioParams);
    }

    @Override
    public final View getView() {
        return this.rootView;
    }

    @Override
    public final void onUnbind(ItemUnbindEvent itemUnbindEvent) {
        // The base class is unbound first, then this class's own views. The specialty containers
        // start hidden, so the next bind shows only the buttons its model has.
        super.onUnbind(itemUnbindEvent);
        clearThumbnail();
        this.subscribeButtonPresenter.reset();
        this.specialtyButtonsContainer.setVisibility(View.GONE);
        this.playSpecialtyContainer.setVisibility(View.GONE);
        this.radioSpecialtyContainer.setVisibility(View.GONE);
        this.descriptionCollapseButton.setVisibility(View.GONE);
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        // Widths are recomputed before the thumbnail. bindThumbnail works from the stored model,
        // so it redraws for the new orientation without a new bind.
        updateButtonWidths(configuration.orientation);
        bindThumbnail(configuration.orientation);
    }

    @Override
    protected final int getLayoutResource() {
        return R.layout.immersive_header;
    }

    @Override
    public final void bind(InteractionContext interactionContext, Object model) {
        ImmersiveHeaderRenderer renderer = (ImmersiveHeaderRenderer) model;
        super.bind(interactionContext, renderer);
        renderer.getClass();
        // The renderer is stored before any helper below that reads model runs.
        this.model = renderer;
        // When trackingParams is empty, visual-element logging is skipped.
        boolean isEmpty = renderer.trackingParams.isEmpty();
        FormattedText buttonText = null;
        if (!isEmpty) {
            this.interactionLogger.logVisualElement(new FallbackVisualElement(renderer.trackingParams), null);
        }
        FormattedText title;
        // The title is read only when bit 1 of bitField0 is set. Otherwise null is converted and
        // passed on for both title views.
        if ((renderer.bitField0 & 1) != 0) {
            title = renderer.title;
            if (title == null) {
                title = FormattedText.DEFAULT_INSTANCE;
            }
        } else {
            title = null;
        }
        TextView titleView = this.titleView;
        Spanned spanned = SpannedTextUtil.toSpanned(title);
        ErrorToaster.setTextOrHide(titleView, spanned);
        TextView toolbarTitleView = this.toolbarTitleView;
        // The toolbar title always receives the same spanned text as the large title.
        toolbarTitleView.setText(spanned);
        // In sideloaded mode the header image, subscription info and large title are hidden, and
        // the title shows in the toolbar. The spacer is sized to the toolbar height minus
        // item_large_spacing; for example, 168 - 16 = 152 px.
        if (interactionContext.getBoolean("isSideloadedContext")) {
            ErrorToaster.setVisible(this.headerImageContainer, false);
            ErrorToaster.setVisible(this.subscriptionInfoContainer, false);
            ErrorToaster.setVisible(titleView, false);
            ErrorToaster.setTextOrHide(toolbarTitleView, spanned);
            updateTitleVisibility();
            ErrorToaster.setVisible(this.toolbarSpacer, true);
            this.toolbarSpacer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, this.toolbar.getHeight() - ((int) this.context.getResources().getDimension(R.dimen.item_large_spacing))));
        } else {
            bindThumbnail(this.context.getResources().getConfiguration().orientation);
            DefaultRendererInstance subscribeButtonRenderer = this.model.subscribeButton;
            if (subscribeButtonRenderer == null) {
                subscribeButtonRenderer = DefaultRendererInstance.DEFAULT_INSTANCE;
            }
            // Subscription info is shown only when the subscribe button extension is present. The
            // subscriber count is read when bit 64 is set; otherwise null text is used.
            Optional subscribeButton = Renderers.getExtension(subscribeButtonRenderer, SubscribeButtonExtensions.RENDERER);
            if (subscribeButton.isPresent()) {
                this.subscribeButtonPresenter.bind((SubscribeButtonRenderer) subscribeButton.get());
                FormattedText subscriberCountText;
                if ((((SubscribeButtonRenderer) subscribeButton.get()).bitField0 & 64) != 0) {
                    subscriberCountText = ((SubscribeButtonRenderer) subscribeButton.get()).subscriberCountText;
                    if (subscriberCountText == null) {
                        subscriberCountText = FormattedText.DEFAULT_INSTANCE;
                    }
                } else {
                    subscriberCountText = null;
                }
                this.subscriberCount.setText(SpannedTextUtil.toSpanned(subscriberCountText));
                ErrorToaster.setVisible(this.subscriptionInfoContainer, true);
            } else {
                ErrorToaster.setVisible(this.subscriptionInfoContainer, false);
            }
            DefaultRendererInstance menuRenderer = this.model.menu;
            if (menuRenderer == null) {
                menuRenderer = DefaultRendererInstance.DEFAULT_INSTANCE;
            }
            Optional menu = Renderers.getExtension(menuRenderer, MenuExtensions.RENDERER);
            // One menu renderer is bound to both the overflow button and the actions container;
            // with no menu extension, neither is touched here.
            if (menu.isPresent()) {
                MenuBinder menuBinder = this.menuBinder;
                menuBinder.bindMenu(this.rootView, this.overflowButton, (MenuRenderer) menu.get(), this.model, this.interactionLogger);
                menuBinder.bindMenuActions(this.actionsContainer, (MenuRenderer) menu.get(), this.model, this.interactionLogger);
            }
            FormattedText descriptionText = this.model.description;
            // A null description is treated as the default instance before conversion.
            Spanned descriptionSpanned = SpannedTextUtil.toSpanned(descriptionText == null ? FormattedText.DEFAULT_INSTANCE : descriptionText);
            // An empty description clears and hides the view.
            if (!TextUtils.isEmpty(descriptionSpanned)) {
                ErrorToaster.setTextOrHide(this.description, descriptionSpanned);
            } else {
                this.description.setText(descriptionSpanned);
                ErrorToaster.setVisible(this.description, false);
            }
            DefaultRendererInstance descriptionButtonRenderer = this.model.descriptionButton;
            if (descriptionButtonRenderer == null) {
                descriptionButtonRenderer = DefaultRendererInstance.DEFAULT_INSTANCE;
            }
            // The collapse button text is set only when the extension is present. The text is read
            // when bit 0x2000 is set; otherwise null goes to toSpanned.
            Optional collapseButton = Renderers.getExtension(descriptionButtonRenderer, ButtonExtensions.COLLAPSE_BUTTON);
            if (collapseButton.isPresent()) {
                if ((((CollapseButtonRenderer) collapseButton.get()).bitField0 & 0x2000) != 0) {
                    buttonText = ((CollapseButtonRenderer) collapseButton.get()).text;
                    if (buttonText == null) {
                        buttonText = FormattedText.DEFAULT_INSTANCE;
                    }
                }
                this.descriptionCollapseButton.setText(SpannedTextUtil.toSpanned(buttonText));
            }
        }
        // Button widths follow the current orientation on every bind, in both branches.
        updateButtonWidths(this.context.getResources().getConfiguration().orientation);
        // Each specialty button gets a new InteractionContext that holds only this header's
        // interaction logger.
        InteractionContext buttonContext = new InteractionContext();
        buttonContext.setInteractionLogger(this.interactionLogger);
        DefaultRendererInstance playButtonRenderer = this.model.playButton;
        if (playButtonRenderer == null) {
            playButtonRenderer = DefaultRendererInstance.DEFAULT_INSTANCE;
        }
        Optional playButton = Renderers.getExtension(playButtonRenderer, ButtonExtensions.BUTTON);
        // The row container is shown when either button is present. With neither, this method
        // leaves the row's visibility unchanged.
        if (playButton.isPresent()) {
            this.playSpecialtyContainer.setVisibility(View.VISIBLE);
            this.specialtyButtonsContainer.setVisibility(View.VISIBLE);
            // A new specialty button presenter is created on each bind, wrapping the existing
            // button and container views.
            this.specialtyButtonPresenter.create(this.playSpecialtyButton, this.playSpecialtyContainer, null, null, false).bindButton(buttonContext, (ButtonRenderer) playButton.get());
        }
        DefaultRendererInstance radioButtonRenderer = this.model.radioButton;
        if (radioButtonRenderer == null) {
            radioButtonRenderer = DefaultRendererInstance.DEFAULT_INSTANCE;
        }
        Optional radioButton = Renderers.getExtension(radioButtonRenderer, ButtonExtensions.BUTTON);
        if (radioButton.isPresent()) {
            this.radioSpecialtyContainer.setVisibility(View.VISIBLE);
            this.specialtyButtonsContainer.setVisibility(View.VISIBLE);
            this.specialtyButtonPresenter.create(this.radioSpecialtyButton, this.radioSpecialtyContainer, null, null, false).bindButton(buttonContext, (ButtonRenderer) radioButton.get());
        }
    }

    @Override
    protected final int getToolbarOffset() {
        // The offset is the toolbar height plus the top inset; for example, 56 + 24 = 80 px.
        return this.toolbar.getHeight() + this.insetProvider.getTopInset();
    }
}
