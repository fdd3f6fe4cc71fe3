/*
 * A frame that hosts a sheet's inner vertical LinearLayout and records the insets its shadow
 * background needs. setViews rebuilds the inner layout from scratch on each call. The inset fields
 * are written and read by the owning sheet when it places the frame.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

public final class SheetContentLayout extends FrameLayout {
   /**
    * Created here but configured and added as a child by the owning sheet.
    */
   public final LinearLayout contentLayout;
   public int insetLeft;
   public int insetTop;
   public int insetRight;
   public int insetBottom;

   public SheetContentLayout(Context context) {
      super(context, null, 0);
      this.contentLayout = new LinearLayout(context);
   }

   /**
    * A view can have only one parent, and addView throws if it still has one. Removing it first
    * lets the same views be moved in again on every setViews call.
    */
   private static final void detachFromParent(View view) {
      ViewParent parent = view.getParent();
      ViewGroup group;
      if (parent instanceof ViewGroup) {
         group = (ViewGroup)parent;
      } else {
         group = null;
      }

      if (group != null) {
         group.removeView(view);
      }
   }

   public final int getVerticalPadding() {
      return this.contentLayout.getPaddingTop() + this.contentLayout.getPaddingBottom();
   }

   /**
    * Views appear in argument order: secondary, primary, tertiary. Null views are skipped, and
    * only the primary gets weight 1. When showSpinner is true, the spinner replaces any non-null
    * views.
    */
   public final void setViews(View secondaryView, View primaryView, View tertiaryView, boolean showSpinner) {
      LinearLayout contentLayout = this.contentLayout;
      contentLayout.removeAllViews();
      LinearLayout.LayoutParams params;
      if (showSpinner) {
         int spinnerHeight = this.getContext().getResources()
                 .getDimensionPixelSize(R.dimen.contextual_sheet_spinner_view_height);
         RelativeLayout spinnerContainer = new RelativeLayout(this.getContext());
         ProgressBar progressBar = new ProgressBar(spinnerContainer.getContext());
         RelativeLayout.LayoutParams progressParams = new RelativeLayout.LayoutParams(-2, -2);
         progressParams.addRule(RelativeLayout.CENTER_IN_PARENT);
         spinnerContainer.addView(progressBar, progressParams);
         contentLayout.addView(spinnerContainer, new LinearLayout.LayoutParams(-1, spinnerHeight));
      } else {
         if (secondaryView != null) {
            params = new LinearLayout.LayoutParams(-1, -2);
            detachFromParent(secondaryView);
            contentLayout.addView(secondaryView, params);
         }

         if (primaryView != null) {
            params = new LinearLayout.LayoutParams(-1, -2, 1.0F);
            detachFromParent(primaryView);
            contentLayout.addView(primaryView, params);
         }

         if (tertiaryView != null) {
            LinearLayout.LayoutParams tertiaryParams = new LinearLayout.LayoutParams(-1, -2);
            detachFromParent(tertiaryView);
            contentLayout.addView(tertiaryView, tertiaryParams);
         }
      }
   }
}
