package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

/** A link in a text that opens its address. */
public final class LinkSpan extends ClickableSpan {
    private final String url;

    public LinkSpan(String url) {
        this.url = url;
    }

    @Override
    public void onClick(View view) {
        view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
