package unnamed;

import anddea.youtube.music.R;

import android.content.Context;

/** The text that tells the user why a request failed: the server's own, else a general one. */
public final class ErrorTextProvider {
    private final Context context;

    public ErrorTextProvider(Context context) {
        this.context = context;
    }

    public String getErrorText(Throwable error) {
        String text = error == null ? null : error.getMessage();
        return text != null ? text : context.getString(R.string.common_error_generic);
    }

    /** Shows why the request failed in a toast. */
    public void showError(Throwable error) {
        android.widget.Toast.makeText(context, getErrorText(error), android.widget.Toast.LENGTH_LONG).show();
    }
}
