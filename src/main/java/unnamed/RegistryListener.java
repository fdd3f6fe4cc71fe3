/*
 * Forwards tooltip items leaving the renderer to the registry so their pending requests are
 * dropped; bound items need no action.
 */
package unnamed;

import anddea.youtube.music.R;

import android.view.View;

final class RegistryListener implements TooltipItemListener {
    final TooltipRegistry registry;

    public RegistryListener(TooltipRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final void onItemBound(Object item, int position) {
        TooltipItem itemBinder = (TooltipItem) item;
    }

    @Override
    public final void onItemUnbound(Object item) {
        TooltipItem itemBinder = (TooltipItem) item;
        // With no anchor view the id stays null, and only a request pending under a null key is
        // removed.
        String id = null;
        View view = itemBinder.getAnchorView();
        if (view != null) {
            id = (String) view.getTag(R.id.tooltip_registry_id);
        }
        registry.unregister(id);
    }
}
