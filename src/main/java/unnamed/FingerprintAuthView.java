/*
 * Renders a fingerprint authentication challenge in an inflated modal layout. The constructor
 * looks up the views and wires the opt-out checkbox, close button and use-password field to
 * FingerprintAuthCallbacks through small listener objects. It also prebuilds two link texts whose
 * suffix carries a FingerprintAuthLinkSpan. onPresent fills in the title, the joined descriptions
 * and the opt-out label from an AuthChallenge, then shows the failure message and the use-password
 * field. reset hides those two views again and restores the grey fingerprint icon. serializeState
 * stores the payload bytes of the challenge.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Iterator;
import java.util.List;

public final class FingerprintAuthView extends RendererPresenter {
    private final View rootView;
    private final Resources resources;
    private final AccountProvider accountProvider;
    private final TextView titleView;
    private final CheckBox reauthOptOutCheckBox;
    private final TextView descriptionView;
    private final TextView otherMethodsView;
    private final TextView errorMessageView;
    private final ImageView fingerprintIconView;
    private final TextView usePasswordView;
    private final Spanned otherMethodsSpan;
    private final Spanned usePasswordSpan;
    public final FingerprintAuthCallbacks callbacks;

    // Only the trailing suffix of the text is made clickable.
    private Spanned createLinkSpan(int stringResId) {
        // The suffix is formatted into the prefix template, and the span range is counted back
        // from the end of the result. For example, a 30-char text with a 12-char suffix gets a
        // span from 18 to 30.
        String otherMethodsSuffix = resources.getString(stringResId);
        String text = resources.getString(R.string.fingerprint_other_methods_prefix, otherMethodsSuffix);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(text);
        builder.setSpan(new FingerprintAuthLinkSpan(this, stringResId), builder.length() - otherMethodsSuffix.length(), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * Shared by reset and by onPresent, which hides both views before showing them again.
     */
    private void hideErrorViews() {
        ErrorToaster.setVisible(errorMessageView, false);
        ErrorToaster.setVisible(usePasswordView, false);
    }

    public FingerprintAuthView(Context context, AccountProvider accountProvider, FingerprintAuthCallbacks callbacks, ViewGroup parent) {
        super();
        resources = context.getResources();
        this.callbacks = callbacks;
        this.accountProvider = accountProvider;
        View root = LayoutInflater.from(context).inflate(R.layout.modal_fingerprint_auth_layout, parent, false);
        rootView = root;
        View titleView = root.findViewById(R.id.title);
        this.titleView = (TextView) titleView;
        View reauthOptOut = root.findViewById(R.id.reauth_opt_out);
        reauthOptOutCheckBox = (CheckBox) reauthOptOut;
        // The listener objects receive the callbacks directly and do not hold this view.
        reauthOptOutCheckBox.setOnCheckedChangeListener(new ReauthOptOutListener(callbacks));
        View closeButton = root.findViewById(R.id.close_button);
        closeButton.setOnClickListener(new CloseClickListener(callbacks));
        View descriptionView = root.findViewById(R.id.description);
        this.descriptionView = (TextView) descriptionView;
        View otherMethodsView = root.findViewById(R.id.other_methods_field);
        this.otherMethodsView = (TextView) otherMethodsView;
        View fingerprintIconView = root.findViewById(R.id.fingerprint_icon);
        this.fingerprintIconView = (ImageView) fingerprintIconView;
        View errorMessageView = root.findViewById(R.id.error_message_field);
        this.errorMessageView = (TextView) errorMessageView;
        View usePasswordView = root.findViewById(R.id.use_password_field);
        this.usePasswordView = (TextView) usePasswordView;
        this.usePasswordView.setOnClickListener(new UsePasswordClickListener(callbacks));
        // Both link texts are built once here, and onPresent only swaps which one is shown.
        otherMethodsSpan = createLinkSpan(R.string.other_methods_suffix);
        usePasswordSpan = createLinkSpan(R.string.use_password_suffix);
    }

    @Override
    public final View getView() {
        return rootView;
    }

    @Override
    public void reset(ItemUnbindEvent scrollEvent) {
        hideErrorViews();
        // Puts back the default grey fingerprint icon whenever the item is unbound.
        fingerprintIconView.setImageResource(R.drawable.quantum_ic_fingerprint_grey600_48);
    }

    @Override
    protected byte[] serializeState(Object data) {
        AuthChallenge authChallenge = (AuthChallenge) data;
        // The state bytes are the challenge's payload, so two challenges with equal payloads
        // serialize alike.
        return authChallenge.payload.toByteArray();
    }

    @Override
    protected void onPresent(InteractionContext context, Object data) {
        AuthChallenge authChallenge = (AuthChallenge) data;
        FormattedString titleText = authChallenge.title;
        // A missing title is formatted from the default instance rather than passed on as null.
        if (titleText == null) {
            titleText = FormattedString.DEFAULT_INSTANCE;
        }
        ErrorToaster.setText(titleView, SpannedTextUtil.format(titleText));
        List<FormattedString> descriptions = authChallenge.descriptions;
        int size = descriptions.size();
        SpannableStringBuilder builder = null;
        // An empty list leaves builder null, so the description text is set to null.
        if (size != 0) {
            builder = new SpannableStringBuilder();
            Iterator<FormattedString> iterator = descriptions.iterator();
            boolean first = true;
            while (iterator.hasNext()) {
                FormattedString str = iterator.next();
                // A separator goes between entries and never before the first, so three
                // descriptions produce two separators.
                if (!first) builder.append(System.getProperty("line.separator"));
                builder.append(ContentFormatter.format(str, accountProvider, true));
                first = false;
            }
        }
        ErrorToaster.setText(descriptionView, builder);
        // The opt-out label comes from optionalText only when flag bit 0x20 is set. Otherwise it
        // is formatted from null.
        if ((authChallenge.flags & 0x20) != 0) {
            FormattedString optText = authChallenge.optionalText;
            if (optText == null) {
                optText = FormattedString.DEFAULT_INSTANCE;
            }
            ErrorToaster.setText(reauthOptOutCheckBox, ContentFormatter.format(optText, accountProvider, false));
        } else {
            ErrorToaster.setText(reauthOptOutCheckBox, ContentFormatter.format(null, accountProvider, false));
        }
        int remainingTries = authChallenge.retryCount;
        boolean showOtherMethods = authChallenge.showOtherMethods;
        // Picks which prebuilt span to show, and so which method code a tap on the link sends.
        if (showOtherMethods) {
            otherMethodsView.setText(otherMethodsSpan);
        } else {
            otherMethodsView.setText(usePasswordSpan);
        }
        // After hiding both views, the failure message and the use-password field are shown, so
        // every present ends with them visible.
        hideErrorViews();
        errorMessageView.setText(resources.getString(R.string.fingerprint_failed));
        ErrorToaster.setVisible(errorMessageView, true);
        ErrorToaster.setVisible(usePasswordView, true);
    }
}
