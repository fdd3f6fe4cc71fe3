/*
 * Draws a tab strip that scrolls horizontally and follows a pager through PageChangeListener
 * callbacks. onPageScrolled feeds setIndicatorPosition, which stores the selected position and
 * scroll fraction, invalidates the indicator area and scrolls the strip. drawChild then paints the
 * bottom divider and an indicator interpolated between the selected tab and its neighbour.
 * onLayout must run before drawing is meaningful, because it fills the indicator and divider
 * rectangles from the view's height. Text and icon colors flow from setTabColors into a
 * ColorStateList, which setTabTextColors applies to every tab present at the time.
 */
package com.google.android.libraries.youtube.rendering.ui.tabs;

import anddea.youtube.music.R;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Optional;

import unnamed.TabStyler;
import unnamed.ThemeAttributeResolver;
import unnamed.BaseTabsBar;
import unnamed.TabsBarStyleable;
import unnamed.TabViewStates;
import unnamed.LayoutDirections;
import unnamed.PageChangeListener;

public class DefaultTabsBar extends BaseTabsBar implements PageChangeListener {
    public Context context;
    public TabStyler tabStyler;
    public LayoutInflater inflater;
    private Paint highlightPaint;
    private int highlightHeight;
    private Rect highlightBounds;
    /**
     * Pixels left before the selected tab when scrolling; taken from attribute index 6 or a
     * dimension resource.
     */
    private int scrollMargin;
    public ColorStateList tabTextColors;
    /**
     * When true, drawChild draws no divider, rounds the indicator ends and trims separator width
     * from the indicator edges.
     */
    public boolean roundedIndicator;
    private Paint dividerPaint;
    private int separatorWidth;

    public int selectedColor;
    private Rect dividerBounds;
    private int dividerHeight;
    public int baseColor;
    public int preModernTabLayoutResId;
    public int tabTextId;
    /**
     * Written by setIndicatorPosition and read by drawChild and the edge helpers; positionOffset
     * is the fraction of the way toward the neighbouring tab.
     */
    private int selectedPosition;
    private float positionOffset;
    public int tabLayoutResId;
    public Optional indicatorDrawable = Optional.empty();
    public final int orientation =  1;

    public DefaultTabsBar(Context context) {
        super(context);
        initFromAttributes(context, null);
    }

