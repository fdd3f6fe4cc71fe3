package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/** View helpers: messages in a toast, views shown or hidden, texts set. */
public final class ErrorToaster {
    private ErrorToaster() {}

    /** Shows the message in a toast; a length of 1 is the long one. */
    public static void show(Context context, int messageId, int length) {
        if (context != null) Toast.makeText(context, messageId, length == 1 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void show(Context context, String message, int length) {
        if (context != null) Toast.makeText(context, message, length == 1 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, int messageId, int length) {
        show(context, messageId, length);
    }

    public static void setVisible(View view, boolean visible) {
        if (view != null) view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void setText(TextView view, CharSequence text) {
        if (view != null) view.setText(text);
    }

    /** Sets the text, and hides the view when there is none. */
    public static void setTextOrHide(TextView view, CharSequence text) {
        setText(view, text);
        setVisible(view, text != null && text.length() > 0);
    }

    /** Hides the soft keyboard the view types into. */
    public static void hideKeyboard(View view) {
        android.view.inputmethod.InputMethodManager keyboard = view.getContext().getSystemService(android.view.inputmethod.InputMethodManager.class);
        if (keyboard != null) keyboard.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Whether a fragment transaction may commit now. */
    public static boolean canCommitTransactions(eu manager) {
        return !manager.isStateSaved() && !manager.isDestroyed();
    }

    /** Gives the view a ripple over its background, in the theme's touch response colour. */
    public static void applyBackground(View view, android.graphics.drawable.Drawable background) {
        int color = ThemeAttributeResolver.findColor(view.getContext(), anddea.youtube.music.R.attr.ytTouchResponse).orElse(0x33FFFFFF);
        view.setBackground(new android.graphics.drawable.RippleDrawable(android.content.res.ColorStateList.valueOf(color), background, null));
    }

    /** Gives the input the focus again and opens the keyboard on it. */
    public static void focusInput(View input) {
        showKeyboard(input);
    }

    /** Says the message to accessibility services, from the view. */
    public static void announce(View view, CharSequence message) {
        view.announceForAccessibility(message);
    }

    /** The view of the id, inflating its stub first where the stub is still in the layout. */
    public static View findViewOrStub(View root, int stubId, int viewId) {
        View stub = root.findViewById(stubId);
        if (stub instanceof android.view.ViewStub) ((android.view.ViewStub) stub).inflate();
        return root.findViewById(viewId);
    }

    public static void showKeyboard(View view) {
        view.requestFocus();
        view.getContext().getSystemService(android.view.inputmethod.InputMethodManager.class).showSoftInput(view, 0);
    }

    /** Redraws the view's state (enabled, pressed) after a change. */
    public static void refreshViewState(View view, Object unused, int flags) {
        view.refreshDrawableState();
    }
}
