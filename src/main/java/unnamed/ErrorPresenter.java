package unnamed;

import android.content.Context;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/** Shows the user short messages at the bottom of the screen, in a toast. */
public class ErrorPresenter {
    private final Context context;
    /** The messages shown, in order. */
    public final List<CharSequence> shown = new ArrayList<>();

    public ErrorPresenter(Context context) {
        this.context = context;
    }

    public ErrorState createState() {
        return new ErrorState();
    }

    public void show(CharSequence message) {
        shown.add(message);
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /** A persistent message stays up until the user dismisses it; any other shows as a toast. */
    public void show(ErrorMessageBuilder.Message message) {
        if (!message.persistent) {
            show(message.text);
            return;
        }
        shown.add(message.text);
        new android.app.AlertDialog.Builder(context).setMessage(message.text).setCancelable(message.dismissible)
                .setPositiveButton(android.R.string.ok, null).show();
    }
}
