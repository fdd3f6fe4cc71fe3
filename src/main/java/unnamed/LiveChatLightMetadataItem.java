/*
 * Supplies the light metadata row's pieces to its base class: the layout, plus a buttons
 * container, icon, title and subtitle views found in itemView. It also gives the vertical margin
 * dimension resource and a spacing override.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public final class LiveChatLightMetadataItem extends LiveChatBaseMetadataItem {
    public LiveChatLightMetadataItem(Context context, AccountProvider accountProvider, IconResolver iconResolver) {
        super(context, accountProvider, iconResolver);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.live_chat_light_metadata_item;
    }

    @Override
    protected final ViewGroup getButtonsContainer() {
        // The cast requires buttons_container to be a ViewGroup in the layout; otherwise a
        // ClassCastException is thrown.
        return (ViewGroup) this.itemView.findViewById(R.id.buttons_container);
    }

    @Override
    protected final ImageView getIconView() {
        return (ImageView) this.itemView.findViewById(R.id.icon);
    }

    @Override
    protected final TextView getSubtitleView() {
        return (TextView) this.itemView.findViewById(R.id.subtitle);
    }

    @Override
    protected final TextView getTitleView() {
        return (TextView) this.itemView.findViewById(R.id.title);
    }

    @Override
    protected final int getVerticalMarginRes() {
        return R.dimen.live_chat_metadata_vertical_margin;
    }

    /**
     * Returns -1 as a plain number, not a resource id as getVerticalMarginRes does.
     */
    @Override
    protected final int getSpacingOverride() {
        return -1;
    }
}