    public DefaultTabsBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initFromAttributes(context, attributeSet);
    }

    public DefaultTabsBar(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initFromAttributes(context, attributeSet);
    }

    /**
     * In a right-to-left layout (direction 1) with a rounded indicator, every tab edge is pulled
     * in by the separator width once the selected position is past the first tab; the test uses
     * the selected position, not the index of the view passed in.
     */
    private final int getTabRightEdge(View view, int layoutDirection) {
        if (roundedIndicator && layoutDirection == 1 && selectedPosition > 0) {
            return view.getRight() - separatorWidth;
        }
        return view.getRight();
    }

    /**
     * The left-to-right counterpart (direction 0) moves the left edge right by the separator width
     * only when the tab has a separator child with a positive layout width.
     */
    private final int getTabLeftEdge(View view, int layoutDirection) {
        if (roundedIndicator && layoutDirection == 0 && selectedPosition > 0) {
            View separator = view.findViewById(R.id.tabs_bar_text_tab_separator);
            if (separator != null) {
                ViewGroup.LayoutParams layoutParams = separator.getLayoutParams();
                if (layoutParams != null && layoutParams.width > 0) {
                    return view.getLeft() + separatorWidth;
                }
            }
        }
        return view.getLeft();
    }

    private final void initFromAttributes(final Context context, AttributeSet attributeSet) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        final Resources resources = context.getResources();
        final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, TabsBarStyleable.attrs);

        // separator(divider) between tabs
        this.separatorWidth = resources.getDimensionPixelSize(R.dimen.default_tabs_separator_width);

        // margin kept before the selected tab when scrolling
        this.scrollMargin = obtainStyledAttributes.getDimensionPixelSize(6, resources.getDimensionPixelSize(R.dimen.default_tabs_scroll_margin));

        // tab text color
        setTabTextColors(obtainStyledAttributes.getColorStateList(3));

        // indicator height
        this.highlightHeight = obtainStyledAttributes.getDimensionPixelSize(5, resources.getDimensionPixelSize(R.dimen.default_tabs_highlight_height));

        // indicator color
        final int selectedTabIndicatorColor = obtainStyledAttributes.getColor(4, resources.getColor(android.R.color.white));

        // tab layout and text resource ID
        this.tabLayoutResId = obtainStyledAttributes.getResourceId(7, R.layout.tabs_bar_text_tab);
        // Both layout IDs read attribute index 7, so a set attribute gives them the same value and
        // only their defaults differ.
        this.preModernTabLayoutResId = obtainStyledAttributes.getResourceId(7, R.layout.tabs_bar_text_tab_pre_modern);
        this.tabTextId = obtainStyledAttributes.getResourceId(8, R.id.text);

        // unused
        obtainStyledAttributes.getResourceId(2, R.layout.tabs_bar_image_tab);

        // bottom divider height
        this.dividerHeight = obtainStyledAttributes.getDimensionPixelSize(1, resources.getDimensionPixelSize(R.dimen.default_tabs_bottom_divider_height));
        final int dividerColor = obtainStyledAttributes.getColor(0, resources.getColor(android.R.color.transparent));

        obtainStyledAttributes.recycle();

        this.dividerBounds = new Rect();
        this.dividerPaint = new Paint();
        this.dividerPaint.setStyle(Paint.Style.FILL);
        this.dividerPaint.setColor(dividerColor);
        resources.getDimensionPixelSize(R.dimen.tabs_bar_brand_indicator_width);
        resources.getDimensionPixelSize(R.dimen.tabs_bar_brand_indicator_offset);

        this.highlightBounds = new Rect();
        this.highlightPaint = new Paint();
        this.highlightPaint.setStyle(Paint.Style.FILL);
        this.highlightPaint.setColor(selectedTabIndicatorColor);
        Optional.of(ThemeAttributeResolver.resolveColor(context, R.attr.ytStaticBrandRed)).orElse(selectedTabIndicatorColor);

        setFillViewport(true);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float offset, int offsetPixels) {
        setIndicatorPosition(position, offset, true);
    }

    @Override
    public final void onPageSelected(int position) {
        selectTab(position);
    }

    @Override
    protected final boolean drawChild(Canvas canvas, View view, long drawingTime) {
        boolean drawChild = super.drawChild(canvas, view, drawingTime);
        // Only the tab container's pass draws the divider and indicator, on top of the tabs, and
        // only when tabs exist.
        if (view == this.tabContainer && getTabCount() != 0) {
            View tab = getTabAt(this.selectedPosition);
            if (tab != null) {
                int defaultDirection = LayoutDirections.defaultDirection;
                int layoutDirection = getLayoutDirection();
                int tabLeftEdge = getTabLeftEdge(tab, layoutDirection);
                int tabRightEdge = getTabRightEdge(tab, layoutDirection);
                int nextPosition = this.selectedPosition;
                // In right-to-left layouts, the neighbour being scrolled toward has the lower
                // index.
                if (layoutDirection == 1) {
                    nextPosition--;
                } else {
                    nextPosition++;
                }
                // Slide the indicator toward the neighbouring tab while the pager scrolls.
                if (this.positionOffset > 0.0f && nextPosition >= 0 && nextPosition < getTabCount()) {
                    View nextTab = getTabAt(nextPosition);
                    if (nextTab != null) {
                        int tabLeftEdge2 = getTabLeftEdge(nextTab, layoutDirection);
                        int tabRightEdge2 = getTabRightEdge(nextTab, layoutDirection);
                        // Each edge moves linearly toward the neighbour's: with edges 0 and 100,
                        // neighbour edges 100 and 220 and an offset of 0.25, the indicator spans
                        // 25 to 130.
                        tabLeftEdge += Math.round(((float) (tabLeftEdge2 - tabLeftEdge)) * this.positionOffset);
                        tabRightEdge += Math.round(((float) (tabRightEdge2 - tabRightEdge)) * this.positionOffset);
                    }
                }
                if (!this.roundedIndicator) {
                    canvas.drawRect((float) this.dividerBounds.left, (float) this.dividerBounds.top, (float) this.dividerBounds.right, (float) this.dividerBounds.bottom, this.dividerPaint);
                }
                // The vertical extent comes from highlightBounds, set in onLayout; the horizontal
                // extent comes from the interpolated edges.
                RectF rectF = new RectF((float) tabLeftEdge, (float) this.highlightBounds.top, (float) tabRightEdge, (float) this.highlightBounds.bottom);
                if (this.roundedIndicator) {
                    // Half the indicator height makes fully round ends; for example, a 4-pixel bar
                    // gets a radius of 2.
                    float radius = ((float) this.highlightHeight) * 0.5f;
                    canvas.drawRoundRect(rectF, radius, radius, this.highlightPaint);
                } else {
                    canvas.drawRect(rectF, this.highlightPaint);
                }
            }
        }
        return drawChild;
    }

    @Override
    protected final void setTabSelected(int position, boolean selected) {
        View tab;
        // Out-of-range positions and missing tab views are ignored; both activated and selected
        // are set, so a selector on either state in the tab's resources matches.
        if (position >= 0 && position < getTabCount() && (tab = getTabAt(position)) != null) {
            tab.setActivated(selected);
            tab.setSelected(selected);
            TabViewStates.refresh(tab);
        }
    }

    public final void setTabColors(int selectedColor, int baseColor) {
        int[] colors = new int[7];
        TabStyler styler = this.tabStyler;
        // Throws NullPointerException if no tab styler is set, before any color field changes.
        styler.getClass();
        this.selectedColor = selectedColor;
        this.baseColor = baseColor;
        float alpha = (float) Color.alpha(baseColor);
        Resources.Theme theme = styler.context.getTheme();
        TypedValue typedValue = styler.typedValue;
        theme.resolveAttribute(16842803, typedValue, true);
        // The first state uses the base color faded by the theme's disabled alpha.
        colors[0] = (baseColor & 16777215) | (Math.round(alpha * typedValue.getFloat()) << 24);
        colors[1] = selectedColor;
        colors[2] = selectedColor;
        colors[3] = selectedColor;
        colors[4] = selectedColor;
        colors[5] = selectedColor;
        colors[6] = baseColor;
        // ColorStateList uses the first state set that matches, so disabled wins over pressed,
        // focused, selected, activated and checked, and the default states come last as the
        // fallback.
        int[][] states = {TabStyler.disabledStates, TabStyler.pressedStates, TabStyler.focusedStates, TabStyler.selectedStates, TabStyler.activatedStates, TabStyler.checkedStates, TabStyler.defaultStates};
        setTabTextColors(new ColorStateList(states, colors));
    }

    public final void setTabTextColors(ColorStateList colorStateList) {
        // A null list throws NullPointerException here, before the field is replaced.
        colorStateList.getClass();
        this.tabTextColors = colorStateList;
        for (int i = 0; i < getTabCount(); i++) {
            View tab = getTabAt(i);
            if (tab != null) {
                View child = tab.findViewById(this.tabTextId);
                if (child == null) {
                    // Icon-only tabs have no view with tabTextId, so the image view is colored
                    // instead.
                    child = tab.findViewById(R.id.image);
                }
                applyTabColor(child, this.tabTextColors);
            }
        }
    }

    public final void applyTabColor(View view, ColorStateList colorStateList) {
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(colorStateList);
        }
        // A null view matches neither branch; image tinting needs a tab styler and replaces the
        // drawable with the tinted result.
        if ((view instanceof ImageView) && this.tabStyler != null) {
            ImageView imageView = (ImageView) view;
            imageView.setImageDrawable(TabStyler.tint(imageView.getDrawable(), colorStateList));
        }
    }

    public final void setIndicatorPosition(int position, float offset, boolean scroll) {
        this.selectedPosition = position;
        this.positionOffset = offset;
        // Only the indicator strip is invalidated, since onLayout places it at the bottom of the
        // view.
        invalidate(this.highlightBounds);
        if (scroll) {
            View tab = getTabAt(position);
            if (tab != null) {
                int left = tab.getLeft() + ((int) (((float) tab.getWidth()) * offset));
                int margin = this.scrollMargin;
                // Every tab but the first is kept scrollMargin pixels from the left edge; for the
                // first tab, the margin grows with the offset so the strip starts at 0. Example:
                // left 300, width 200, offset 0.5 and margin 40 scroll to 360, while tab 0 at left
                // 0 with the same values scrolls to 80.
                if (position != 0) {
                    left -= margin;
                } else {
                    left -= (int) (((float) margin) * offset);
                }
                scrollTo(left, 0);
            }
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Rect rect = this.highlightBounds;
        int height = bottom - top;
        // The indicator band spans the full view width along the bottom and is highlightHeight
        // pixels tall.
        rect.set(0, height - this.highlightHeight, right - left, height);
        // The divider band is dividerHeight pixels tall, as wide as the tab container and shifted
        // by this view's left coordinate.
        this.dividerBounds.set(left, height - this.dividerHeight, this.tabContainer.getWidth() + left, height);
    }
}
