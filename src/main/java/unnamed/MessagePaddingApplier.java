/*
 * Supplies bind-time values for the live chat section list. Every bind gets the owner's page
 * padding. For position 0 it also walks from the first section list item down to the message
 * renderer of its first item-section content, returning early whenever a presence bit is unset or
 * the content list is empty. When that message's style type is 9, it adds a top margin that
 * centers the message in the RecyclerView.
 */
package unnamed;

import anddea.youtube.music.R;

import android.support.v7.widget.RecyclerView;

public final class MessagePaddingApplier implements PaddingApplier {
    public final LiveChatSectionList renderer;
    public final RecyclerView recyclerView;
    public final LiveChatController owner;

    public MessagePaddingApplier(final LiveChatController hostActivity, final LiveChatSectionList adapter, final RecyclerView recyclerView) {
        this.owner = hostActivity;
        this.renderer = adapter;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void applyPadding(final BindContext bindContext, final BoundItem boundItem, final int n) {
        bindContext.put("pagePadding", owner.pagePaddingProvider.getPadding(owner.requireContext()));
        // Only the first position can carry the centered message; the padding above is set for
        // every position.
        if (n != 0) {
            return;
        }
        final SectionListItem firstItem = (SectionListItem) this.renderer.sectionListRenderer.f.get(0);
        if ((firstItem.b & 0x20) == 0) {
            return;
        }
        final ItemSection m = firstItem.m;
        if ((m == null ? ItemSection.DEFAULT_INSTANCE : m).e.isEmpty()) {
            return;
        }
        final ItemSectionContent content = (ItemSectionContent) (m == null ? ItemSection.DEFAULT_INSTANCE : m).e.get(0);
        if ((content.d & 0x4000) == 0) {
            return;
        }
        MessageRenderer messageRenderer = content.aP;
        if (messageRenderer == null) {
            messageRenderer = MessageRenderer.DEFAULT_INSTANCE;
        }
        if ((messageRenderer.b & 8) == 0) {
            return;
        }
        final MessageStyle style = messageRenderer.g;
        final int styleType = MessageStyleType.checkedValue((style == null ? MessageStyle.DEFAULT_INSTANCE : style).b);
        if (styleType != 0 && styleType == 9) {
            // Example: a 1000 px list, a 200 px message and a 48 px minimum give max(500 - 100,
            // 48) = 400; with no RecyclerView the margin stays 0.
            int marginPadding = 0;
            final RecyclerView recyclerView = this.recyclerView;
            if (recyclerView != null) {
                // Centers the message vertically, but never above the minimum top margin
                marginPadding = Math.max(recyclerView.getHeight() / 2 - this.owner.getResources().getDimensionPixelSize(R.dimen.message_renderer_height) / 2, this.owner.getResources().getDimensionPixelSize(R.dimen.message_renderer_minimum_top_margin));
            }
            bindContext.put("messageRendererLayoutTopMargin", marginPadding);
        }
    }
}
