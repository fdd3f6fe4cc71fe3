/*
 * Adapts a ListItemSource to bottom-sheet rows. For EnableableListItem rows it builds a
 * ListItemViewHolder and fills the title, icons, subtitle, spinner and sizes from the item and the
 * sheet settings. The constructor swaps the empty source for the given one and registers an
 * observer on it, so changes to the source reach this adapter through BottomSheetListObserver.
 * getItem also marks enableable items as modern when the settings say so, so getLayoutResId on a
 * returned item follows the settings. Both holder creation and binding look the item up by
 * position and hand other item types to BaseListAdapter.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class BottomSheetListAdapter extends BaseListAdapter {
    /**
     * Replaced only in the constructor, which moves the observer onto the new source.
     */
    private ListItemSource dataSource;
    private final ListDataObserver dataObserver;
    /**
     * Optional; when null, multi-line is treated as off.
     */
    private final ExperimentFlags experiments;
    /**
     * Optional; when null, rows use the classic, non-modern layout.
     */
    private final SheetSettings settings;

    public BottomSheetListAdapter(Context context, ListItemSource dataSource, ExperimentFlags experiments, SheetSettings viewConfig) {
        super(context);
        dataObserver = new BottomSheetListObserver(this);
        this.dataSource = ItemDataSources.EMPTY;
        this.experiments = experiments;
        settings = viewConfig;
        // Calling getClass throws NullPointerException for a null source before the observer is
        // moved.
        dataSource.getClass();
        // Detaches the observer from the empty placeholder first, so it is not left registered on
        // the old source.
        this.dataSource.removeObserver(dataObserver);
        this.dataSource = dataSource;
        dataSource.addObserver(dataObserver);
        // Tells attached views to refresh from the new source.
        notifyDataSetChanged();
    }

    @Override
    protected final Object createViewHolder(int position, View view) {
        ListItem listItem = getItem(position);
        if (listItem instanceof EnableableListItem) {
            // Only the first row copies the configuration's layout direction onto its view.
            if (position == 0) {
                view.setLayoutDirection(getContext().getResources().getConfiguration().getLayoutDirection());
            }
            // The flag decides which optional subviews the holder looks up: the text container in
            // modern layout, or the secondary text and separator otherwise.
            return new ListItemViewHolder(view, settings != null && settings.isModernLayout());
        }
        if (listItem instanceof CustomListItem) {
            return view;
        }
        return super.createViewHolder(position, view);
    }

    @Override
    protected final void bindViewHolder(int position, Object viewHolder) {
        ListItem listItem = getItem(position);
        // Classic row height, used below as the minimum height of the row and the title.
        int height = getContext().getResources().getDimensionPixelSize(R.dimen.bottom_sheet_list_item_height);
        if (listItem instanceof EnableableListItem) {
            EnableableListItem enableableListItem = (EnableableListItem) listItem;
            ListItemViewHolder listItemViewHolder = (ListItemViewHolder) viewHolder;
            // Copied onto the item on every bind, so its layout id follows the current flags.
            boolean multiLine = experiments != null && experiments.getBoolean(45629879L, false);
            enableableListItem.multiLine = multiLine;
            boolean modernLayout = settings != null && settings.isModernLayout();
            enableableListItem.modernLayout = modernLayout;
            final TextView titleView = listItemViewHolder.titleView;
            if (titleView != null) {
                titleView.setText(enableableListItem.title);
                ColorStateList titleColor;
                // Disabled items always use the disabled theme colour. Enabled items use their own
                // titleColor, or primary text when that is null.
                if (enableableListItem.isEnabled()) {
                    titleColor = enableableListItem.titleColor;
                    if (titleColor == null) {
                        titleColor = ThemeAttributeResolver.resolveColorStateList(titleView.getContext(), R.attr.ytTextPrimary);
                    }
                } else {
                    titleColor = ThemeAttributeResolver.resolveColorStateList(titleView.getContext(), R.attr.ytTextDisabled);
                }
                titleView.setTextColor(titleColor);
            }
            View rootView = listItemViewHolder.rootView;
            if (rootView != null) {
                ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
                if (layoutParams != null) {
                    // -2 is WRAP_CONTENT, so the row grows with its content. In classic layout the
                    // row height is the floor; in modern layout there is no floor.
                    layoutParams.height = -2;
                    if (modernLayout) {
                        rootView.setMinimumHeight(0);
                    } else {
                        rootView.setMinimumHeight(height);
                    }
                    rootView.setLayoutParams(layoutParams);
                }
            }
            if (titleView != null) {
                ViewGroup.LayoutParams layoutParams2 = titleView.getLayoutParams();
                if (layoutParams2 != null) {
                    layoutParams2.height = -2;
                    // The title keeps the classic minimum height in both layouts.
                    titleView.setMinimumHeight(height);
                    titleView.setLayoutParams(layoutParams2);
                }
            }
            // Only loading items change the spinner; for other items its visibility is left as it
            // was.
            if (enableableListItem instanceof LoadingListItem) {
                LoadingListItem loadingListItem = (LoadingListItem) enableableListItem;
                ProgressBar progressBar = listItemViewHolder.progressBar;
                if (progressBar != null) {
                    if (loadingListItem.loading) {
                        progressBar.setVisibility(View.VISIBLE);
                    } else {
                        progressBar.setVisibility(View.GONE);
                    }
                }
            }
            // In modern layout the icon container collapses when there is no primary icon.
            // Otherwise it becomes a square of the icon-size dimension; titleView is used only to
            // reach the resources.
            if (modernLayout) {
                final FrameLayout iconContainer = listItemViewHolder.iconContainer;
                if (iconContainer != null) {
                    if (enableableListItem.primaryIcon == null) {
                        iconContainer.setVisibility(View.GONE);
                    } else {
                        ViewGroup.LayoutParams layoutParams2 = iconContainer.getLayoutParams();
                        if (layoutParams2 != null && titleView != null) {
                            layoutParams2.width = titleView.getContext().getResources().getDimensionPixelSize(R.dimen.bottom_sheet_list_icon_size);
                            layoutParams2.height = layoutParams2.width;
                        }
                        iconContainer.setVisibility(View.VISIBLE);
                    }
                }
            }
            final ImageView primaryIconView = listItemViewHolder.primaryIconView;
            if (primaryIconView != null) {
                Drawable drawable = enableableListItem.primaryIcon;
                if (drawable == null) {
                    primaryIconView.setVisibility(View.GONE);
                } else {
                    primaryIconView.setImageDrawable(drawable);
                    primaryIconView.setVisibility(View.VISIBLE);
                    // Tinted icons use primary text when enabled and the disabled-icon colour
                    // otherwise. Untinted icons clear any tint previously set on this view.
                    if (enableableListItem.primaryIconTinted) {
                        primaryIconView.setImageTintList(ThemeAttributeResolver.resolveColorStateList(primaryIconView.getContext(), enableableListItem.isEnabled() ? R.attr.ytTextPrimary : R.attr.ytIconDisabled));
                    } else {
                        primaryIconView.setImageTintList(null);
                    }
                }
            }
            // Classic layout shows the subtitle after a bullet separator, both coloured secondary
            // or disabled. Holders built for modern layout leave these views null.
            if (!modernLayout) {
                final TextView secondarySubtitleView = listItemViewHolder.secondarySubtitleView;
                final TextView secondarySeparatorView = listItemViewHolder.secondarySeparatorView;
                if (secondarySubtitleView != null && secondarySeparatorView != null) {
                    String str = enableableListItem.subtitle;
                    if (str == null) {
                        secondarySubtitleView.setVisibility(View.GONE);
                        secondarySeparatorView.setVisibility(View.GONE);
                    } else {
                        secondarySubtitleView.setText(str);
                        secondarySubtitleView.setVisibility(View.VISIBLE);
                        secondarySeparatorView.setText("•");
                        secondarySeparatorView.setVisibility(View.VISIBLE);
                        ColorStateList colorStateList = ThemeAttributeResolver.resolveColorStateList(secondarySubtitleView.getContext(), enableableListItem.isEnabled() ? R.attr.ytTextSecondary : R.attr.ytTextDisabled);
                        secondarySubtitleView.setTextColor(colorStateList);
                        secondarySeparatorView.setTextColor(colorStateList);
                    }
                }
            } else {
                final View containerView = listItemViewHolder.containerView;
                if (containerView != null) {
                    ListItemLayoutParams margins = (ListItemLayoutParams) containerView.getLayoutParams();
                    // With neither icon, the text container loses its start and end margins so the
                    // text spans the row. The cast requires the container's parent to produce
                    // ListItemLayoutParams.
                    if (enableableListItem.secondaryIcon == null && enableableListItem.primaryIcon == null && margins != null) {
                        margins.marginStart = 0;
                        margins.marginEnd = 0;
                        containerView.setLayoutParams(margins);
                    }
                    // titleView is not null-checked here, so modern rows need a title view.
                    titleView.setPaddingRelative(0, 0, 0, 0);
                }
            }
            final ImageView secondaryIconView = listItemViewHolder.secondaryIconView;
            if (secondaryIconView != null) {
                Drawable secondaryIcon = enableableListItem.secondaryIcon;
                if (secondaryIcon == null) {
                    secondaryIconView.setVisibility(View.GONE);
                } else {
                    secondaryIconView.setImageDrawable(secondaryIcon);
                    secondaryIconView.setVisibility(View.VISIBLE);
                    if (enableableListItem.secondaryIconTinted) {
                        secondaryIconView.setImageTintList(ThemeAttributeResolver.resolveColorStateList(secondaryIconView.getContext(), enableableListItem.isEnabled() ? R.attr.ytTextPrimary : R.attr.ytIconDisabled));
                    } else {
                        secondaryIconView.setImageTintList(null);
                    }
                }
            }
            if (rootView != null) {
                // 0 is a fully transparent colour; it clears any background colour on the row.
                rootView.setBackgroundColor(0);
            }
            // Returns so the base binding does not run for enableable rows.
            return;
        }
        if (listItem instanceof CustomListItem) {
            CustomListItem customListItem = (CustomListItem) listItem;
            ViewGroup viewGroup = (ViewGroup) viewHolder;
            throw null;
        }
        // Items of other types are bound by BaseListAdapter.
        super.bindViewHolder(position, viewHolder);
    }

    @Override
    public final ListItem getItem(int position) {
        // The cast assumes the source holds only ListItem objects.
        ListItem getItem = (ListItem) dataSource.get(position);
        if (getItem instanceof EnableableListItem) {
            EnableableListItem enableableListItem = (EnableableListItem) getItem;
            // This can only set the flag to true. A false setting leaves it as it was, though
            // bindViewHolder later overwrites it from the settings.
            if (settings != null && settings.isModernLayout()) {
                enableableListItem.modernLayout = true;
            }
        }
        return getItem;
    }

    @Override
    public final int getCount() {
        // The row count is read from the source on each call, so it follows source changes.
        return dataSource.size();
    }
}
