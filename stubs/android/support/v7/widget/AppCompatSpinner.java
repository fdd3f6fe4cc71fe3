/*
 * Unlike the support library's spinner, which tints its background, this stub only hands its
 * arguments to the framework Spinner.
 */
package android.support.v7.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.Spinner;

/** Stand-in for the support library's spinner: the framework's Spinner, showing its choices in a drop-down. */
public class AppCompatSpinner extends Spinner {
    /** The context the drop-down's rows are made in. */
    protected Context a;

    public AppCompatSpinner(Context context) {
        this(context, null);
    }

    public AppCompatSpinner(Context context, int mode) {
        super(context, mode);
        a = getPopupContext();
    }

    public AppCompatSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        a = getPopupContext();
    }

    public AppCompatSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        a = getPopupContext();
    }

    public AppCompatSpinner(Context context, AttributeSet attrs, int defStyleAttr, int mode) {
        super(context, attrs, defStyleAttr, 0, mode);
        a = getPopupContext();
    }

    public AppCompatSpinner(Context context, AttributeSet attrs, int defStyleAttr, int mode, Resources.Theme popupTheme) {
        super(context, attrs, defStyleAttr, 0, mode, popupTheme);
        a = getPopupContext();
    }
}
