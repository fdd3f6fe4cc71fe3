package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import unnamed.axe;

/** Stand-in for androidx's CoordinatorLayout: a frame whose children are laid over each other, each with its behavior. */
public class CoordinatorLayout extends FrameLayout {
    public CoordinatorLayout(Context context) {
        super(context);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public axe generateLayoutParams(AttributeSet attrs) {
        return new axe(getContext(), attrs);
    }

    @Override
    protected axe generateDefaultLayoutParams() {
        return new axe(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof axe;
    }

    @Override
    protected axe generateLayoutParams(ViewGroup.LayoutParams params) {
        return new axe(params.width, params.height);
    }
}
