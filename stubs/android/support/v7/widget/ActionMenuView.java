package android.support.v7.widget;

import android.content.Context;

/** Stand-in for the support library's ActionMenuView: the view of a toolbar's menu items. */
public class ActionMenuView extends android.widget.ActionMenuView {
    public ActionMenuView(Context context) {
        super(context);
    }

    /** Takes the menu callbacks: no menu opens here, so none is called. */
    public void i(Object presenterCallback, Object menuCallback) {
    }
}
