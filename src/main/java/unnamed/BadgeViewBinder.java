/*
 * Creates a new badge view holder for each badge and adds its view to the container; unbinding
 * just empties the container.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.List;

/** Shows badges in their container, each in a badge view. */
public final class BadgeViewBinder {
    private BadgeViewBinder() {
    }

    public static void bindAll(List badges, ViewGroup container, ComponentBinder binder, InteractionContext context) {
        for (Object badge : badges) {
            BadgeViewHolder holder = new BadgeViewHolder(container.getContext(), binder.icons);
            holder.bind(context, badge);
            // Views are appended, so calling bindAll twice without unbindAll in between shows each
            // badge twice.
            container.addView(holder.getView());
        }
    }

    public static void unbindAll(ViewGroup container, ComponentBinder binder) {
        container.removeAllViews();
    }
}
