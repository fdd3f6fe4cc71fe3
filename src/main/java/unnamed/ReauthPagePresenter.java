/*
 * Builds the password page from its layout, fills it from a server page renderer, and checks the
 * typed password through the device accounts. A right password reports 1 to the listener; a wrong
 * one posts a retry to the main thread. The links line holds two clickable spans that lead to the
 * fingerprint and to other methods.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The page that confirms it's the user with the password, or with the fingerprint icon in its
 * field: a right password confirms (1); a wrong one asks again, as often as the page allows.
 */
public final class ReauthPagePresenter {
    public final Context context;
    public final Resources resources;
    public final ReauthDialogListener listener;
    public final View view;
    public final TextView titleView;
    public final TextView descriptionView;
    public final TextView statusView;
    /** The password field. */
    public final TextView hintView;
    public final View announceView;
    public final ImageView fingerprintIcon;
    private final DeviceAccounts accounts;
    private final Handler handler = new Handler(Looper.getMainLooper());
    public boolean limitRetries;
    public int retriesLeft;
    private String accountId = "";

    public ReauthPagePresenter(Context context, DeviceAccounts accounts, ReauthDialogListener listener, ViewGroup parent) {
        this.context = context;
        this.resources = context.getResources();
        this.accounts = accounts;
        this.listener = listener;
        this.view = LayoutInflater.from(context).inflate(R.layout.reauth_page, parent, false);
        this.titleView = view.findViewById(R.id.title);
        this.descriptionView = view.findViewById(R.id.description);
        this.statusView = view.findViewById(R.id.status);
        this.hintView = view.findViewById(R.id.password_field);
        // announceView is the page's root view itself, not a child.
        this.announceView = view;
        this.fingerprintIcon = view.findViewById(R.id.fingerprint_icon);
        TextView links = view.findViewById(R.id.other_methods_field);
        SpannableStringBuilder text = new SpannableStringBuilder();
        link(text, R.string.use_fingerprint_suffix);
        // Two spaces keep the two links apart, so each span covers only its own text.
        text.append("  ");
        link(text, R.string.other_methods_suffix);
        links.setText(text);
        links.setMovementMethod(LinkMovementMethod.getInstance());
        view.findViewById(R.id.confirm_button).setOnClickListener(clicked -> submit());
    }

    private void link(SpannableStringBuilder text, int suffix) {
        // The start is taken before appending, so the span covers exactly the appended string;
        // starting at length 10 with a 12-character string, the span runs from 10 to 22.
        int start = text.length();
        text.append(resources.getString(suffix));
        text.setSpan(new OtherMethodsSpan(this, suffix), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public void bind(ReauthPageRenderer page) {
        // Without an account identity the id is empty, and the password check goes out with that
        // empty id.
        accountId = page.accountIdentity == null ? "" : page.accountIdentity.accountId;
        titleView.setText(SpannedTextUtil.toSpanned(page.title));
        descriptionView.setText(SpannedTextUtil.toSpanned(page.description));
        statusView.setText(R.string.reauth_password_label);
        // Only a positive maxRetries sets a limit: 3 sets limitRetries with retriesLeft 3, while 0
        // or less means no limit.
        limitRetries = page.maxRetries > 0;
        retriesLeft = page.maxRetries;
        // Each bind starts with an empty password field and the fingerprint icon hidden, so
        // nothing carries over from the last page.
        hintView.setText("");
        fingerprintIcon.setVisibility(View.GONE);
    }

    public void reset(ItemUnbindEvent itemUnbindEvent) {
        hintView.setText("");
    }

    /** Checks the typed password with the sign-in. */
    void submit() {
        if (accounts.checkPassword(accountId, hintView.getText().toString())) {
            listener.onResult(1);
        } else {
            // A wrong password posts the retry to the main looper instead of running it inside the
            // click.
            handler.post(new RetryRunnable(this));
        }
    }
}
