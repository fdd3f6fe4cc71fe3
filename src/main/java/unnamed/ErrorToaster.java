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
}
