package android.support.v7.widget;

import android.content.Context;

/** Stand-in for the support library's ActionMenuView: the view of a toolbar's menu items, with its callbacks. */
public class ActionMenuView extends android.widget.ActionMenuView {
    public Object presenterCallback;
    public Object menuCallback;

    public ActionMenuView(Context context) {
        super(context);
    }

    /** Sets the menu callbacks. */
    public void i(Object presenterCallback, Object menuCallback) {
        this.presenterCallback = presenterCallback;
        this.menuCallback = menuCallback;
    }
}
