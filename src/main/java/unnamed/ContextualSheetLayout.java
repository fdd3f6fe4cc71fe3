package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * The frame of a contextual sheet: its one content column inside its padding, no wider than the
 * sheet's maximum and no narrower than its minimum, and what it was placed by.
 */
public final class ContextualSheetLayout extends FrameLayout {
    public final Context context;
    public View anchor;
    public PopupWindow popupWindow;
    public boolean alignLeft;
    public boolean alignTop;
    public Rect padding;
    public boolean mainstage;
    public int anchorSize;
    public boolean dimmed;
    public int horizontalMargin;
    public int topMargin;
    public int anchorMargin;
    public int verticalPadding;
    public int horizontalPadding;
    public int minWidth;
    public int maxWidth;

    public ContextualSheetLayout(Context context) {
        super(context);
        this.context = context;
    }

    public void setContent(View content) {
        removeAllViews();
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        setMinimumWidth(minWidth);
        addView(content);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (maxWidth > 0 && (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED || MeasureSpec.getSize(widthMeasureSpec) > maxWidth)) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
