/*
 * Binds rows for checkmark items: the title with its colour, the primary icon that carries the
 * check, an optional secondary icon, and an accessibility delegate built from the item. The
 * subtitle, separator and bottom divider are hidden on these rows. Items of other types fall
 * through to BaseListAdapter for both holder creation and binding.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class CheckmarkListAdapter extends BaseListAdapter {

    public CheckmarkListAdapter(Context inflationContext) {
        super(inflationContext, 0);
    }

    @Override
    protected final Object createViewHolder(int position, View view) {
        ListItem listItem = (ListItem) getItem(position);
        if (listItem instanceof CheckmarkListItem) {
            return new CheckmarkViewHolder(view);
        }
        return super.createViewHolder(position, view);
    }

    @Override
    protected final void bindViewHolder(int position, Object viewHolder) {
        ListItem listItem = (ListItem) getItem(position);
        if (listItem instanceof CheckmarkListItem) {
            CheckmarkListItem checkmarkListItem = (CheckmarkListItem) listItem;
            CheckmarkViewHolder checkmarkViewHolder = (CheckmarkViewHolder) viewHolder;

            TextView titleView = checkmarkViewHolder.titleView;
            titleView.setText(checkmarkListItem.title);

            ColorStateList titleColor = checkmarkListItem.titleColor;
            if (titleColor != null) {
                titleView.setTextColor(titleColor);
            } else {
                // Without its own colour, the title uses the theme's primary text colour, or
                // transparent when the theme does not define one.
                titleView.setTextColor(
                        ThemeAttributeResolver.findColor(
                                titleView.getContext(),
                                R.attr.ytTextPrimary
                        ).orElse(Color.TRANSPARENT)
                );
            }

            // setChecked on CheckmarkListItem stores the check drawable here. A checked item
            // therefore shows the check, and an unchecked one hides the icon view.
            Drawable primaryIcon = checkmarkListItem.primaryIcon;
            if (primaryIcon == null) {
                // The icon views are not null-checked, so the checkmark layout must contain them.
                checkmarkViewHolder.primaryIconView.setVisibility(View.GONE);
            } else {
                ImageView iconView = checkmarkViewHolder.primaryIconView;
                iconView.setImageDrawable(primaryIcon);
                iconView.setVisibility(View.VISIBLE);
            }

            String subtitle = null;
            if (!TextUtils.isEmpty(subtitle)) {
                if (checkmarkViewHolder.separatorView != null) {
                    checkmarkViewHolder.separatorView.setText("•");
                    checkmarkViewHolder.separatorView.setVisibility(View.VISIBLE);
                }

                TextView secondaryTextView = checkmarkViewHolder.subtitleView;
                if (secondaryTextView != null) {
                    secondaryTextView.setText(subtitle);
                    secondaryTextView.setVisibility(View.VISIBLE);
                } else {
                    titleView.append(subtitle);
                }
            } else {
                // The separator and subtitle views are optional in the layout, hence the null
                // checks before hiding them.
                TextView separatorView = checkmarkViewHolder.separatorView;
                if (separatorView != null) {
                    separatorView.setVisibility(View.GONE);
                }

                TextView secondaryTextView = checkmarkViewHolder.subtitleView;
                if (secondaryTextView != null) {
                    secondaryTextView.setVisibility(View.GONE);
                }
            }

            Drawable secondaryIcon = checkmarkListItem.secondaryIcon;
            if (secondaryIcon == null) {
                checkmarkViewHolder.secondaryIconView.setVisibility(View.GONE);
            } else {
                ImageView secondaryIconView = checkmarkViewHolder.secondaryIconView;
                secondaryIconView.setImageDrawable(secondaryIcon);
                secondaryIconView.setVisibility(View.VISIBLE);
            }

            // The divider is hidden on every bound checkmark row.
            if (checkmarkViewHolder.bottomDividerView != null) {
                checkmarkViewHolder.bottomDividerView.setVisibility(View.GONE);
            }
            // A new delegate is created on each bind, so it describes this item rather than one
            // previously bound to the view.
            titleView.setAccessibilityDelegate(new CheckmarkAccessibilityDelegate(checkmarkListItem));
            return;
        }
        super.bindViewHolder(position, viewHolder);
    }
}
