/*
 * Builds and binds one row of a two-column music list: a swipeable layout with a thumbnail or list
 * index plus overlays, title, subtitle, badges, menus, an optional engagement bar and
 * swipe-revealed buttons. The constructor inflates the layout once and caches its child views.
 * bind then fills them from the ListItemData's ItemProto and from values carried in the
 * InteractionContext. unbind releases the presenters, controllers and listeners that bind creates
 * and restores the default visibility, offsets and position so the holder can show another row.
 * The isDraggable context flag decides the swipe flags, the drag handle, and whether an action
 * controller and context menu are set up.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import anddea.youtube.music.R;

import com.google.android.libraries.youtube.common.ui.swipelayout.SwipeLayout;

import java.util.Optional;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class TwoColumnItemViewHolder extends BaseItemViewHolder implements ItemViewHolder {
   /**
    * Presenters for the swipe-action buttons built in bind. unbindChildren unbinds and empties
    * this list before each rebuild and again in unbind, so it only ever holds the current row's
    * presenters.
    */
   private final List childPresenters;
   private final Context context;
   /**
    * Passed into ActionParams.create when bind sets up the action controller for a non-draggable
    * row.
    */
   public final AccountProvider clickTracker;
   private final MenuBinder menuBinder;
   private final ItemUnbindEvent bindingContext;
   private final BadgeViewHolder thumbnailPresenter;
   private final ChildItemFactory childItemFactory;
   private final ItemFactory itemFactory;
   public final ItemDataBinder stateListener;
   private final ExperimentFlags2 experimentFlags2;
   private final ProtoModelFactory modelFactory;
   private final ValueProvider playerConfigProvider;
   private final ListFactory lazyFactory;
   private final ExperimentFlags experimentFlags;
   private final ValueProvider controllerProvider;
   /**
    * Created lazily from controllerProvider in the flag-enabled engagement-bar path and kept
    * across binds. unbind unbinds it and sets it to null, so the next bind asks the provider
    * again.
    */
   public EngagementController overlayController;
   /**
    * Root view of the row, returned by getView. Every other view field is looked up inside it.
    */
   private final SwipeLayout swipeLayout;
   public final View contentView;
   private final View contentContainer;
   private final View highlightView;
   private final TextView listIndexView;
   private final LinearLayout thumbnailIndexContainer;
   private final ViewGroup thumbnailParent;
   private final FrameLayout thumbnailOverlayParent;
   private final TextView titleView;
   private final TextView subtitleView;
   private final LinearLayout subtitleBadgesContainer;
   private final RecyclerView menuButtonsAnchor;
   private final ImageView contextualMenuAnchor;
   private final ImageView dragHandleIndicator;
   private final ViewGroup customIndexColumnContainer;
   private final ViewGroup contributorAvatarsContainer;
   public final ViewGroup engagementBarContainer;
   private final AvatarPresenter avatarPresenter;
   private final ImageView placeholderImage;
   private final ThumbnailLoader thumbnailLoader;
   /**
    * Layout parameters of the overlay parent, captured once at construction. bind reapplies them
    * when the context supplies no margins, so each row starts from the layout's own values.
    */
   private final Optional overlayLayoutParams;
   private final OverlayStateController textBinder;
   /**
    * Default row colour. It is used when the context has no "backgroundColor" value and as the
    * swipe background for sub-menu actions.
    */
   private final int themeBackgroundColor;
   /**
    * Swipe helper fetched from the bound context. unbind detaches it only if bind found one.
    */
   private SwipeHelper swipeHelper;
   /**
    * Created in bind only for non-draggable rows. unbind releases it and sets it to null.
    */
   private ActionController dragController;
   /**
    * Colour applied to the content view in the last bind. clearState restores it, and onChildDraw
    * brightens it while a drag moves the row.
    */
   private int backgroundColor;
   /**
    * Read from the context in bind and reset to false in unbind. It drives getSwipeFlags, the drag
    * handle's visibility and whether menus receive the context menu.
    */
   private boolean isDraggable;
   private ItemStateHolder itemOverlayState;
   /**
    * Row position inside its section, or -1 when unknown. unbind resets it to -1.
    */
   private int relativePosition;
   /**
    * Overlays bound by bindOverlays for the current row. unbind releases the group and sets it to
    * null.
    */
   private OverlayGroup overlayGroup;
   /**
    * Engagement view built by the path where the flag is off. The path where the flag is on uses
    * overlayController instead.
    */
   private ElementView elementView;

   public TwoColumnItemViewHolder(Context context, ImageLoader imageLoader, AccountProvider accountProvider, MenuBinder menuBinder, ItemUnbindEvent bindingContext, BadgeViewHolder thumbnailPresenter, ChildItemFactory childItemFactory, ItemFactory itemFactory, ItemDataBinder stateListener, OverlayStateFactory overlayStateFactory, AvatarPresenter avatarPresenter, ExperimentFlags2 experimentFlags2, ProtoModelFactory modelFactory, ValueProvider playerConfigProvider, ListFactory lazyFactory, ExperimentFlags experimentFlags, ValueProvider controllerProvider, IconProvider iconProvider, DeviceCapabilities deviceCapabilities) {
      this.childPresenters = new ArrayList();
      this.context = context;
      this.clickTracker = accountProvider;
      this.menuBinder = menuBinder;
      this.bindingContext = bindingContext;
      this.thumbnailPresenter = thumbnailPresenter;
      this.childItemFactory = childItemFactory;
      this.itemFactory = itemFactory;
      this.stateListener = stateListener;
      this.experimentFlags2 = experimentFlags2;
      this.modelFactory = modelFactory;
      this.playerConfigProvider = playerConfigProvider;
      this.lazyFactory = lazyFactory;
      this.experimentFlags = experimentFlags;
      this.controllerProvider = controllerProvider;
      // Inflated with no parent, so the root has no layout params until a RecyclerView attaches
      // it. bind's sizing block is skipped while getLayoutParams() is still null.
      this.swipeLayout = (SwipeLayout)LayoutInflater.from(context).inflate(R.layout.music_two_column_item, null);
      this.contentView = this.swipeLayout.findViewById(R.id.two_column_item_content_parent);
      this.contentContainer = this.swipeLayout.findViewById(R.id.two_column_item_content);
      this.highlightView = this.swipeLayout.findViewById(R.id.two_column_item_highlight);
      this.thumbnailIndexContainer = (LinearLayout)this.swipeLayout.findViewById(R.id.thumbnail_index_container);
      this.listIndexView = (TextView)this.thumbnailIndexContainer.findViewById(R.id.list_index);
      this.thumbnailParent = (ViewGroup)this.swipeLayout.findViewById(R.id.thumbnail_parent);
      this.thumbnailOverlayParent = (FrameLayout)this.swipeLayout.findViewById(R.id.thumbnail_overlay_parent);
      this.titleView = (TextView)this.swipeLayout.findViewById(R.id.title);
      this.subtitleView = (TextView)this.swipeLayout.findViewById(R.id.subtitle);
      this.subtitleBadgesContainer = (LinearLayout)this.swipeLayout.findViewById(R.id.subtitle_badges_container);
      this.menuButtonsAnchor = (RecyclerView)this.swipeLayout.findViewById(R.id.top_level_menu_buttons_anchor);
      this.contextualMenuAnchor = (ImageView)this.swipeLayout.findViewById(R.id.contextual_menu_anchor);
      this.dragHandleIndicator = (ImageView)this.swipeLayout.findViewById(R.id.drag_handle_indicator);
      // With updated icons, the menu and drag-handle images come from iconProvider instead of the
      // inflated layout's defaults.
      if (deviceCapabilities.useUpdatedIcons()) {
         this.contextualMenuAnchor.setImageResource(iconProvider.getIconResId(IconCatalog.CONTEXTUAL_MENU));
         this.dragHandleIndicator.setImageResource(iconProvider.getIconResId(IconCatalog.DRAG_HANDLE));
      }

      this.customIndexColumnContainer = (ViewGroup)this.swipeLayout.findViewById(R.id.custom_index_column_container);
      this.contributorAvatarsContainer = (ViewGroup)this.swipeLayout.findViewById(R.id.contributor_avatars_container);
      this.engagementBarContainer = (ViewGroup)this.swipeLayout.findViewById(R.id.engagement_bar_container);
      this.avatarPresenter = avatarPresenter;
      // ThumbnailLoader draws playback thumbnails into this standalone ImageView. bind then moves
      // it into thumbnailParent as the row's thumbnail.
      this.placeholderImage = new ImageView(context);
      this.thumbnailLoader = new ThumbnailLoader(imageLoader, this.placeholderImage);
      this.isDraggable = false;
      this.relativePosition = -1;
      // Captured before any bind changes the overlay parent's margins, so it holds the inflated
      // values.
      this.overlayLayoutParams = LayoutParamsUtils.capture(this.thumbnailOverlayParent.getLayoutParams());
      // Built over the content container and the subtitle. bind engages it only when the item has
      // a non-empty action label, and unbind always unbinds it.
      this.textBinder = overlayStateFactory.create(this.contentContainer, this.subtitleView);
      this.themeBackgroundColor = context.getColor(R.color.ytm_theme_main_color_dark);
      // Both the index and the subtitle get the same translucent white text colour once, at
      // construction, and bind does not change it.
      this.listIndexView.setTextColor(context.getColor(R.color.yt_white1_opacity70));
      this.subtitleView.setTextColor(context.getColor(R.color.yt_white1_opacity70));
   }

   /**
    * Picks the thumbnail edge length in pixels from the item's size and highlight style. With no
    * highlight card, size value 2 gives the large dimension, size 3 gives the extra-large one, and
    * everything else, including unset, gives the default. Highlight style 2 overrides all of these
    * with the highlight-card image size.
    */
   private final int computeImageSize(ItemProto item) {
      int sizeType = SizeTypeUtils.fromValue(item.size);
      int normalizedType;
      // An unset size (0) is treated as size 1, so it falls through to the default dimension
      // below.
      if (sizeType == 0) {
         normalizedType = 1;
      } else {
         normalizedType = sizeType;
      }

      int imageSize;
      // Shifts to a zero-based index. For example, size 3 becomes 2 and picks extra large; size 2
      // becomes 1 and picks large; size 1 becomes 0, and any other value, picks the default.
      sizeType = normalizedType - 1;
      if (sizeType != 1) {
         Context context = this.context;
         if (sizeType != 2) {
            imageSize = context.getResources().getDimensionPixelSize(R.dimen.two_column_item_image_size);
         } else {
            imageSize = context.getResources().getDimensionPixelSize(R.dimen.two_column_item_size_extra_large);
         }
      } else {
         imageSize = this.context.getResources().getDimensionPixelSize(R.dimen.two_column_item_size_large);
      }

      // Only highlight style 2 changes the result. Styles 0, 1 and any other value keep the size
      // chosen above.
      int highlightStyle = HighlightUtils.fromValue(item.highlightStyle);
      if (highlightStyle != 0) {
         if (highlightStyle != 2) {
            return imageSize;
         } else {
            return this.context.getResources().getDimensionPixelSize(R.dimen.two_column_item_highlight_card_image_size);
         }
      } else {
         return imageSize;
      }
   }

   /**
    * Unbinds each swipe-action presenter with the holder's own bindingContext, not the caller's
    * event, then empties the list. This lets bind call it before adding new presenters.
    */
   private final void unbindChildren() {
      List presenters = this.childPresenters;

      for (BindableItem presenter : (List<BindableItem>) presenters) {
         presenter.unbind(this.bindingContext);
      }

      presenters.clear();
   }

   /**
    * Rebuilds the thumbnail overlays for an item, each overlay square with edge length size. It
    * computes a size spec, fills an overlay-only context with fixed dimensions, clears the old
    * overlay views, then creates, binds and adds one renderer per overlay entry that carries the
    * overlay extension. Finally it wraps the bound renderers in a new OverlayGroup.
    */
   private final void bindOverlays(InteractionContext interactionContext, ItemProto item, int size) {
      List overlays = new ArrayList();
      // Overlay-specific keys are put into a new InteractionContext built from the caller's one,
      // not into the caller's own context.
      InteractionContext overlayContext = new InteractionContext(interactionContext);
      DefaultRendererInstance thumbnail = item.thumbnailRenderer;
      Optional avatar = OptionalUtils.getExtension(thumbnail == null ? DefaultRendererInstance.DEFAULT_INSTANCE : thumbnail, AvatarProtoTypes.EXTENSION);
      SizeSpec sizeSpec;
      // Avatar thumbnails of shape 3 get their own size spec; everything else is a fixed square.
      sizeResolved: {
         if (avatar.isPresent()) {
            ProfilePhotoRenderer photo = ((AvatarProto)avatar.get()).thumbnail;
            if (ImageValidator.hasThumbnails(photo == null ? ProfilePhotoRenderer.DEFAULT_INSTANCE : photo)) {
               ProfilePhotoRenderer checkedPhoto = ((AvatarProto)avatar.get()).thumbnail;
               int shape;
               // The special spec needs all of these: the avatar has thumbnails, it has no aspect
               // ratio, and its shape value is 3. For example, a shape-3 avatar whose photo has an
               // aspect ratio still gets the fixed square.
               if (!ImageValidator.hasAspectRatio(checkedPhoto == null ? ProfilePhotoRenderer.DEFAULT_INSTANCE : checkedPhoto) && (shape = AvatarShapeUtils.fromValue(((AvatarProto)avatar.get()).shape)) != 0 && shape == 3) {
                  sizeSpec = SizeSpec.of(size);
                  break sizeResolved;
               }
            }
         }

         sizeSpec = new FixedSize(size, size);
      }

      // SizeApplier writes the chosen spec into the overlay context before any renderer is
      // created, so every overlay below sees the same size.
      SizeApplier.apply(overlayContext, sizeSpec);
      Context context = this.context;
      // The equalizer, play button and generic overlay all use the same overlay dimension.
      overlayContext.put("animatedEqualizerSize", context.getResources().getDimensionPixelSize(R.dimen.music_two_column_overlay_size));
      overlayContext.put("playButtonSize", context.getResources().getDimensionPixelSize(R.dimen.music_two_column_overlay_size));
      overlayContext.put("thumbnailOverlaySize", context.getResources().getDimensionPixelSize(R.dimen.music_two_column_overlay_size));
      int displayStyle = ItemOpacityUtils.fromValue(item.displayStyle);
      // Display style 3 is also the style that bind renders at 40% alpha. Here it additionally
      // tints overlays with the inactive icon colour.
      if (displayStyle != 0 && displayStyle == 3) {
         overlayContext.put("thumbnailOverlayColor", context.getColor(R.color.ytm_color_icon_inactive));
      }

      overlayContext.put("nowPlayingIndicatorSize", context.getResources().getDimensionPixelSize(R.dimen.music_extra_small_icon_size));
      overlayContext.put("nowPlayingIndicatorMargin", context.getResources().getDimensionPixelSize(R.dimen.item_extra_small_spacing));
      FrameLayout overlayParent = this.thumbnailOverlayParent;
      ItemUnbindEvent bindingContext = this.bindingContext;
      // Removes the previous row's overlay views, with bindingContext, before adding new ones, so
      // rebinding never stacks overlays.
      ViewUtils.clearChildren(overlayParent, bindingContext);
      Iterator iterator = item.overlays.iterator();

      while (iterator.hasNext()) {
         // Entries without the overlay extension are skipped silently. So are entries whose
         // presenter creation returns null.
         Optional overlay = OptionalUtils.getExtension((DefaultRendererInstance)iterator.next(), OverlayProtoTypes.EXTENSION);
         if (overlay.isPresent()) {
            OverlayRenderer renderer = (OverlayRenderer) ViewBindingUtils.createPresenter(bindingContext, (OverlayProto)overlay.get(), overlayParent);
            if (renderer != null) {
               int highlightStyle = HighlightUtils.fromValue(item.highlightStyle);
               // On highlight-card rows (style 2) the renderer keeps its default anchor. All other
               // styles anchor it to the content container.
               if (highlightStyle == 0 || highlightStyle != 2) {
                  renderer.anchorView = this.contentContainer;
               }

               FormattedString index = item.index;
               if (index == null) {
                  index = FormattedString.DEFAULT_INSTANCE;
               }

               // Overlays get the list index view only when the item has a non-empty index. This
               // is the same case in which bind sizes overlays to the index width.
               if (!TextUtils.isEmpty(SpannedTextUtil.toSpanned(index))) {
                  renderer.setIndexView(this.listIndexView);
               }

               renderer.bind(overlayContext, (OverlayProto)overlay.get());
               ViewGroup overlayView = renderer.view;
               ViewBindingUtils.bindView(overlayView, renderer, bindingContext.tagFor(overlay.get()));
               overlayParent.addView(overlayView);
               // The parent is resized on every added overlay, to the same value each time. With
               // no overlays it keeps whatever size it already had.
               overlayParent.getLayoutParams().height = size;
               overlayParent.getLayoutParams().width = size;
               overlays.add(renderer);
            }
         }
      }

      // A group is created even when no overlay was bound, so overlayGroup is non-null after every
      // bindOverlays call.
      this.overlayGroup = new OverlayGroup((OverlayItem[])overlays.toArray(new OverlayItem[0]));
   }

   @Override
   public final View getView() {
      return this.swipeLayout;
   }

   @Override
   public final void unbind(ItemUnbindEvent unbindEvent) {
      // Moves the content back to zero offset in case a swipe or drag left it displaced.
      ViewUtils.resetOffset(this.contentView, 0, 0);
      this.subtitleView.setContentDescription(null);
      this.avatarPresenter.unbind(unbindEvent);
      this.thumbnailLoader.clear();
      // Present only when the last bind was for a non-draggable row.
      if (this.dragController != null) {
         this.dragController.release();
         this.dragController = null;
      }

      this.menuBinder.unbindContent(this.contentView);
      this.menuBinder.unbindMenuAnchor(this.contextualMenuAnchor);
      this.menuButtonsAnchor.removeAllViews();
      this.thumbnailParent.removeAllViews();
      this.highlightView.setBackground(null);
      ViewUtils.clearChildren(this.thumbnailOverlayParent, unbindEvent);
      ViewUtils.clearChildren(this.subtitleBadgesContainer, unbindEvent);
      ViewUtils.clearChildren(this.contributorAvatarsContainer, unbindEvent);
      // Empties and hides the engagement-bar container that bind may have filled.
      this.clearDragContainer();
      this.unbindChildren();
      // Detached only if bind found a SwipeHelper in the context.
      if (this.swipeHelper != null) {
         this.swipeHelper.detach(this.swipeLayout);
      }

      SwipeLayout swipeLayout = this.swipeLayout;
      swipeLayout.i = null;
      swipeLayout.m = null;
      // Both swipe action sets are replaced with the shared empty list, so no buttons from this
      // row stay revealable.
      ImmutableItemList emptyList = ImmutableLists.EMPTY;
      SwipeUtils.setPrimaryActions(swipeLayout, emptyList);
      SwipeUtils.setSecondaryActions(swipeLayout, emptyList);
      this.swipeHelper = null;
      this.isDraggable = false;
      this.relativePosition = -1;
      // Clears the touch UI state and resets the row colour that onChildDraw may have brightened.
      this.clearState();
      this.dragHandleIndicator.setOnTouchListener(null);
      this.textBinder.unbind(unbindEvent);
      if (this.overlayGroup != null) {
         this.overlayGroup.release();
         this.overlayGroup = null;
      }

      if (this.overlayController != null) {
         this.overlayController.unbind(unbindEvent);
         this.overlayController = null;
      }

      // bind only ever makes this column visible, so hiding it here keeps rows without a custom
      // index from showing a stale one.
      this.customIndexColumnContainer.setVisibility(View.GONE);
      ViewUtils.clearChildren(this.customIndexColumnContainer, unbindEvent);
   }

   @Override
   protected final byte[] getLogData(Object data) {
      return ((ListItemData)data).renderer.trackingParams.toByteArray();
   }

   @Override
   public final int getSwipeFlags() {
      byte flags;
      if (this.isDraggable) {
         flags = 3;
      } else {
         flags = 0;
      }

      return flags;
   }

   @Override
   public final void bind(InteractionContext interactionContext, Object data) {
      InteractionContext boundContext = interactionContext;
      ListItemData itemData = (ListItemData)data;
      ItemProto item = itemData.renderer;
      this.isDraggable = interactionContext.getBoolean("isDraggable");
      int sectionPosition = interactionContext.getInt("sectionControllerPosition", -1);
      int position = interactionContext.getInt("position", -1);
      // Set only when both keys are present and non-negative. For example, position 7 in a section
      // starting at 4 gives 3. Otherwise the value left by unbind, -1, stays.
      if (position >= 0 && sectionPosition >= 0) {
         this.relativePosition = position - sectionPosition;
      }

      // Draggable rows get no action controller. Their drag gestures come from the handle's touch
      // listener instead.
      if (!this.isDraggable) {
         InteractionLogger logger = interactionContext.logger;
         this.dragController = ActionControllerFactory.create(this.contentView, item.trackingParams.toByteArray(), logger);
         this.dragController.setListener(new ActionListener(this, interactionContext, item, logger));
         ActionController dragController = this.dragController;
         AccountProvider accountProvider = this.clickTracker;
         ItemAction action;
         // The item's action is read only when bit 128 of bitField0 is set. If the bit is set but
         // the field is null, the default instance is passed; if the bit is clear, null is passed.
         if ((item.bitField0 & 128) != 0) {
            if (item.action == null) {
               action = ItemAction.DEFAULT_INSTANCE;
            } else {
               action = item.action;
            }
         } else {
            action = null;
         }

         dragController.setParams(ActionParams.create(accountProvider, logger, action, interactionContext.getParams()));
      }

      SwipeLayout swipeLayout = this.swipeLayout;
      // Skipped until the row is attached and has layout params, so margins, width and the
      // thumbnail size are not applied on a first bind of a detached row.
      if (swipeLayout.getLayoutParams() != null) {
         // -1 is the default width when the context gives none, which is MATCH_PARENT in Android
         // layout params.
         swipeLayout.getLayoutParams().width = WidthUtils.getWidth(interactionContext, -1);
         // Margins from the context take precedence. Otherwise the overlay parent gets back the
         // params captured at construction.
         if (OverlayVisibilityUtils.hasMargins(interactionContext)) {
            OverlayVisibilityUtils.applyMargins(interactionContext, this.thumbnailOverlayParent);
         } else if (this.overlayLayoutParams.isPresent()) {
            LayoutParamsUtils.apply((LayoutParamsProto)this.overlayLayoutParams.get(), this.thumbnailOverlayParent);
         }

         // The thumbnail box is a square of the computed size, with vertical padding taken from
         // the highlight-card dimension when the highlight style is 2.
         int imageSize = this.computeImageSize(item);
         Resources resources = this.context.getResources();
         int cardStyle = HighlightUtils.fromValue(item.highlightStyle);
         int verticalPadding = resources.getDimensionPixelSize(cardStyle != 0 && cardStyle == 2
               ? R.dimen.two_column_item_highlight_card_vertical_padding
               : R.dimen.two_column_item_vertical_padding);
         LinearLayout.LayoutParams thumbnailParams = new LinearLayout.LayoutParams(imageSize, imageSize);
         thumbnailParams.topMargin = verticalPadding;
         thumbnailParams.bottomMargin = verticalPadding;
         this.thumbnailParent.setLayoutParams(thumbnailParams);
         // From here boundContext is the context decorated for contentView. If the block above is
         // skipped, it stays the caller's context.
         boundContext = ViewUtils.decorate(this.contentView, interactionContext);
      }

      int highlightStyle = HighlightUtils.fromValue(item.highlightStyle);
      // A highlight card draws its own ripple background further down, so the content view loses
      // its foreground and is hidden from accessibility to avoid a second target.
      if (highlightStyle != 0 && highlightStyle == 2) {
         View highlightedContent = this.contentView;
         highlightedContent.setForeground(null);
         highlightedContent.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
      }

      int defaultColor = this.themeBackgroundColor;
      // Falls back to the theme colour. The value is stored so clearState and onChildDraw can
      // restore or brighten it.
      this.backgroundColor = interactionContext.getInt("backgroundColor", defaultColor);
      View contentView = this.contentView;
      contentView.setBackgroundColor(this.backgroundColor);
      TextView titleView = this.titleView;
      titleView.setTextAppearance(R.style.TextAppearance_YouTubeMusic_ListItemTitle);
      Context context = this.context;
      titleView.setTypeface(YouTubeFonts.ROBOTO_MEDIUM.createTypeface(context));
      FormattedString title = item.title;
      // A null title or subtitle proto is replaced by its default instance, so the text views are
      // always given a value.
      ErrorToaster.setText(titleView, SpannedTextUtil.toSpanned(title == null ? FormattedString.DEFAULT_INSTANCE : title));
      FormattedString subtitle = item.subtitle;
      CharSequence subtitleText = SpannedTextUtil.toCharSequence(subtitle == null ? FormattedString.DEFAULT_INSTANCE : subtitle);
      // When a content description can be derived from the subtitle text, it replaces the plain
      // text with a version carrying accessibility text and is also set as the view's content
      // description.
      Optional contentDescription = ContentDescriptionUtils.describe(subtitleText, context.getResources());
      TextView subtitleView = this.subtitleView;
      ErrorToaster.setText(subtitleView, subtitleText);
      if (contentDescription.isPresent()) {
         ErrorToaster.setText(subtitleView, SpannedTextUtil.withAccessibilityText(SpannedTextUtil.toSpannable(subtitleText.toString()), (String)contentDescription.get()));
         subtitleView.setContentDescription((CharSequence)contentDescription.get());
      }

      (new CornerRadiusApplier(R.dimen.music_thumbnail_default_corner_radius)).apply(boundContext, null, -1);
      // A non-empty index shows the index view and later sizes overlays to the index column width.
      // An empty index hides the view.
      FormattedString index = item.index;
      Spanned indexText = SpannedTextUtil.toSpanned(index == null ? FormattedString.DEFAULT_INSTANCE : index);
      boolean hasIndex;
      if (!TextUtils.isEmpty(indexText)) {
         this.listIndexView.setText(indexText);
         this.listIndexView.setVisibility(View.VISIBLE);
         hasIndex = true;
      } else {
         this.listIndexView.setVisibility(View.GONE);
         hasIndex = false;
      }

      DefaultRendererInstance thumbnail = item.thumbnailRenderer;
      // The thumbnail source is the first match in this order: badge, playback image, avatar. With
      // none, no thumbnail view is added.
      Optional badge = OptionalUtils.getExtension(thumbnail == null ? DefaultRendererInstance.DEFAULT_INSTANCE : thumbnail, BadgeProtoTypes.EXTENSION);
      Optional thumbnailView;
      if (badge.isPresent()) {
         BadgeViewHolder thumbnailPresenter = this.thumbnailPresenter;
         thumbnailPresenter.bind(boundContext, (IconBadgeRenderer)badge.get());
         thumbnailView = Optional.of(thumbnailPresenter.view);
      } else {
         DefaultRendererInstance playbackThumbnail = item.thumbnailRenderer;
         Optional playback = OptionalUtils.getExtension(playbackThumbnail == null ? DefaultRendererInstance.DEFAULT_INSTANCE : playbackThumbnail, PlaybackProtoTypes.EXTENSION);
         if (playback.isPresent()) {
            this.thumbnailLoader.load((PlaybackProto)playback.get());
            thumbnailView = Optional.of(this.placeholderImage);
         } else {
            DefaultRendererInstance avatarThumbnail = item.thumbnailRenderer;
            Optional avatar = OptionalUtils.getExtension(avatarThumbnail == null ? DefaultRendererInstance.DEFAULT_INSTANCE : avatarThumbnail, AvatarProtoTypes.EXTENSION);
            if (avatar.isPresent()) {
               AvatarPresenter avatarPresenter = this.avatarPresenter;
               avatarPresenter.bind(boundContext, (AvatarProto)avatar.get());
               thumbnailView = Optional.of(avatarPresenter.view);
            } else {
               thumbnailView = Optional.empty();
            }
         }
      }

      if (thumbnailView.isPresent()) {
         // addView without params uses thumbnailParent's default params, and the cast below needs
         // those to be FrameLayout.LayoutParams so the view can be centred.
         this.thumbnailParent.removeAllViews();
         this.thumbnailParent.addView((View)thumbnailView.get());
         ((FrameLayout.LayoutParams)((View)thumbnailView.get()).getLayoutParams()).gravity = Gravity.CENTER;
         this.thumbnailParent.setVisibility(View.VISIBLE);
      } else {
         this.thumbnailParent.setVisibility(View.GONE);
      }

      // With an index, overlays are sized to the index width. Without one, thumbnailParent is made
      // visible again, even if it was hidden above for lack of a thumbnail, and overlays get the
      // image size.
      if (hasIndex) {
         this.bindOverlays(boundContext, item, context.getResources().getDimensionPixelSize(R.dimen.two_column_item_list_index_width));
      } else {
         this.thumbnailParent.setVisibility(View.VISIBLE);
         this.bindOverlays(boundContext, item, this.computeImageSize(item));
      }

      DefaultRendererInstance customIndex = item.customIndexColumn;
      // A custom index column sets the index container's end margin to 0. Without one, the end
      // margin is the horizontal padding. The start margin is always that padding before context
      // margins are applied.
      Optional customIndexColumn = OptionalUtils.getExtension(customIndex == null ? DefaultRendererInstance.DEFAULT_INSTANCE : customIndex, MenuProtoTypes.EXTENSION);
      LinearLayout indexContainer = this.thumbnailIndexContainer;
      ViewGroup.MarginLayoutParams indexParams = (ViewGroup.MarginLayoutParams)indexContainer.getLayoutParams();
      int horizontalPadding = context.getResources().getDimensionPixelSize(R.dimen.two_column_item_horizontal_padding);
      if (customIndexColumn.isPresent()) {
         ViewGroup columnContainer = this.customIndexColumnContainer;
         ViewUtils.bindColumn((MenuProto)customIndexColumn.get(), columnContainer, this.bindingContext, boundContext);
         columnContainer.setVisibility(View.VISIBLE);
         indexParams.setMarginEnd(0);
      } else {
         indexParams.setMarginEnd(horizontalPadding);
      }

      indexParams.setMarginStart(horizontalPadding);
      OverlayVisibilityUtils.applyMargins(boundContext, indexContainer);
      ViewGroup avatarsContainer = this.contributorAvatarsContainer;
      ItemUnbindEvent bindingContext = this.bindingContext;
      // Old contributor avatars are cleared before binding, so a row without them shows none.
      ViewUtils.clearChildren(avatarsContainer, bindingContext);
      if (item != null) {
         ExtensionSet avatars;
         if (item.contributorAvatars == null) {
            avatars = DefaultRendererInstance.DEFAULT_INSTANCE;
         } else {
            avatars = item.contributorAvatars;
         }

         // Contributor avatars are bound only when the item carries the thumbnail extension. A
         // stored value is converted through the descriptor, and a missing one falls back to its
         // default value.
         ExtensionDescriptor avatarsDescriptor = ExtensionRegistry.checkIsLite(ThumbnailProtoTypes.EXTENSION);
         avatars.verifyExtension(avatarsDescriptor);
         if (avatars.extensions.hasField(avatarsDescriptor.descriptor)) {
            ExtensionSet avatarSet;
            if (item.contributorAvatars == null) {
               avatarSet = DefaultRendererInstance.DEFAULT_INSTANCE;
            } else {
               avatarSet = item.contributorAvatars;
            }

            ExtensionDescriptor descriptor = ExtensionRegistry.checkIsLite(ThumbnailProtoTypes.EXTENSION);
            avatarSet.verifyExtension(descriptor);
            Object stored = avatarSet.extensions.getField(descriptor.descriptor);
            Object avatarsProto;
            if (stored == null) {
               avatarsProto = descriptor.defaultValue;
            } else {
               avatarsProto = descriptor.fromStorage(stored);
            }

            ViewUtils.bindModel(this.modelFactory.create((ThumbnailProto)avatarsProto), avatarsContainer, bindingContext, interactionContext);
         }
      }

      engagementBar: {
         // An experiment flag picks between two engagement-bar paths. When on, a long-lived
         // EngagementController is reused across binds. When off, a new ElementView is built and
         // added to the container on every bind. Both paths clear the container first and both
         // require bit 8388608 of bitField0 plus the thumbnail extension on the engagement bar.
         if (this.experimentFlags.getBoolean(45673447L, false)) {
            this.clearDragContainer();
            if ((item.bitField0 & 8388608) != 0) {
               ExtensionSet engagement;
               if (item.engagementBar == null) {
                  engagement = DefaultRendererInstance.DEFAULT_INSTANCE;
               } else {
                  engagement = item.engagementBar;
               }

               ExtensionDescriptor engagementDescriptor = ExtensionRegistry.checkIsLite(ThumbnailProtoTypes.EXTENSION);
               engagement.verifyExtension(engagementDescriptor);
               if (engagement.extensions.hasField(engagementDescriptor.descriptor)) {
                  if (titleView != null) {
                     // A row with an engagement bar limits its title to one line.
                     titleView.setMaxLines(1);
                  }

                  ExtensionSet engagementSet;
                  if (item.engagementBar == null) {
                     engagementSet = DefaultRendererInstance.DEFAULT_INSTANCE;
                  } else {
                     engagementSet = item.engagementBar;
                  }

                  ExtensionDescriptor descriptor = ExtensionRegistry.checkIsLite(ThumbnailProtoTypes.EXTENSION);
                  engagementSet.verifyExtension(descriptor);
                  Object stored = engagementSet.extensions.getField(descriptor.descriptor);
                  ThumbnailProto engagementProto = (ThumbnailProto)(stored == null ? descriptor.defaultValue : descriptor.fromStorage(stored));
                  EngagementController controller = this.overlayController;
                  // The controller is fetched once and kept. If the provider returns null, the
                  // labelled block is left at once, so the rest of bind still runs without an
                  // engagement bar.
                  if (controller == null) {
                     controller = (EngagementController)this.controllerProvider.get();
                     this.overlayController = controller;
                     if (controller == null) {
                        break engagementBar;
                     }
                  }

                  // The model is created only once per ListItemData and cached on it, so rebinding
                  // the same data reuses the existing model.
                  if (itemData.thumbnailModel == null) {
                     itemData.thumbnailModel = this.modelFactory.create(engagementProto);
                  }

                  ThumbnailModel model = itemData.thumbnailModel;
                  if (model != null) {
                     // An ItemStateHolder must be derivable from the context. If it is not, bind
                     // throws a NullPointerException.
                     ItemStateHolder stateHolder = ItemStateHolder.from(interactionContext);
                     if (stateHolder == null) {
                        throw new NullPointerException();
                     }

                     this.itemOverlayState = stateHolder;
                     controller.state = stateHolder.state;
                     controller.bind(interactionContext, model, new EngagementListener(this, controller, interactionContext, model));
                  }
               }
            }
         } else {
            this.clearDragContainer();
            if ((item.bitField0 & 8388608) != 0) {
               ExtensionSet engagement;
               if (item.engagementBar == null) {
                  engagement = DefaultRendererInstance.DEFAULT_INSTANCE;
               } else {
                  engagement = item.engagementBar;
               }

               ExtensionDescriptor engagementDescriptor = ExtensionRegistry.checkIsLite(ThumbnailProtoTypes.EXTENSION);
               engagement.verifyExtension(engagementDescriptor);
               if (engagement.extensions.hasField(engagementDescriptor.descriptor)) {
                  titleView.setMaxLines(1);
                  ExtensionSet engagementSet;
                  if (item.engagementBar == null) {
                     engagementSet = DefaultRendererInstance.DEFAULT_INSTANCE;
                  } else {
                     engagementSet = item.engagementBar;
                  }

                  ExtensionDescriptor descriptor = ExtensionRegistry.checkIsLite(ThumbnailProtoTypes.EXTENSION);
                  engagementSet.verifyExtension(descriptor);
                  Object stored = engagementSet.extensions.getField(descriptor.descriptor);
                  ThumbnailProto engagementProto = (ThumbnailProto)(stored == null ? descriptor.defaultValue : descriptor.fromStorage(stored));
                  ItemStateHolder stateHolder = ItemStateHolder.from(interactionContext);
                  if (stateHolder == null) {
                     throw new NullPointerException();
                  }

                  this.itemOverlayState = stateHolder;
                  ItemState state;
                  if (stateHolder != null) {
                     state = stateHolder.state;
                  } else {
                     state = null;
                  }

                  // The element view gets a player config built from the provider's source with
                  // setEnabled(false).
                  PlayerConfigBuilder configBuilder = PlayerConfig.builder((PlayerConfigSource)this.playerConfigProvider.get());
                  configBuilder.setEnabled(false);
                  PlayerConfig config = configBuilder.build();
                  ElementView elementView = new ElementView(context, config);
                  if (state != null) {
                     elementView.state = state;
                  }

                  // MATCH_PARENT in both directions, centred (17 is Gravity.CENTER).
                  elementView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1, 17));
                  elementView.loggingAdapter = new LoggingAdapter(interactionContext.logger);
                  ThumbnailModel model = this.modelFactory.create(engagementProto);
                  // The identifier always comes from a freshly built model. The data comes from
                  // the model cached on itemData when one exists; otherwise the fresh model is
                  // used and cached for later binds.
                  ThumbnailModel cachedModel = itemData.thumbnailModel;
                  if (cachedModel != null) {
                     elementView.bind(model.identifier, cachedModel.getData());
                  } else {
                     elementView.bind(model.identifier, model.getData());
                     itemData.thumbnailModel = model;
                  }

                  this.elementView = elementView;
                  ViewGroup engagementContainer = this.engagementBarContainer;
                  engagementContainer.addView(elementView);
                  engagementContainer.setVisibility(View.VISIBLE);
                  // Raised above its siblings so the engagement bar draws over the rest of the
                  // row.
                  engagementContainer.bringToFront();
               }
            }
         }
      }

      LinearLayout badgesContainer = this.subtitleBadgesContainer;
      // Old badges are removed before the item's badges are bound, so badges do not accumulate
      // across rebinds.
      if (badgesContainer.getChildCount() > 0) {
         ViewUtils.clearChildren(badgesContainer, bindingContext);
      }

      ViewUtils.bindBadges(item.badges, badgesContainer, bindingContext, boundContext);
      TextContainer containerStyle = item.containerStyle;
      ViewUtils.applyContainer(contentView, containerStyle == null ? TextContainer.DEFAULT_INSTANCE : containerStyle);
      DefaultRendererInstance menu = item.menu;
      MenuRenderer contextMenu = (MenuRenderer)OptionalUtils.getExtension(menu == null ? DefaultRendererInstance.DEFAULT_INSTANCE : menu, ContextMenuProtoTypes.EXTENSION).orElse(null);
      MenuBinder menuBinder = this.menuBinder;
      ImageView menuAnchor = this.contextualMenuAnchor;
      // Draggable rows get no context menu on the content view or anchor.
      menuBinder.bindMenu(contentView, menuAnchor, !this.isDraggable ? contextMenu : null, item, interactionContext.logger);
      int menuStyle = item.menuStyle;
      // Menu style 3 gives both the content menu and the menu buttons the context menu (the
      // content menu only if not draggable). Style 2 gives only the buttons the context menu. Any
      // other style gives neither.
      int style = ItemStyleUtils.fromValue(menuStyle);
      if (style == 0 || style != 3) {
         int buttonStyle = ItemStyleUtils.fromValue(menuStyle);
         if (buttonStyle == 0 || buttonStyle != 2) {
            menuBinder.bindContentMenu(contentView, menuAnchor, null, item, interactionContext.logger);
            menuBinder.bindMenuButtons(this.menuButtonsAnchor, null, item, interactionContext.logger);
         } else {
            menuBinder.bindContentMenu(contentView, menuAnchor, null, item, interactionContext.logger);
            RecyclerView buttonsAnchor = this.menuButtonsAnchor;
            menuBinder.bindMenuButtons(buttonsAnchor, contextMenu, item, interactionContext.logger);
            // With "hideKeyboardOnClick", a click listener is added only when the buttons' adapter
            // is a KeyboardAwareAdapter.
            if (interactionContext.getBoolean("hideKeyboardOnClick")) {
               Object adapter = buttonsAnchor.getAdapter();
               if (adapter instanceof KeyboardAwareAdapter) {
                  ((KeyboardAwareAdapter)adapter).addClickListener(new HideKeyboardListener());
               }
            }
         }
      } else {
         menuBinder.bindContentMenu(contentView, menuAnchor, !this.isDraggable ? contextMenu : null, item, interactionContext.logger);
         menuBinder.bindMenuButtons(this.menuButtonsAnchor, contextMenu, item, interactionContext.logger);
      }

      // The helper comes from the bound context and is kept so unbind can detach it.
      SwipeHelper swipeHelper = (SwipeHelper)BindingValues.get(boundContext, SwipeHelper.class);
      this.swipeHelper = swipeHelper;
      if (swipeHelper != null) {
         swipeHelper.attach(swipeLayout);
      }

      swipeLayout.j();
      swipeActions: {
         ItemProto buttonItem;
         if (item != null) {
            // When bit 512 of bitField0 is set, the sub-menu's swipe actions replace the button
            // list entirely and the button path below is skipped.
            if ((item.bitField0 & 512) != 0) {
               ExtensionSet subMenu;
               if (item.subMenu == null) {
                  subMenu = DefaultRendererInstance.DEFAULT_INSTANCE;
               } else {
                  subMenu = item.subMenu;
               }

               ExtensionDescriptor subMenuDescriptor = ExtensionRegistry.checkIsLite(SubMenuProtoTypes.EXTENSION);
               subMenu.verifyExtension(subMenuDescriptor);
               Object stored = subMenu.extensions.getField(subMenuDescriptor.descriptor);
               SubMenuProto subMenuProto = (SubMenuProto)(stored == null ? subMenuDescriptor.defaultValue : subMenuDescriptor.fromStorage(stored));
               this.unbindChildren();
               // The swipe background uses the default theme colour, not the row's bound
               // backgroundColor.
               swipeLayout.s = new ColorDrawable(defaultColor);
               this.childPresenters.addAll(ItemListBuilder.bindSwipeActions(swipeLayout, this.itemFactory, subMenuProto, this.experimentFlags2, context, item, this.lazyFactory));
               break swipeActions;
            }

            buttonItem = item;
         } else {
            buttonItem = null;
         }

         List buttons;
         // Buttons are read only when bit 256 of bitField0 is set. List entries without the button
         // extension are dropped, so the result can be shorter than the proto list or empty.
         if (buttonItem != null && (buttonItem.bitField0 & 256) != 0) {
            ExtensionSet buttonSet;
            if (buttonItem.buttons == null) {
               buttonSet = DefaultRendererInstance.DEFAULT_INSTANCE;
            } else {
               buttonSet = buttonItem.buttons;
            }

            ExtensionDescriptor listDescriptor = ExtensionRegistry.checkIsLite(ButtonListProtoTypes.EXTENSION);
            buttonSet.verifyExtension(listDescriptor);
            Object stored = buttonSet.extensions.getField(listDescriptor.descriptor);
            ButtonListProto buttonList = (ButtonListProto)(stored == null ? listDescriptor.defaultValue : listDescriptor.fromStorage(stored));
            if (buttonList.buttons.size() == 0) {
               buttons = Collections.EMPTY_LIST;
            } else {
               List matchingButtons = new ArrayList(buttonList.buttons.size());
               Iterator iterator = buttonList.buttons.iterator();

               while (iterator.hasNext()) {
                  ExtensionSet button = (DefaultRendererInstance)iterator.next();
                  ExtensionDescriptor buttonDescriptor = ExtensionRegistry.checkIsLite(ButtonProtoTypes.EXTENSION);
                  button.verifyExtension(buttonDescriptor);
                  if (button.extensions.hasField(buttonDescriptor.descriptor)) {
                     ExtensionDescriptor descriptor = ExtensionRegistry.checkIsLite(ButtonProtoTypes.EXTENSION);
                     button.verifyExtension(descriptor);
                     Object buttonValue = button.extensions.getField(descriptor.descriptor);
                     matchingButtons.add((ButtonProto)(buttonValue == null ? descriptor.defaultValue : descriptor.fromStorage(buttonValue)));
                  }
               }

               buttons = Collections.unmodifiableList(matchingButtons);
            }
         } else {
            buttons = Collections.EMPTY_LIST;
         }

         List buttonViews = new ArrayList();
         List presenters = this.childPresenters;
         // presenters refers to the same list that unbindChildren empties, so the loop below
         // refills it from empty.
         this.unbindChildren();

         for (ButtonProto button : (List<ButtonProto>) buttons) {
            // Each button gets its own inflated text view with horizontal padding, wrap-content
            // width and match-parent height, and its own presenter bound with boundContext.
            TextView buttonView = (TextView)LayoutInflater.from(context).inflate(R.layout.generic_button_text_item, null);
            int buttonPadding = context.getResources().getDimensionPixelSize(R.dimen.item_extra_large_spacing);
            buttonView.setPaddingRelative(buttonPadding, 0, buttonPadding, 0);
            buttonView.setLayoutParams(new ViewGroup.LayoutParams(-2, -1));
            ChildPresenter presenter = this.childItemFactory.create(buttonView, null, null, buttonItem, true);
            View presenterView = presenter.view;
            ViewBindingUtils.bindView(presenterView, presenter, bindingContext.tagFor(button));
            presenter.bind(boundContext, button);
            buttonViews.add(presenterView);
            presenters.add(presenter);
         }

         // Set even when the list is empty, which leaves the row with no primary swipe actions.
         SwipeUtils.setPrimaryActions(swipeLayout, buttonViews);
      }

      ImageView dragHandle = this.dragHandleIndicator;
      // The drag handle is shown and focusable only for draggable rows.
      ErrorToaster.setVisible(dragHandle, this.isDraggable);
      dragHandle.setFocusable(this.isDraggable);
      ActionLabelProto actionLabel = item.actionLabel;
      if (actionLabel == null) {
         actionLabel = ActionLabelProto.DEFAULT_INSTANCE;
      }

      // Only a string value (valueCase 2) counts. A non-empty label binds the text overlay and
      // logs a fallback visual element; an empty or non-string label does neither.
      if (!(actionLabel.valueCase == 2 ? (String)actionLabel.value : "").isEmpty()) {
         this.textBinder.bind(boundContext, item);
         interactionContext.logger.logElement(new FallbackVisualElement(VisualElementIds.forId(39942)));
      }

      int displayStyle = ItemOpacityUtils.fromValue(item.displayStyle);
      // Display style 3 dims the content to 40% alpha. Every other style restores full opacity, so
      // a reused holder does not stay dimmed.
      this.contentContainer.setAlpha(displayStyle != 0 && displayStyle == 3 ? 0.4F : 1.0F);
      int cardHighlight = HighlightUtils.fromValue(item.highlightStyle);
      // An unset highlight style counts as the default one (1).
      if ((cardHighlight == 0 ? 1 : cardHighlight) == 2) {
         // Highlight cards get a ripple over a rounded-rectangle background in the card colour,
         // and the index container and overlay parent are pushed inward by the card padding. The
         // index start margin was set to the horizontal padding earlier in this bind, so the card
         // padding is added to that value once.
         View highlightView = this.highlightView;
         GradientDrawable cardBackground = new GradientDrawable();
         cardBackground.setShape(0);
         cardBackground.setCornerRadius((float)context.getResources().getDimensionPixelSize(R.dimen.two_column_item_highlight_card_corner_radius));
         cardBackground.setSize(1, 1);
         cardBackground.setColor(context.getColor(R.color.two_column_item_highlight_card_background_color));
         highlightView.setBackground(new RippleDrawable(ColorStateList.valueOf(ThemeAttributeResolver.resolveColor(context, android.R.attr.colorControlHighlight)), cardBackground, null));
         int cardPadding = context.getResources().getDimensionPixelSize(R.dimen.two_column_item_highlight_card_horizontal_padding);
         ViewGroup.MarginLayoutParams indexMargins = (ViewGroup.MarginLayoutParams)indexContainer.getLayoutParams();
         indexMargins.setMarginStart(indexMargins.getMarginStart() + cardPadding);
         ViewGroup.MarginLayoutParams overlayMargins = (ViewGroup.MarginLayoutParams)this.thumbnailOverlayParent.getLayoutParams();
         overlayMargins.setMarginStart(overlayMargins.getMarginStart() + cardPadding);
         OverlayVisibilityUtils.applyMargins(interactionContext, highlightView);
      }

   }

   @Override
   public final int getRelativePosition() {
      return this.relativePosition;
   }

   @Override
   public final void clearState() {
      TouchUiUtils.clearView(this.swipeLayout);
      this.contentView.setBackgroundColor(this.backgroundColor);
   }

   @Override
   public final void setDragListener(DragListenerSource listenerSource) {
      DragTouchListener touchListener = new DragTouchListener(this, listenerSource);
      this.dragHandleIndicator.setOnTouchListener(touchListener);
   }

   @Override
   public final void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
      if (this.getSwipeFlags() != 0) {
         TouchUiUtils.onDraw(recyclerView, this.swipeLayout, 0.0F, dY, isCurrentlyActive);
         if (dY != 0.0F) {
            this.contentView.setBackgroundColor(ColorUtils.adjustBrightness(this.backgroundColor, 1.2D));
         }
      }

   }

   @Override
   public final void onDragStarted() {
   }

   @Override
   public final void onDragEnded() {
   }

   /**
    * Removes and hides the engagement-bar views. bind calls it before either engagement path and
    * unbind calls it too, so at most one bar is shown.
    */
   public final void clearDragContainer() {
      this.engagementBarContainer.removeAllViews();
      this.engagementBarContainer.setVisibility(View.GONE);
      ViewUtils.clearChildren(this.engagementBarContainer, this.bindingContext);
   }

   /**
    * Updates the visible index text only. It is ignored when the index view is not VISIBLE (0) or
    * when index is 0 or negative; for example, setListIndex(0) leaves the bound text unchanged.
    */
   public final void setListIndex(int index) {
      if (this.listIndexView.getVisibility() == 0 && index > 0) {
         this.listIndexView.setText(String.valueOf(index));
      }

   }
}
