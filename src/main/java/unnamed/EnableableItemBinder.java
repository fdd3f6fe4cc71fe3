/*
 * Builds and binds a single view for an EnableableListItem. The constructor chooses one of four
 * layouts from SheetSettings, inflates it and looks up its subviews. Modern layouts supply a text
 * container, superlabel, sublabel and detail container, classic ones a secondary text and
 * separator, and the fields for the other set stay null. bind fills the title, colours, spinner,
 * icons, subtitle, touch-feedback background, padding and click listener from the item. It asks
 * the same settings again, so they should answer as they did at construction. getView returns the
 * one inflated root.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.libraries.youtube.rendering.ui.spec.motion.TouchFeedbackDrawable;
import com.google.android.libraries.youtube.rendering.ui.spec.typography.YouTubeAppCompatTextView;

public final class EnableableItemBinder implements BindableItem {
    /**
     * Consulted both when inflating and on every bind.
     */
    private final SheetSettings settings;
    /**
     * Applies typography to the title, in modern layout only.
     */
    private final TypographyStyler itemRenderer;
    private final View rootView;
    private final TextView titleView;
    private final ImageView primaryIconView;
    private final FrameLayout primaryIconContainer;
    /**
     * These four are set only in modern layout and stay null otherwise.
     */
    private YouTubeAppCompatTextView superlabelView = null;
    private LinearLayout textContainer = null;
    private View detailContainer = null;
    private final ImageView secondaryIconView;
    private final ProgressBar progressBar;
    private YouTubeAppCompatTextView sublabelView = null;
    /**
     * These two are set only in classic layouts and stay null in modern.
     */
    private TextView secondaryTextView = null;
    private TextView secondarySeparatorView = null;

    public EnableableItemBinder(Context context, SheetSettings sheetSettings, TypographyStyler typographyStyler) {
        this.settings = sheetSettings;
        this.itemRenderer = typographyStyler;
        // Modern layout takes precedence over multi-line; the feature check chooses between the
        // expandable and the plain modern layout.
        if (sheetSettings.isModernLayout()) {
            if (sheetSettings.isEnabled(45771229L, false)) {
                // Inflated with a null parent, so the root has no layout params until it is
                // attached; bind skips row sizing while they are null.
                this.rootView = LayoutInflater.from(context).inflate(R.layout.expandable_modern_bottom_sheet_enableable_list_item, null);
            } else {
                this.rootView = LayoutInflater.from(context).inflate(R.layout.modern_bottom_sheet_enableable_list_item, null);
            }
        } else if (sheetSettings.isMultiLineLayout()) {
            this.rootView = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_enableable_multi_line_list_item, null);
        } else {
            this.rootView = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_enableable_list_item, null);
        }
        this.titleView = (TextView) this.rootView.findViewById(R.id.list_item_text);
        this.primaryIconView = (ImageView) this.rootView.findViewById(R.id.list_item_icon_primary);
        this.primaryIconContainer = (FrameLayout) this.rootView.findViewById(R.id.list_item_icon_primary_container);
        if (sheetSettings.isModernLayout()) {
            this.textContainer = (LinearLayout) this.rootView.findViewById(R.id.list_item_text_container);
            this.superlabelView = (YouTubeAppCompatTextView) this.rootView.findViewById(R.id.list_item_text_superlabel);
            this.sublabelView = (YouTubeAppCompatTextView) this.rootView.findViewById(R.id.list_item_text_sublabel);
            this.detailContainer = this.rootView.findViewById(R.id.list_item_detail_container);
            TextView textView = (TextView) this.rootView.findViewById(R.id.list_item_text_detail);
        } else {
            this.secondaryTextView = (TextView) this.rootView.findViewById(R.id.list_item_text_secondary);
            this.secondarySeparatorView = (TextView) this.rootView.findViewById(R.id.list_item_text_secondary_separator);
        }
        this.secondaryIconView = (ImageView) this.rootView.findViewById(R.id.list_item_icon_secondary);
        this.progressBar = (ProgressBar) this.rootView.findViewById(R.id.loading_spinner);
    }

    @Override
    public final void bind(InteractionContext interactionContext, Object model) {
        EnableableListItem listItem = (EnableableListItem) model;
        TextView textView = titleView;
        // One classic row height, reused as the minimum height of the row and, in classic layouts,
        // of the title.
        int itemHeight = textView.getContext().getResources().getDimensionPixelSize(R.dimen.bottom_sheet_list_item_height);
        textView.setText(listItem.title);
        ColorStateList titleColor;
        if (listItem.isEnabled()) {
            titleColor = listItem.titleColor;
            if (titleColor == null) {
                titleColor = ThemeAttributeResolver.resolveColorStateList(textView.getContext(), R.attr.ytTextPrimary);
            }
        } else {
            titleColor = ThemeAttributeResolver.resolveColorStateList(textView.getContext(), R.attr.ytTextDisabled);
        }
        textView.setTextColor(titleColor);
        View view = rootView;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams != null) {
            // Wraps the content, with the list item height as the minimum row height.
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            view.setMinimumHeight(itemHeight);
            view.setLayoutParams(layoutParams);
        }
        ViewGroup.LayoutParams titleLayoutParams = textView.getLayoutParams();
        if (titleLayoutParams != null) {
            // In modern layout the title keeps its inflated height and gets no minimum.
            if (!this.settings.isModernLayout()) {
                titleLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                textView.setMinimumHeight(itemHeight);
            }
            textView.setLayoutParams(titleLayoutParams);
        }
        // progressBar is not null-checked, so loading items need the spinner in their layout.
        if (listItem instanceof LoadingListItem) {
            boolean loading = ((LoadingListItem) listItem).loading;
            if (loading) {
                progressBar.setVisibility(View.VISIBLE);
            } else {
                progressBar.setVisibility(View.GONE);
            }
        }
        SheetSettings sheetSettings = settings;
        if (sheetSettings.isModernLayout()) {
            EnableableTextAppearanceBuilder builder = TextAppearance.builder();
            // Clickable items get style 4 and the rest style 3; size is 4 and line count is 1. The
            // builder must be a DefaultTextAppearanceBuilder for the cast.
            int style = listItem.clickAction != null ? 4 : 3;
            DefaultTextAppearanceBuilder defaultBuilder = (DefaultTextAppearanceBuilder) builder;
            defaultBuilder.style = style;
            defaultBuilder.size = 4;
            defaultBuilder.lineCount = 1;
            // The title is cast to YouTubeAppCompatTextView, so modern layouts must use that type
            // for it.
            itemRenderer.apply(builder.build(), textView.getContext(), (YouTubeAppCompatTextView) textView);
        }
        Drawable primaryIcon = listItem.primaryIcon;
        // Without a primary icon, both the container and the image are hidden.
        if (primaryIcon == null) {
            primaryIconContainer.setVisibility(View.GONE);
            primaryIconView.setVisibility(View.GONE);
        } else {
            ImageView iconView = primaryIconView;
            iconView.setImageDrawable(primaryIcon);
            FrameLayout iconContainer = primaryIconContainer;
            ViewGroup.LayoutParams containerLayout = iconContainer.getLayoutParams();
            // Result is discarded; the icon size comes from the dimension resource below.
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36.0F, textView.getContext().getResources().getDisplayMetrics());
            int subtitleLines = listItem.subtitleLines;
            // The container becomes a square whose side is the icon-size dimension.
            containerLayout.width = textView.getContext().getResources().getDimensionPixelSize(R.dimen.bottom_sheet_list_icon_size);
            containerLayout.height = containerLayout.width;
            iconContainer.setVisibility(View.VISIBLE);
            iconView.setVisibility(View.VISIBLE);
            // An untinted icon is honoured only when the settings report multi-line layout.
            // Otherwise the icon is tinted: primary text when enabled, disabled-icon colour when
            // not.
            if (sheetSettings.isMultiLineLayout() && !listItem.primaryIconTinted) {
                iconView.setImageTintList(null);
            } else {
                iconView.setImageTintList(ThemeAttributeResolver.resolveColorStateList(iconView.getContext(), listItem.isEnabled() ? R.attr.ytTextPrimary : R.attr.ytIconDisabled));
            }
        }
        if (sheetSettings.isModernLayout()) {
            // Modern layout shows the subtitle only in the sublabel. The superlabel is hidden
            // whether or not there is a subtitle.
            String subtitle = listItem.subtitle;
            if (subtitle == null) {
                if (superlabelView != null) {
                    superlabelView.setVisibility(View.GONE);
                }
                if (sublabelView != null) {
                    sublabelView.setVisibility(View.GONE);
                }
            } else {
                int titleLines = listItem.titleLines;
                TextView sublabel = sublabelView;
                TextView superlabel = superlabelView;
                if (sublabel != null) {
                    sublabel.setText(subtitle);
                    sublabel.setVisibility(View.VISIBLE);
                }
                if (superlabel != null) {
                    superlabel.setVisibility(View.GONE);
                }
            }
        } else {
            String subtitle = listItem.subtitle;
            TextView secondaryText = secondaryTextView;
            if (subtitle == null) {
                if (secondaryText != null) {
                    secondaryText.setVisibility(View.GONE);
                }
                TextView separator = secondarySeparatorView;
                if (separator != null) {
                    separator.setVisibility(View.GONE);
                }
            } else if (secondaryText != null) {
                // Subtitle and separator share one colour: primary text when enabled, disabled
                // text otherwise.
                ColorStateList colorStateList = ThemeAttributeResolver.resolveColorStateList(secondaryText.getContext(), listItem.isEnabled() ? R.attr.ytTextPrimary : R.attr.ytTextDisabled);
                secondaryTextView.setText(listItem.subtitle);
                secondaryTextView.setVisibility(View.VISIBLE);
                secondaryTextView.setTextColor(colorStateList);
                TextView separator = secondarySeparatorView;
                if (separator != null) {
                    separator.setText("•");
                    secondarySeparatorView.setVisibility(View.VISIBLE);
                    secondarySeparatorView.setTextColor(colorStateList);
                }
            }
        }
        if (sheetSettings.isModernLayout()) {
            // With neither icon, the text container's start and end margins are zeroed so the text
            // uses the full width. Its params must be ListItemLayoutParams for the cast.
            if (listItem.secondaryIcon == null && listItem.primaryIcon == null) {
                LinearLayout container = textContainer;
                if (container != null) {
                    ListItemLayoutParams containerLayout = (ListItemLayoutParams) container.getLayoutParams();
                    containerLayout.marginStart = 0;
                    containerLayout.marginEnd = 0;
                    textContainer.setLayoutParams(containerLayout);
                }
            }
            // The detail container is hidden in both branches, so modern rows do not show it after
            // a bind.
            if (listItem.secondaryIcon != null) {
                if (detailContainer != null) {
                    detailContainer.setVisibility(View.GONE);
                }
                ImageView secondaryImage = secondaryIconView;
                secondaryImage.setVisibility(View.VISIBLE);
                secondaryImage.setImageDrawable(listItem.secondaryIcon);
                if (sheetSettings.isMultiLineLayout() && !listItem.secondaryIconTinted) {
                    secondaryImage.setImageTintList(null);
                } else {
                    secondaryImage.setImageTintList(ThemeAttributeResolver.resolveColorStateList(secondaryImage.getContext(), listItem.isEnabled() ? R.attr.ytTextPrimary : R.attr.ytIconDisabled));
                }
            } else {
                secondaryIconView.setVisibility(View.GONE);
                if (detailContainer != null) {
                    detailContainer.setVisibility(View.GONE);
                }
            }
        } else {
            Drawable secondaryIcon = listItem.secondaryIcon;
            ImageView secondaryImage = secondaryIconView;
            if (secondaryIcon == null) {
                secondaryImage.setVisibility(View.GONE);
            } else {
                secondaryImage.setImageDrawable(secondaryIcon);
                secondaryImage.setVisibility(View.VISIBLE);
                if (sheetSettings.isMultiLineLayout() && !listItem.secondaryIconTinted) {
                    secondaryImage.setImageTintList(null);
                } else {
                    secondaryImage.setImageTintList(ThemeAttributeResolver.resolveColorStateList(secondaryImage.getContext(), listItem.isEnabled() ? R.attr.ytTextPrimary : R.attr.ytIconDisabled));
                }
            }
        }
        // Resets any background colour before touch feedback is applied.
        view.setBackgroundColor(Color.TRANSPARENT);
        // Ripple items pass their current background to ErrorToaster.applyBackground. Other items
        // wrap it in a zero-radius TouchFeedbackDrawable, and a background that already is one is
        // left alone, so repeated binds do not nest wrappers.
        if (listItem.useRipple) {
            ErrorToaster.applyBackground(view, view.getBackground());
        } else {
            Drawable background = view.getBackground();
            boolean isTouchFeedback = background instanceof TouchFeedbackDrawable;
            Interpolator interpolator = GradientInterpolators.DEFAULT_INTERPOLATOR;
            if (!isTouchFeedback) {
                TouchFeedbackDrawableBuilder builder = TouchFeedbackDrawableBuilder.create(view.getContext());
                builder.setRadius(0);
                builder.background = background;
                view.setBackground(builder.build());
            }
        }
        // Start padding is 0 in modern layout. Otherwise it is the icon size for ripple items and
        // the text-padding dimension for the rest; the other three sides are 0.
        textView.setPaddingRelative(sheetSettings.isModernLayout() ? 0 : listItem.useRipple ? textView.getContext().getResources().getDimensionPixelSize(R.dimen.bottom_sheet_list_icon_size) : textView.getContext().getResources().getDimensionPixelSize(R.dimen.bottom_sheet_list_text_padding), 0, 0, 0);
        // A null click action clears any listener from an earlier bind, so the row stops handling
        // clicks.
        Runnable clickAction = listItem.clickAction;
        if (clickAction != null) {
            view.setOnClickListener(new ClickActionListener(clickAction));
            return;
        }
        view.setOnClickListener(null);
    }

    @Override
    public final View getView() {
        // The same root is returned on every call; it is created once per binder.
        return rootView;
    }

    @Override
    public final void unbind(ItemUnbindEvent itemUnbindEvent) {
    }
}
