/*
 * A second popup sheet implementation that builds one SheetContentLayout holding the three views,
 * sizes and places it through SheetPlacer, and keeps its placement current afterwards. Margins,
 * max width and mainstage mode are fixed at construction. show() creates the window once, places
 * it, dims behind it when mainstage is off, and notifies the owner and listeners. updateViews
 * swaps views inside the existing layout and repositions it. updatePosition reapplies placement
 * only when the bounds change. The SheetPosition chosen by each placement carries over to the next
 * one.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.Size;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ContextualSheetV2 implements SheetContent {
   /**
    * Because this is a set, adding the same listener twice has no effect. Copy-on-write iteration
    * lets listeners be added during the onShown loop; listeners added that way are not called in
    * that loop.
    */
   public final CopyOnWriteArraySet listeners;
   public final SheetOwner owner;
   private final View anchor;
   public PopupWindow popupWindow;
   public SheetContentLayout contentView;
   public PopupWindow.OnDismissListener dismissListener;
   private final SheetListener sheetListener;
   private View primaryView;
   private View secondaryView;
   private View tertiaryView;
   private final Context context;
   private final boolean isMainstage;
   private final int horizontalMargin;
   private final int betweenMargin;
   private final int maxWidth;
   private final ExperimentConfig flags;
   /**
    * The side of the anchor to try first. Each placement stores the side SheetPlacer actually
    * used, so later updates start from it.
    */
   private SheetPosition anchorPosition;
   private boolean shouldDim;
   /**
    * True only while updatePosition is running.
    */
   private boolean updating;
   /**
    * The last bounds shown. It starts at all -1 so it never equals real bounds, and updatePosition
    * compares against it to skip window updates that would change nothing.
    */
   private final Rect lastBounds;

   public ContextualSheetV2(
           Context context,
           SheetListener sheetListener,
           View anchorView,
           View primaryView,
           View secondaryView,
           View tertiaryView,
           SheetOwner owner,
           ExperimentConfig flags) {
      // owner must be non-null because getContent() is called on it. When the owner holds content,
      // that content's anchor replaces anchorView.
      this.context = context;
      this.sheetListener = sheetListener;
      this.owner = owner;
      this.flags = flags;
      SheetContent ownerContent = owner.getContent();
      this.anchor = ownerContent != null ? ownerContent.getAnchor() : anchorView;
      this.primaryView = primaryView;
      this.secondaryView = secondaryView;
      this.tertiaryView = tertiaryView;
      this.listeners = new CopyOnWriteArraySet();
      // Here, dimming means wrapping the sheet in a shadow or rounded background with insets in
      // show(); it is separate from the window scrim.
      this.shouldDim = (flags != null && flags.isMainstageEnabled()) || (flags != null && flags.isElevationEnabled());
      int margin;
      if (flags != null && flags.isMainstageEnabled()) {
         margin = context.getResources().getDimensionPixelSize(R.dimen.mainstage_menu_margin);
      } else {
         margin = context.getResources().getDimensionPixelSize(R.dimen.contextual_sheet_margin);
      }

      this.horizontalMargin = margin;
      this.betweenMargin = context.getResources().getDimensionPixelSize(R.dimen.contextual_sheet_between_anchor_margin);
      this.maxWidth = context.getResources().getDimensionPixelSize(R.dimen.contextual_sheet_max_width);
      // BOTTOM_CENTER is replaced at the end of the constructor by the position resolved from the
      // anchorView argument, while the anchor field may come from the owner.
      this.anchorPosition = SheetPosition.BOTTOM_CENTER;
      this.lastBounds = new Rect(-1, -1, -1, -1);
      boolean mainstage;
      if (flags != null && flags.isMainstageEnabled()) {
         mainstage = true;
      } else {
         mainstage = false;
      }

      if (mainstage) {
         this.shouldDim = true;
      }

      this.isMainstage = mainstage;
      this.anchorPosition = SheetPositionResolver.resolvePosition(anchorView);
   }

   private final boolean hasNoViews() {
      // True only when all three views are null; setViews then shows the spinner.
      return this.secondaryView == null && this.primaryView == null && this.tertiaryView == null;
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
      // The window is dismissed only when it exists and is showing; it is kept for reuse.
      PopupWindow window = this.popupWindow;
      if (window != null) {
         if (true != window.isShowing()) {
            window = null;
         }

         if (window != null) {
            window.dismiss();
         }
      }
   }

   @Override
   public final void setOnDismissListener(PopupWindow.OnDismissListener listener) {
      this.dismissListener = listener;
   }

   @Override
   public final void show() {
      // A second show() while the sheet is visible does nothing, so the shown callbacks fire once
      // per showing.
      if (!this.isShowing()) {
         if (this.popupWindow == null) {
            Context context = this.context;
            PopupWindow window = new PopupWindow(context);
            boolean isMainstage = this.isMainstage;
            boolean shouldDim = this.shouldDim;
            ExperimentConfig flags = this.flags;
            boolean useDropShadow;
            if (flags != null && flags.isDropShadowEnabled()) {
               useDropShadow = true;
            } else {
               useDropShadow = false;
            }

            SheetContentLayout sheetView = new SheetContentLayout(context);
            int sheetPadding = context.getResources().getDimensionPixelSize(R.dimen.contextual_sheet_padding);
            int horizontalPadding;
            if (true != isMainstage) {
               horizontalPadding = sheetPadding;
            } else {
               horizontalPadding = 0;
            }

            int minWidth = context.getResources().getDimensionPixelSize(R.dimen.contextual_sheet_min_width);
            LinearLayout contentLayout = sheetView.contentLayout;
            contentLayout.setOrientation(LinearLayout.VERTICAL);
            contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
            contentLayout.setPadding(horizontalPadding, sheetPadding, horizontalPadding, sheetPadding);
            // The minimum width includes the padding. For example, a 200 px minimum with 16 px
            // padding becomes 232 px, while mainstage keeps 200.
            contentLayout.setMinimumWidth(minWidth + (horizontalPadding + horizontalPadding));
            contentLayout.setClipToOutline(true);
            // Being clickable makes the content layout consume taps itself, so the outer view's
            // click listener gets only taps outside it.
            contentLayout.setClickable(true);
            int backgroundRes;
            if (true != isMainstage) {
               backgroundRes = R.drawable.contextual_sheet_background;
            } else {
               backgroundRes = R.drawable.mainstage_contextual_sheet_background;
            }

            Drawable background = DrawableLoader.getDrawable(context, backgroundRes);
            contentLayout.setBackground(background);
            // The shadow's padding becomes the sheet's insets. SheetPlacer receives those insets,
            // so the card is placed with room for the shadow.
            if (shouldDim) {
               float cornerRadius = sheetView.getResources().getDimensionPixelSize(R.dimen.contextual_sheet_corner_radius);
               Drawable shadow;
               if (useDropShadow) {
                  shadow = context.getDrawable(R.drawable.menu_drop_shadow);
                  if (shadow == null) {
                     // A missing drop-shadow drawable stops show() here instead of falling back to
                     // the rounded background.
                     throw new IllegalStateException("Required value was null.");
                  }
               } else {
                  shadow = new RoundedDrawable(context, cornerRadius);
               }

               Rect shadowPadding = new Rect();
               shadow.getPadding(shadowPadding);
               sheetView.setBackground(shadow);
               sheetView.insetLeft = shadowPadding.left;
               sheetView.insetTop = shadowPadding.top;
               sheetView.insetRight = shadowPadding.right;
               sheetView.insetBottom = shadowPadding.bottom;
            }

            sheetView.addView(contentLayout, new FrameLayout.LayoutParams(-1, -2));
            // Clipping is turned off so the shadow background can draw outside the content bounds.
            sheetView.setClipToPadding(false);
            sheetView.setClipChildren(false);
            sheetView.setOnClickListener(new SheetClickListener(this));
            sheetView.addOnLayoutChangeListener(new SheetLayoutChangeListener(this));
            // Arguments are in the order secondary, primary, tertiary; the last one is the spinner
            // switch.
            sheetView.setViews(this.secondaryView, this.primaryView, this.tertiaryView, this.hasNoViews());
            this.contentView = sheetView;
            SheetListener sheetListener = this.sheetListener;
            if (sheetListener != null) {
               // Unlike ContextualSheet, this passes the inner content layout to the callback, not
               // the outer frame.
               sheetListener.onSheetCreated(contentLayout);
            }

            window.setFocusable(true);
            window.setClippingEnabled(false);
            // The window draws nothing itself; the background and shadow belong to the sheet view.
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setElevation(0.0F);
            window.setContentView(sheetView);
            this.popupWindow = window;
         }

         PopupWindow popupWindow = this.popupWindow;
         if (popupWindow != null) {
            SheetContentLayout sheetView = this.contentView;
            if (sheetView != null) {
               View anchor = this.anchor;
               int horizontalMargin = this.horizontalMargin;
               int betweenMargin = this.betweenMargin;
               int maxWidth = this.maxWidth;
               SheetPosition position = this.anchorPosition;
               int horizontalInsets = sheetView.insetLeft + sheetView.insetRight;
               int verticalInsets = sheetView.insetTop + sheetView.insetBottom;
               LinearLayout contentLayout = sheetView.contentLayout;
               // The max width is widened by the content's horizontal padding, to match the
               // minimum width, which already includes it.
               SheetPlacement placement = SheetPlacer.place(anchor, sheetView, horizontalMargin, betweenMargin, position,
                       horizontalInsets, verticalInsets, contentLayout.getMinimumWidth(),
                       maxWidth + (contentLayout.getPaddingLeft() + contentLayout.getPaddingRight()));
               this.anchorPosition = placement.position;
               Size size = placement.size;
               Point point = placement.point;
               int width = size.getWidth();
               int height = size.getHeight();
               int x = point.x;
               int y = point.y;
               popupWindow.setWidth(width);
               popupWindow.setHeight(height);
               popupWindow.showAtLocation(anchor, 0, x, y);
               // Stored as left, top, right and bottom, so updatePosition can compare the next
               // placement against it.
               this.lastBounds.set(x, y, width + x, height + y);
               boolean isMainstage = this.isMainstage;
               PopupWindow shownWindow = null;
               if (!isMainstage && this.isShowing()) {
                  SheetContentLayout currentView = this.contentView;
                  if (currentView != null) {
                     View rootView = currentView.getRootView();
                     if (rootView != null) {
                        // Each cast is checked, so an unexpected service or params type skips the
                        // scrim. An update rejected with IllegalArgumentException is logged
                        // instead of ending show().
                        Object systemService = this.context.getSystemService("window");
                        WindowManager windowManager;
                        if (systemService instanceof WindowManager) {
                           windowManager = (WindowManager) systemService;
                        } else {
                           windowManager = null;
                        }

                        if (windowManager != null) {
                           ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
                           WindowManager.LayoutParams windowParams;
                           if (layoutParams instanceof WindowManager.LayoutParams) {
                              windowParams = (WindowManager.LayoutParams) layoutParams;
                           } else {
                              windowParams = null;
                           }

                           if (windowParams != null) {
                              // Dim the content behind the sheet.
                              windowParams.flags |= 2;
                              windowParams.dimAmount = 0.1F;

                              try {
                                 windowManager.updateViewLayout(rootView, windowParams);
                              } catch (IllegalArgumentException exception) {
                                 SheetLogger.logError("ContextualSheetV2", "Error setting contextual sheet scrim", exception);
                              }
                           }
                        }
                     }
                  }
               }

               PopupWindow currentWindow = this.popupWindow;
               if (currentWindow != null) {
                  // Callbacks run only if the window became visible: the owner first, then every
                  // listener. Then a fresh SheetDismissListener is installed.
                  if (true == currentWindow.isShowing()) {
                     shownWindow = currentWindow;
                  }

                  if (shownWindow != null) {
                     this.owner.onSheetShown(this);
                     Iterator iterator = this.listeners.iterator();

                     while (iterator.hasNext()) {
                        ((SheetStateListener) iterator.next()).onShown();
                     }

                     shownWindow.setOnDismissListener(new SheetDismissListener(this));
                  }
               }
            }
         }
      }
   }

   @Override
   public final void updateViews(View primaryView, View secondaryView, View tertiaryView) {
      this.primaryView = primaryView;
      this.secondaryView = secondaryView;
      this.tertiaryView = tertiaryView;
      boolean noViews = this.hasNoViews();
      SheetContentLayout sheetView = this.contentView;
      if (sheetView != null) {
         sheetView.setViews(secondaryView, primaryView, tertiaryView, noViews);
      }

      this.anchorPosition = SheetPositionResolver.resolvePosition(this.anchor);
      if (this.isShowing()) {
         this.updatePosition();
      }
   }

   @Override
   public final boolean isShowing() {
      PopupWindow window = this.popupWindow;
      return window != null && window.isShowing();
   }

   public final void updatePosition() {
      ThreadChecks.checkMainThread();
      // The guard flag prevents re-entrant updates triggered by layout changes.
      if (this.popupWindow != null && this.isShowing() && !this.updating) {
         this.updating = true;

         // The finally block clears the guard even if placement throws, so later updates are not
         // blocked.
         try {
            SheetContentLayout sheetView = this.contentView;
            if (sheetView != null) {
               View anchor = this.anchor;
               int horizontalMargin = this.horizontalMargin;
               int betweenMargin = this.betweenMargin;
               int maxWidth = this.maxWidth;
               SheetPosition position = this.anchorPosition;
               int horizontalInsets = sheetView.insetLeft + sheetView.insetRight;
               int verticalInsets = sheetView.insetTop + sheetView.insetBottom;
               LinearLayout contentLayout = sheetView.contentLayout;
               SheetPlacement placement = SheetPlacer.place(anchor, sheetView, horizontalMargin, betweenMargin, position,
                       horizontalInsets, verticalInsets, contentLayout.getMinimumWidth(),
                       maxWidth + (contentLayout.getPaddingLeft() + contentLayout.getPaddingRight()));
               this.anchorPosition = placement.position;
               Point point = placement.point;
               Size size = placement.size;
               Rect bounds = new Rect(point.x, point.y, point.x + size.getWidth(), point.y + size.getHeight());
               Rect lastBounds = this.lastBounds;
               // Only changed bounds touch the window. For example, a layout pass that yields the
               // same x, y, width and height leaves it alone.
               if (!ObjectChecks.areEqual(lastBounds, bounds)) {
                  PopupWindow window = this.popupWindow;
                  if (window != null) {
                     window.update(point.x, point.y, size.getWidth(), size.getHeight());
                  }

                  lastBounds.set(bounds);
               }
            }
         } finally {
            this.updating = false;
         }
      }
   }
}
