/*
 * A runnable that copies the fragment view's measured height into the dialog coordinator's margin
 * layout params, then asks the container to lay out again. It does nothing if the coordinator or
 * the fragment view is missing. The height it reads is 0 until the view has been measured.
 */
package unnamed;

import anddea.youtube.music.R;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class SheetInsetsUpdater implements Runnable {
   public final Dialog dialog;
   public final FrameLayout container;
   public final SheetFragment owner;

   public SheetInsetsUpdater(Dialog dialog, SheetFragment owner, FrameLayout container) {
      this.dialog = dialog;
      this.owner = owner;
      this.container = container;
   }

   @Override
   public final void run() {
      CoordinatorLayout coordinator = (CoordinatorLayout) this.dialog.findViewById(R.id.coordinator);
      if (coordinator != null) {
         View view = this.owner.fragment.getView();
         if (view != null) {
            FrameLayout container = this.container;
            int measuredHeight = view.getMeasuredHeight();
            LayoutParamsUtils.updateLayoutParams(coordinator, new MeasuredHeightSpec(measuredHeight),
                    ViewGroup.MarginLayoutParams.class);
            container.requestLayout();
         }
      }
   }
}
