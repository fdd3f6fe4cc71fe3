/*
 * Shows a popup sheet of up to three stacked views next to an anchor view, using an Android
 * PopupWindow. The constructor only reads experiment flags into SheetFlags and the elevation and
 * layout booleans. show() builds the window on its first call, either wrapping the content in a
 * ContextualSheetLayout when the sheet-layout flag is on or setting the bare content directly. It
 * then positions the window, dims what is behind it unless mainstage is on, and notifies the owner
 * and listeners. The popupWindow field stays set after dismissal, so dismiss, isShowing,
 * updateViews and later show() calls all act on the same window.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

public final class ContextualSheet implements SheetContent {
   /**
    * Raw list of SheetStateListener objects; each one gets onShown() after every show() that
    * leaves the window visible. Duplicates are kept, so a listener added twice is called twice.
    */
   public final List listeners;
   public final SheetOwner owner;
   /**
    * Set only on the sheet-layout path of show() and null otherwise, which the measuring code and
    * updateViews both check before using it.
    */
   ContextualSheetLayout layout;
   /**
    * Created once by show() and never cleared, so a dismissed sheet keeps its window and a later
    * show() skips the build step.
    */
   PopupWindow popupWindow;
   View primaryView;
   /**
    * Stored by setOnDismissListener; show() itself installs a SheetDismissHandler built with this
    * sheet on the window rather than this listener.
    */
   public PopupWindow.OnDismissListener dismissListener;
   View secondaryView;
   private View tertiaryView;
   private final boolean shouldElevate;
   private final boolean useLayout;
   private final View anchor;
   private final Context context;
   private final SheetFlags flags;
   private final SheetListener sheetListener;
   /**
    * Filled from the background drawable's padding in show(). On mainstage the final position is
    * shifted by its left and top values.
    */
   private final Rect padding;

   /**
    * owner must be non-null because getContent() is called on it. When the owner already holds
    * content, that content's anchor replaces anchorView.
    */
   public ContextualSheet(
           Context context,
           SheetListener sheetListener,
           View anchorView,
           View primaryView,
           View secondaryView,
           View tertiaryView,
           SheetOwner owner,
           ExperimentConfig flagsConfig) {
      this.listeners = new ArrayList();
      this.padding = new Rect();
      this.context = context;
      this.sheetListener = sheetListener;
      SheetContent ownerContent = owner.getContent();
      this.anchor = ownerContent != null ? ownerContent.getAnchor() : anchorView;
      this.primaryView = primaryView;
      this.secondaryView = secondaryView;
      this.tertiaryView = tertiaryView;
      this.owner = owner;

      final SheetFlags sheetFlags;
      // Each flag is false when flagsConfig is null, so a null config gives a non-mainstage sheet
      // with no drop shadow.
      sheetFlags = new SheetFlags(
              flagsConfig != null && flagsConfig.getBoolean(45696719L, false),
              flagsConfig != null && flagsConfig.getBoolean(45716804L, false),
              flagsConfig != null && flagsConfig.isMainstageEnabled(),
              flagsConfig != null && flagsConfig.isDropShadowEnabled()
      );

      this.flags = sheetFlags;
      // Mainstage turns shouldElevate on here, but show() applies elevation only when mainstage is
      // off.
      this.shouldElevate = flagsConfig != null && (flagsConfig.isElevationEnabled() || sheetFlags.mainstage);
      this.useLayout = flagsConfig != null && flagsConfig.isSheetLayoutEnabled();
   }

   /**
    * Delegates with platform value 2, which skips both special cases in isEnabledFor and goes to
    * the screen-size test.
    */
   public static boolean isEnabled(Context context, ExperimentConfig experimentConfig) {
      return isEnabledFor(context, experimentConfig, 2);
   }

   /**
    * The gating boolean must be true first. With mainstage enabled, platform 3 returns false and 4
    * returns true. Any other value, and every value when mainstage is off, uses the screen-size
    * test: the smaller display side in pixels must be strictly greater than the dp threshold
    * converted to pixels.
    */
   public static boolean isEnabledFor(Context appContext, ExperimentConfig experimentConfig, int platform) {
      if (!(experimentConfig != null && experimentConfig.getBoolean(45386415L, false))) {
         return false;
      } else if (experimentConfig.isMainstageEnabled()) {
         if (platform == 3) {
            return false;
         } else if (platform != 4) {
            DisplayMetrics metrics = appContext.getResources().getDisplayMetrics();
            // A configured value of 0, which is also the default when unset, falls back to 528 dp.
            // The long is narrowed to int.
            int minSizeDp = (int)experimentConfig.getLong(45386419L, 0L);
            int thresholdDp = minSizeDp;
            if (minSizeDp == 0) {
               thresholdDp = 528;
            }

            int thresholdPx = ScreenUtils.dpToPx(metrics, thresholdDp);
            // Example: if the threshold converts to 1056 px, a 1080×2340 screen passes (1080 >
            // 1056), but a screen whose short side is exactly 1056 fails because the comparison is
            // strict. Using the smaller side gives the same result in both orientations.
            return Math.min(metrics.widthPixels, metrics.heightPixels) > thresholdPx;
         } else {
            return true;
         }
      } else {
         DisplayMetrics metrics = appContext.getResources().getDisplayMetrics();
         int minSizeDp = (int)experimentConfig.getLong(45386419L, 0L);
         int thresholdDp = minSizeDp;
         if (minSizeDp == 0) {
            thresholdDp = 528;
         }

         int thresholdPx = ScreenUtils.dpToPx(metrics, thresholdDp);
         return Math.min(metrics.widthPixels, metrics.heightPixels) > thresholdPx;
      }
   }

   /**
    * Returns a new vertical, full-width layout on each call, holding the current views in the
    * fixed order secondary, primary, tertiary. Only the primary view gets weight 1, so it takes
    * any spare height.
    */
   private final LinearLayout buildContentLayout() {
      Context context = this.context;
      LinearLayout contentLayout = new LinearLayout(context);
      contentLayout.setOrientation(LinearLayout.VERTICAL);
      contentLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
      View secondaryView = this.secondaryView;
      View primaryView = this.primaryView;
      View tertiaryView = this.tertiaryView;
      // The spinner appears only when all three are null; a single non-null view replaces it.
      if (secondaryView == null && primaryView == null && tertiaryView == null) {
         // Nothing to show yet: display a centered spinner instead.
         int spinnerHeight = context.getResources()
                 .getDimensionPixelSize(R.dimen.contextual_sheet_spinner_view_height);
         // The spinner row is full width with a fixed height from resources, and the progress bar
         // is centered inside a RelativeLayout.
         LinearLayout.LayoutParams spinnerParams = new LinearLayout.LayoutParams(-1, spinnerHeight);
         RelativeLayout spinnerContainer = new RelativeLayout(context);
         ProgressBar progressBar = new ProgressBar(context);
         RelativeLayout.LayoutParams progressParams = new RelativeLayout.LayoutParams(-2, -2);
         progressParams.addRule(RelativeLayout.CENTER_IN_PARENT);
         spinnerContainer.addView(progressBar, progressParams);
         contentLayout.addView(spinnerContainer, spinnerParams);
      } else {
         if (secondaryView != null) {
            contentLayout.addView(secondaryView, new LinearLayout.LayoutParams(-1, -2));
         }

         if (primaryView != null) {
            contentLayout.addView(primaryView, new LinearLayout.LayoutParams(-1, -2, 1.0F));
         }

         if (tertiaryView != null) {
            contentLayout.addView(tertiaryView, new LinearLayout.LayoutParams(-1, -2));
         }
      }

      return contentLayout;
   }

   @Override
   public final View getAnchor() {
      return this.anchor;
   }

   @Override
   public final void addListener(SheetStateListener listener) {
      this.listeners.add(listener);
   }

   @Override
   public final void dismiss() {
      // This is a no-op before the first show() or when the window is already hidden. The window
      // object is kept for reuse.
      PopupWindow window = this.popupWindow;
      if (window != null && window.isShowing()) {
         window.dismiss();
      }
   }

   @Override
   public final void setOnDismissListener(PopupWindow.OnDismissListener listener) {
      this.dismissListener = listener;
   }

   @Override
   public final void show() {
      // Everything up to the assignment of popupWindow at the end of this block runs only on the
      // first call.
      if (this.popupWindow == null) {
         Context context = this.context;
         PopupWindow window = new PopupWindow(context);
         if (this.useLayout) {
            SheetFlags flags = this.flags;
            Drawable background;
            // The chosen drawable's padding is read into the padding field. Both
            // ContextualSheetLayout and the mainstage position offset use that field.
            if (flags.useDropShadow) {
               background = context.getDrawable(R.drawable.menu_drop_shadow);
            } else {
               float cornerRadius = context.getResources().getDimension(R.dimen.contextual_sheet_corner_radius);
               background = new RoundedDrawable(context, cornerRadius);
            }

            Rect padding = this.padding;
            background.getPadding(padding);
            ContextualSheetLayout sheetLayout = new ContextualSheetLayout(context);
            this.layout = sheetLayout;
            View anchor = this.anchor;
            LinearLayout content = this.buildContentLayout();
            boolean alignLeft = flags.leftAligned;
            boolean alignTop = flags.topAligned;
            boolean mainstage = flags.mainstage;
            sheetLayout.anchor = anchor;
            sheetLayout.popupWindow = window;
            sheetLayout.alignLeft = alignLeft;
            sheetLayout.alignTop = alignTop;
            sheetLayout.padding = padding;
            sheetLayout.mainstage = mainstage;
            Context layoutContext = sheetLayout.context;
            // The anchor size is measured once here from the layout's own context. The positioning
            // code later reads it back from the layout.
            sheetLayout.anchorSize = SheetPositioner.getAnchorSize(layoutContext, anchor);
            sheetLayout.dimmed = false;
            int margin;
            if (mainstage) {
               margin = layoutContext.getResources().getDimensionPixelSize(R.dimen.mainstage_menu_margin);
            } else {
               margin = layoutContext.getResources().getDimensionPixelSize(R.dimen.contextual_sheet_margin);
            }

            sheetLayout.horizontalMargin = margin;
            sheetLayout.topMargin = layoutContext.getResources().getDimensionPixelSize(R.dimen.contextual_sheet_top_margin);
            sheetLayout.anchorMargin = layoutContext.getResources()
                    .getDimensionPixelSize(R.dimen.contextual_sheet_between_anchor_margin);
            int sheetPadding = layoutContext.getResources().getDimensionPixelSize(R.dimen.contextual_sheet_padding);
            sheetLayout.verticalPadding = sheetPadding;
            // Mainstage drops horizontal padding but keeps vertical padding. The positioning code
            // below repeats this rule, so both places must change together.
            sheetLayout.horizontalPadding = mainstage ? 0 : sheetPadding;
            sheetLayout.minWidth = layoutContext.getResources().getDimensionPixelSize(R.dimen.contextual_sheet_min_width);
            sheetLayout.maxWidth = layoutContext.getResources().getDimensionPixelSize(R.dimen.contextual_sheet_max_width);
            sheetLayout.setContent(content);
            // On mainstage the layout goes inside a background frame further down, so it must not
            // become the content view here.
            if (!mainstage) {
               window.setContentView(sheetLayout);
            }

            SheetListener sheetListener = this.sheetListener;
            if (sheetListener != null) {
               // The callback receives the layout before the mainstage frame is built and before
               // the window is shown.
               sheetListener.onSheetCreated(this.layout);
            }

            // The frame carries the shadow or rounded background and an outside-click listener
            // tied to this sheet, while the layout gets the mainstage background. The window's
            // elevation is zeroed and its background made transparent, so only the frame draws.
            if (mainstage) {
               window.setElevation(0.0F);
               FrameLayout frame = new FrameLayout(context);
               frame.setBackground(background);
               frame.setOnClickListener(new SheetOutsideClickListener(this));
               FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(-2, -2);
               this.layout.setBackground(
                       DrawableLoader.getDrawable(context, R.drawable.mainstage_contextual_sheet_background));
               frame.addView(this.layout, frameParams);
               window.setContentView(frame);
               window.setBackgroundDrawable(new ColorDrawable(0));
            }
         } else {
            // Without the sheet layout, the bare content becomes the window's view with only a
            // minimum width. Its size is found by measuring it when the position is computed.
            window.setContentView(this.buildContentLayout());
            window.getContentView()
                    .setMinimumWidth(context.getResources().getDimensionPixelSize(R.dimen.contextual_sheet_min_width));
         }

         window.setFocusable(true);
         window.setClippingEnabled(false);
         // Elevation is applied only when mainstage is off, even though mainstage forces
         // shouldElevate on.
         if (this.shouldElevate && !this.flags.mainstage) {
            window.setElevation(context.getResources().getDimensionPixelSize(R.dimen.contextual_sheet_elevation));
         }

         // On mainstage this sets the same transparent drawable again; otherwise it installs the
         // standard sheet background.
         window.setBackgroundDrawable(this.flags.mainstage ? new ColorDrawable(0)
                 : DrawableLoader.getDrawable(context, R.drawable.contextual_sheet_background));
         this.popupWindow = window;
      }

      PopupWindow popupWindow = this.popupWindow;
      if (popupWindow != null) {
         ContextualSheetLayout sheetLayout = this.layout;
         Point position = new Point(0, 0);
         // The position is computed only on API 29 and above. On older versions the sheet is shown
         // at (0, 0).
         if (Build.VERSION.SDK_INT >= 29) {
            SheetFlags flags = this.flags;
            boolean mainstage = flags.mainstage;
            Context context = this.context;
            int horizontalMargin;
            if (mainstage) {
               // The margins are read again from the same resources given to ContextualSheetLayout
               // in the build step, so both agree.
               horizontalMargin = context.getResources().getDimensionPixelSize(R.dimen.mainstage_menu_margin);
            } else {
               horizontalMargin = context.getResources().getDimensionPixelSize(R.dimen.contextual_sheet_margin);
            }

            int topMargin = context.getResources().getDimensionPixelSize(R.dimen.contextual_sheet_top_margin);
            int anchorMargin = context.getResources()
                    .getDimensionPixelSize(R.dimen.contextual_sheet_between_anchor_margin);
            int sheetPadding = context.getResources().getDimensionPixelSize(R.dimen.contextual_sheet_padding);
            int horizontalPadding;
            if (true == mainstage) {
               horizontalPadding = 0;
            } else {
               horizontalPadding = sheetPadding;
            }

            // A spec with size 0 and mode 0 (UNSPECIFIED) lets the view report its natural size.
            int unspecifiedSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
            boolean useLayout = this.useLayout;
            Size size;
            if (useLayout) {
               ContextualSheetLayout measuredLayout = this.layout;
               if (measuredLayout != null) {
                  measuredLayout.measure(unspecifiedSpec, unspecifiedSpec);
                  // Padding is added on both sides. For example, a measured 300×400 layout with 16
                  // px padding becomes 332×432 off mainstage, but 300×432 on mainstage, where
                  // horizontal padding is 0.
                  int width = measuredLayout.getMeasuredWidth() + (horizontalPadding + horizontalPadding);
                  int height = measuredLayout.getMeasuredHeight() + (sheetPadding + sheetPadding);
                  size = new Size(width, height);
               } else {
                  size = new Size(0, 0);
               }
            } else {
               int maxWidth = context.getResources().getDimensionPixelSize(R.dimen.contextual_sheet_max_width);
               PopupWindow currentWindow = this.popupWindow;
               if (currentWindow != null && currentWindow.getContentView() != null) {
                  // The bare content is measured with an AT_MOST width spec (mode
                  // Integer.MIN_VALUE) capped at the max-width resource, and an unspecified
                  // height.
                  currentWindow.getContentView()
                          .measure(View.MeasureSpec.makeMeasureSpec(maxWidth, Integer.MIN_VALUE), unspecifiedSpec);
                  int width = currentWindow.getContentView().getMeasuredWidth() + (horizontalPadding + horizontalPadding);
                  int height = currentWindow.getContentView().getMeasuredHeight() + (sheetPadding + sheetPadding);
                  size = new Size(width, height);
               } else {
                  size = new Size(0, 0);
               }
            }

            int anchorSize;
            // With a layout, the layout is measured first while dimmed is false, and then its
            // stored anchorSize is used. Without one, the size is computed from the anchor
            // directly.
            if (useLayout && sheetLayout != null) {
               if (!sheetLayout.dimmed) {
                  int measureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                  sheetLayout.measure(measureSpec, measureSpec);
               }

               anchorSize = sheetLayout.anchorSize;
            } else {
               anchorSize = SheetPositioner.getAnchorSize(context, this.anchor);
            }

            // computePosition gets the padded size, the margins and the alignment flags, and
            // returns the window's top-left corner.
            position = SheetPositioner.computePosition(
                    context,
                    this.anchor,
                    anchorSize,
                    size.getWidth(),
                    size.getHeight(),
                    horizontalMargin,
                    topMargin,
                    anchorMargin,
                    flags.leftAligned,
                    flags.topAligned
            );
            // Example: background padding left 12 and top 8 moves a computed (100, 200) to (88,
            // 192), so the edge of the drawn card, not the shadow, lands at the computed point.
            if (mainstage) {
               Rect padding = this.padding;
               position.offset(-padding.left, -padding.top);
            }
         }

         popupWindow.showAtLocation(this.anchor, 0, position.x, position.y);
         // Dimming needs the window's root view, which has a parent only after showing. It is
         // reached through whichever view is the content, and that view's window layout params are
         // updated in place.
         if (!this.flags.mainstage && this.isShowing()) {
            ContextualSheetLayout currentLayout = this.layout;
            PopupWindow currentWindow = this.popupWindow;
            View rootView = null;
            if (this.useLayout) {
               if (currentLayout != null && currentLayout.getParent() != null) {
                  rootView = currentLayout.getRootView();
               }
            } else if (currentWindow != null && currentWindow.getContentView() != null
                    && currentWindow.getContentView().getParent() != null) {
               rootView = currentWindow.getContentView().getRootView();
            }

            if (rootView != null) {
               WindowManager windowManager = (WindowManager) this.context.getSystemService("window");
               if (windowManager != null) {
                  WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) rootView.getLayoutParams();
                  // Dim the content behind the sheet.
                  layoutParams.flags |= 2;
                  // dimAmount ranges from 0 (no dimming) to 1 (fully dark); 0.1 gives a light
                  // scrim.
                  layoutParams.dimAmount = 0.1F;
                  windowManager.updateViewLayout(rootView, layoutParams);
               }
            }
         }

         PopupWindow shownWindow = this.popupWindow;
         // Notifications fire only if the window is actually visible: first the owner, then each
         // listener in insertion order. After that the dismiss handler is installed for this
         // showing.
         if (shownWindow != null && shownWindow.isShowing()) {
            SheetOwner owner = this.owner;
            if (owner != null) {
               owner.onSheetShown(this);
            }

            for (SheetStateListener listener : (List<SheetStateListener>) this.listeners) {
               listener.onShown();
            }

            shownWindow.setOnDismissListener(new SheetDismissHandler(this));
         }
      }
   }

   @Override
   public final void updateViews(View primaryView, View secondaryView, View tertiaryView) {
      this.primaryView = primaryView;
      this.secondaryView = secondaryView;
      this.tertiaryView = tertiaryView;
      boolean useLayout = this.useLayout;
      ContextualSheetLayout sheetLayout = this.layout;
      if (useLayout) {
         if (sheetLayout != null) {
            sheetLayout.setContent(this.buildContentLayout());
         }
      } else {
         PopupWindow window = this.popupWindow;
         if (window != null) {
            // Dismissing here also runs the window's installed dismiss listener before the content
            // is swapped.
            this.dismiss();
            window.setContentView(this.buildContentLayout());
            View contentView = window.getContentView();
            int minWidth = this.context.getResources().getDimensionPixelSize(R.dimen.contextual_sheet_min_width);
            contentView.setMinimumWidth(minWidth);
            this.show();
         }
      }
   }

   @Override
   public final boolean isShowing() {
      PopupWindow window = this.popupWindow;
      return window != null && window.isShowing();
   }
}
