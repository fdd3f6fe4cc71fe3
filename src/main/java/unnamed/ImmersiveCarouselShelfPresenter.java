/*
 * Presents a horizontally scrolling shelf of items, drawn over an optional background image and
 * below an optional header. The constructor inflates the layout once, sets up the horizontal
 * RecyclerView and builds the adapter around the shared itemList, with interaction and size
 * listeners. onBind attaches the controllers, fills itemList from the renderer contents, loads the
 * background and adds the header view. onUnbind undoes these steps; onBind adds a new decoration
 * and header view each time, so each bind is expected to be followed by an unbind before the next
 * bind.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Context;
import android.content.res.Configuration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.Iterator;

public final class ImmersiveCarouselShelfPresenter extends TrackingPresenter {
    private static final AppLogger logger = AppLogger.forClass("com/google/android/apps/youtube/music/ui/presenter/MusicImmersiveCarouselShelfPresenter");
    public final Context context;
    /**
     * This list backs the adapter. onBind fills it and onUnbind clears it, and the observer
     * registered on it is given this presenter.
     */
    private final ItemList itemList;
    public final ImageView backgroundImage;
    public final PresenterAdapter adapter;
    private final CarouselHeaderPresenter carouselContent;
    private final InteractionLoggingListener interactionListener;
    private final ViewGroup foregroundContainer;
    /**
     * This tracker may be null; every use checks for that first.
     */
    private final RecyclerViewTracker headerViewHolder;
    private final ViewGroup headerContainer;
    private final RecyclerView recyclerView;
    private final View rootView;
    private final View uniformOverlay;
    private final ThumbnailLoader backgroundThumbnail;
    /**
     * It is registered as an adapter listener, and each onBind stores the computed item width and
     * size enum on it.
     */
    private final ItemSizeListener itemSizeConfig;
    private final ViewPresenter impressionLogger;
    private final LibraryNavigationConfig layoutState;
    /**
     * A new decoration is created on each bind and passed back to the RecyclerView in onUnbind.
     */
    private ItemSpacingDecoration itemDecoration;
    /**
     * It is looked up from the interaction context on each bind and may be null.
     */
    private CarouselController carouselController;

    public ImmersiveCarouselShelfPresenter(Context context, ImageLoader imageLoader, ItemUnbindEvent itemUnbindEvent, RecyclerViewTracker recyclerViewTracker, AdapterFactory adapterFactory, LibraryNavigationConfig libraryNavigationConfig) {
        this.context = context;
        this.impressionLogger = new ItemViewController(context);
        this.itemList = new ItemList();
        this.itemList.registerObserver(new ItemListObserver(this));
        this.carouselContent = new CarouselHeaderPresenter(context, itemUnbindEvent);
        // The root is inflated with no parent. It holds the list, the header and foreground
        // containers, the background image and the overlay looked up below.
        this.rootView = View.inflate(context, R.layout.music_immersive_carousel_shelf, null);
        this.recyclerView = (RecyclerView) this.rootView.findViewById(R.id.carousel_content);
        this.headerContainer = (ViewGroup) this.rootView.findViewById(R.id.header_container);
        this.foregroundContainer = (ViewGroup) this.rootView.findViewById(R.id.foreground_container);
        this.backgroundImage = (ImageView) this.rootView.findViewById(R.id.background_image);
        this.headerViewHolder = recyclerViewTracker;
        this.layoutState = libraryNavigationConfig;
        this.uniformOverlay = this.rootView.findViewById(R.id.background_uniform_overlay);
        // The loader puts images into backgroundImage through the given image loader, and onUnbind
        // clears it.
        this.backgroundThumbnail = new ThumbnailLoader(imageLoader, this.backgroundImage);
        // Nested scrolling is off, so the row does not take part in its parent's scrolling.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        this.recyclerView.setNestedScrollingEnabled(false);
        // Only a PooledUnbindEvent has a viewPool to pass on. Any other event is logged, and no
        // pool is passed.
        if (itemUnbindEvent instanceof PooledUnbindEvent) {
            this.recyclerView.am(((PooledUnbindEvent) itemUnbindEvent).viewPool);
        } else {
            logger.atDefault().with(LogKeys.TAG, "MusicImmCarouselPresent")
                    .withInjectedLogSite("com/google/android/apps/youtube/music/ui/presenter/MusicImmersiveCarouselShelfPresenter",
                    "<init>", 139, "MusicImmersiveCarouselShelfPresenter.java")
                    .log("Unexpected view pool in immersive shelf: %s", itemUnbindEvent);
        }
        this.adapter = adapterFactory.create(itemUnbindEvent);
        // The listener starts with the default logger; each onBind swaps in that context's logger.
        this.interactionListener = new InteractionLoggingListener(InteractionLogger.DEFAULT);
        this.itemSizeConfig = new ItemSizeListener();
        this.adapter.addListener(this.interactionListener);
        this.adapter.addListener(this.itemSizeConfig);
        this.adapter.setItems(this.itemList);
        // getView returns the view field of this controller, not rootView directly.
        this.impressionLogger.attachView(this.rootView);
    }

    @Override
    public final View getView() {
        return ((ItemViewController) this.impressionLogger).view;
    }

    @Override
    public final void onUnbind(ItemUnbindEvent itemUnbindEvent) {
        // Each step undoes part of onBind. The controller and tracker are detached, the list is
        // emptied, and the background image and its matrix are reset. The header views added in
        // onBind are recycled.
        if (this.carouselController != null) {
            this.carouselController.detach();
        }
        if (this.headerViewHolder != null) {
            this.headerViewHolder.detach(this.recyclerView);
        }
        this.recyclerView.ab(this.itemDecoration);
        this.itemList.clear();
        this.recyclerView.ah(null);
        this.backgroundThumbnail.clear();
        this.backgroundImage.setImageMatrix(null);
        this.carouselContent.recycleViews(this.headerContainer);
    }

    @Override
    protected final boolean isTrackingEnabled() {
        return true;
    }

    @Override
    protected final void onBind(InteractionContext interactionContext, Object model) {
        RecyclerView recyclerView = this.recyclerView;
        ImmersiveCarouselShelfRenderer renderer = (ImmersiveCarouselShelfRenderer) model;
        PresenterAdapter adapter = this.adapter;
        recyclerView.ah(adapter);
        // The context may carry no controller, and then nothing is attached and onUnbind skips the
        // detach.
        this.carouselController = CarouselControllers.fromContext(interactionContext);
        if (this.carouselController != null) {
            this.carouselController.attach(recyclerView.n);
        }
        // The adapter is bound to itemList before the contents are added to the list below.
        adapter.bind(this.itemList, interactionContext);
        if (this.headerViewHolder != null) {
            this.headerViewHolder.attach(recyclerView, interactionContext.logger);
        }
        this.interactionListener.interactionLogger = interactionContext.logger;
        ThumbnailInfo thumbnailInfo = null;
        // Accessibility data is read only when bit 64 of the renderer's bitField0 is set;
        // otherwise null goes to applyAccessibility.
        if ((renderer.bitField0 & 64) != 0) {
            if (renderer.thumbnailInfo == null) {
                thumbnailInfo = ThumbnailInfo.DEFAULT_INSTANCE;
            } else {
                thumbnailInfo = renderer.thumbnailInfo;
            }
        }
        AccessibilityUtils.applyAccessibility(this.rootView, thumbnailInfo);
        int itemMargin = context.getResources().getDimensionPixelSize(R.dimen.carousel_item_margin);
        // The same margin is passed twice after the 1. A new instance is made on every bind to
        // match its removal in onUnbind.
        this.itemDecoration = new ItemSpacingDecoration(1, itemMargin, itemMargin);
        recyclerView.u(this.itemDecoration);
        CollectionItemSize itemSize = CollectionItemSize.forNumber(renderer.itemSize);
        // An item size number that forNumber does not map falls back to
        // COLLECTION_STYLE_ITEM_SIZE_UNKNOWN. The same fallback applies both to the width
        // computation and to the stored size, so the two agree.
        this.itemSizeConfig.sizeSpec = CollectionSizing.computeItemWidth(context, itemSize == null ? CollectionItemSize.COLLECTION_STYLE_ITEM_SIZE_UNKNOWN : itemSize, renderer.contents, this.layoutState);
        CollectionItemSize configItemSize = CollectionItemSize.forNumber(renderer.itemSize);
        this.itemSizeConfig.itemSize = configItemSize == null ? CollectionItemSize.COLLECTION_STYLE_ITEM_SIZE_UNKNOWN : configItemSize;
        // Only items carrying the carousel item extension are shown
        Iterator it = renderer.contents.iterator();
        while (it.hasNext()) {
            ExtendableMessage item = (DefaultRendererInstance) it.next();
            GeneratedExtension itemExtension = GeneratedMessageLite.checkIsLite(CarouselItemExtensions.RENDERER);
            item.verifyExtensionContainingType(itemExtension);
            // Items without the extension are skipped. For the others, a null stored value gives
            // the extension's default, and any other value goes through fromFieldSetType.
            if (item.extensions.hasField(itemExtension.descriptor)) {
                GeneratedExtension itemValueExtension = GeneratedMessageLite.checkIsLite(CarouselItemExtensions.RENDERER);
                item.verifyExtensionContainingType(itemValueExtension);
                Object value = item.extensions.getField(itemValueExtension.descriptor);
                this.itemList.add(value == null ? itemValueExtension.defaultValue : itemValueExtension.fromFieldSetType(value));
            }
        }
        // getListController gives an Optional; when it is empty, null is set as the list's
        // controller.
        this.itemList.setController((ListController) ContextControllers.getListController(interactionContext).orElse(null));
        // A null background is replaced by the default instance, so the extension lookup below
        // still runs.
        ExtendableMessage background = renderer.background;
        if (background == null) {
            background = DefaultRendererInstance.DEFAULT_INSTANCE;
        }
        GeneratedExtension backgroundExtension = GeneratedMessageLite.checkIsLite(BackgroundThumbnailExtensions.RENDERER);
        background.verifyExtensionContainingType(backgroundExtension);
        // There is no hasField check here: a missing extension gives the extension default, and
        // that default's bitField0 then decides the branch.
        Object backgroundValue = background.extensions.getField(backgroundExtension.descriptor);
        // When the background renderer's bitField0 has the value-1 bit, overlay visibility follows
        // hideOverlay, and the image is resized and loaded. Otherwise only the overlay is hidden,
        // and the image view is left as it is.
        if ((((BackgroundThumbnailRenderer) (backgroundValue == null ? backgroundExtension.defaultValue : backgroundExtension.fromFieldSetType(backgroundValue))).bitField0 & 1) != 0) {
            if (renderer.hideOverlay) {
                this.uniformOverlay.setVisibility(View.GONE);
            } else {
                this.uniformOverlay.setVisibility(View.VISIBLE);
            }
            // Landscape uses 40% of screen height, capped at
            // immersive_shelf_max_height; for example, 1080 px gives 432. Portrait uses width over
            // 1.769; for example, 1080 / 1.769 = 610.5, truncated to 610.
            this.backgroundImage.getLayoutParams().height = (int) (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? Math.min(((float) context.getResources().getDisplayMetrics().heightPixels) * 0.4f, (float) context.getResources().getDimensionPixelSize(R.dimen.immersive_shelf_max_height)) : ((float) context.getResources().getDisplayMetrics().widthPixels) / 1.769f);
            // The background extension is read a second time, with the same null fallback, to get
            // its thumbnail.
            ExtendableMessage thumbnailBackground = renderer.background;
            if (thumbnailBackground == null) {
                thumbnailBackground = DefaultRendererInstance.DEFAULT_INSTANCE;
            }
            GeneratedExtension thumbnailExtension = GeneratedMessageLite.checkIsLite(BackgroundThumbnailExtensions.RENDERER);
            thumbnailBackground.verifyExtensionContainingType(thumbnailExtension);
            Object thumbnailValue = thumbnailBackground.extensions.getField(thumbnailExtension.descriptor);
            ProfilePhotoRenderer thumbnail = ((BackgroundThumbnailRenderer) (thumbnailValue == null ? thumbnailExtension.defaultValue : thumbnailExtension.fromFieldSetType(thumbnailValue))).thumbnail;
            // A missing thumbnail loads the default thumbnail.
            ProfilePhotoRenderer imageSource = thumbnail == null ? ProfilePhotoRenderer.DEFAULT_INSTANCE : thumbnail;
            this.backgroundThumbnail.loadWithCallback(imageSource, new BackgroundLoadCallback(this));
        } else {
            hideUniformOverlay();
        }
        if (renderer != null) {
            // A header is added only when the header message has the carousel header extension. A
            // null header is treated as the default instance before that check.
            ExtendableMessage header = renderer.header;
            if (header == null) {
                header = DefaultRendererInstance.DEFAULT_INSTANCE;
            }
            GeneratedExtension headerExtension = GeneratedMessageLite.checkIsLite(CarouselHeaderExtensions.RENDERER);
            header.verifyExtensionContainingType(headerExtension);
            if (header.extensions.hasField(headerExtension.descriptor)) {
                ExtendableMessage headerMessage = renderer.header;
                if (headerMessage == null) {
                    headerMessage = DefaultRendererInstance.DEFAULT_INSTANCE;
                }
                GeneratedExtension headerValueExtension = GeneratedMessageLite.checkIsLite(CarouselHeaderExtensions.RENDERER);
                headerMessage.verifyExtensionContainingType(headerValueExtension);
                Object headerValue = headerMessage.extensions.getField(headerValueExtension.descriptor);
                Object headerObject = headerValue == null ? headerValueExtension.defaultValue : headerValueExtension.fromFieldSetType(headerValue);
                HeaderViewBinder headerBinder = this.carouselContent;
                CarouselHeaderRenderer headerRenderer = (CarouselHeaderRenderer) headerObject;
                // A new header view is added to headerContainer on every bind; onUnbind recycles
                // these views so they do not pile up across binds.
                this.headerContainer.addView(headerBinder.createView(headerBinder.prepareContext(interactionContext), headerRenderer));
                // The foreground top margin uses the strapline margin. The chip cloud margin
                // replaces it when the header's chipCloud has the chip cloud extension.
                int headerMarginTop = context.getResources().getDimensionPixelSize(R.dimen.immersive_shelf_strapline_margin_top);
                DefaultRendererInstance chipCloud = headerRenderer.chipCloud;
                if (OptionalUtils.getExtension(chipCloud == null ? DefaultRendererInstance.DEFAULT_INSTANCE : chipCloud, ChipCloudExtensions.RENDERER).isPresent()) {
                    headerMarginTop = context.getResources().getDimensionPixelSize(R.dimen.immersive_shelf_chip_cloud_margin_top);
                }
                // This builds a Margin with only top set, marked by bit 1 of its bitField0.
                // copyOnWrite runs before the builder's instance is changed, and applyMargin then
                // puts the margin on the foreground container.
                MarginBuilder marginBuilder = (MarginBuilder) Margin.DEFAULT_INSTANCE.createBuilder();
                marginBuilder.copyOnWrite();
                Margin margin = (Margin) marginBuilder.instance;
                margin.bitField0 |= 1;
                margin.top = headerMarginTop;
                MarginUtils.applyMargin((Margin) marginBuilder.build(), this.foregroundContainer);
            }
        }
        // Impression logging runs last, after every view has been set for this model.
        this.impressionLogger.present(interactionContext);
    }

    public final void hideUniformOverlay() {
        this.uniformOverlay.setVisibility(View.GONE);
    }

    @Override
    protected final byte[] getTrackingParams(Object model) {
        // The model must be an ImmersiveCarouselShelfRenderer, and its trackingParams are copied
        // to a new byte array.
        return ((ImmersiveCarouselShelfRenderer) model).trackingParams.toByteArray();
    }
}
