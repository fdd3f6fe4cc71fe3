/*
 * Hosts the re-authentication page in a full-size FrameLayout and adds a biometric prompt to it.
 * onPresent unwraps a ReauthPageRenderer from the ReauthPromptData, binds it to the
 * ReauthPagePresenter, adds that presenter's view, and asks AuthCaseAccountResolver for an account
 * based on the auth case. showFingerprintPrompt runs at once when no future comes back, or through
 * the future's callbacks otherwise. It picks the account and display name, and only when
 * biometrics or a device credential are available does it build the prompt, start it and show a
 * tappable fingerprint icon.
 */
package unnamed;

import anddea.youtube.music.R;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class ReauthContainer extends RendererPresenter implements BiometricCallback {
    private final Resources resources;
    private final IdentityProvider identityProvider;
    private final AccountDetailsLookup accountDetailsLookup;
    private final AuthCaseAccountResolver accountResolver;
    private final BiometricHelper biometricHelper;
    private final ReauthPagePresenter contentPresenter;
    private final FrameLayout frameLayout;
    public final Context context;
    public final HostFragment fragmentManager;
    public final ReauthDialogListener listener;
    public final Handler handler;
    public final BiometricPromptController biometricController;

    public ReauthContainer(Context context, IdentityProvider identityProvider, AccountDetailsLookup accountDetailsLookup, AuthCaseAccountResolver accountResolver, Activity activity, Handler handler, ReauthPagePresenterFactory viewPresenterFactoryProvider, BiometricHelper biometricHelper, ReauthDialogListener listener, HostFragment fragmentManager) {
        this.context = context;
        resources = activity.getResources();
        this.identityProvider = identityProvider;
        this.accountDetailsLookup = accountDetailsLookup;
        this.accountResolver = accountResolver;
        this.listener = listener;
        this.handler = handler;
        this.biometricHelper = biometricHelper;
        this.fragmentManager = fragmentManager;
        frameLayout = new FrameLayout(context);
        // -1 is MATCH_PARENT, so the frame fills its parent in both directions.
        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        // The page presenter gets this frame as its parent and the same listener, so page events
        // reach the same ReauthDialogListener.
        contentPresenter = viewPresenterFactoryProvider.create(listener, frameLayout);
        Executor executor = ContextExecutors.mainExecutor(context);
        // The prompt controller uses the context's main executor and receives this object as its
        // BiometricCallback.
        biometricController = new BiometricPromptController(biometricHelper, fragmentManager, executor, this);
    }

    @Override
    public final View getView() {
        return frameLayout;
    }

    @Override
    public final void reset(ItemUnbindEvent itemUnbindEvent) {
        contentPresenter.reset(itemUnbindEvent);
    }

    @Override
    protected final byte[] serializeState(Object data) {
        return null;
    }

    @Override
    protected final void onPresent(InteractionContext interactionContext, Object data) {
        ReauthPromptData dataWrap = (ReauthPromptData) data;
        ExtensionSet renderers = dataWrap.pageRenderer;
        if (renderers == null) {
            renderers = DefaultRendererInstance.DEFAULT_INSTANCE;
        }
        ExtensionDescriptor extension = ProtoLiteMessage.checkIsLite(ReauthPageRenderer.reauthPageRenderer);
        renderers.verifyExtension(extension);
        Object value = renderers.extensions.getField(extension.descriptor);
        ReauthPageRenderer parallaxPageRenderer = (ReauthPageRenderer) (value == null ? extension.defaultValue : extension.fromFieldValue(value));
        ReauthPagePresenter parallaxPagePresenter = this.contentPresenter;
        parallaxPagePresenter.bind(parallaxPageRenderer);
        frameLayout.addView(parallaxPagePresenter.view);
        if ((parallaxPageRenderer.presenceBits & 1024) != 0) {
            AuthCase authCase = AuthCase.forNumber(parallaxPageRenderer.authCase);
            if (authCase == null) {
                authCase = AuthCase.AUTH_CASE_ENUMS_UNKNOWN;
            }
            int authCase2 = authCase.ordinal();
        }
        AuthCaseAccountResolver fingerprintHelperFactory = this.accountResolver;
        // The auth case number is read again here; an unknown value becomes
        // AUTH_CASE_ENUMS_UNKNOWN before it is passed to the resolver.
        AuthCase authCase3 = AuthCase.forNumber(parallaxPageRenderer.authCase);
        if (authCase3 == null) {
            authCase3 = AuthCase.AUTH_CASE_ENUMS_UNKNOWN;
        }
        ListenableFuture fingerprintFuture = fingerprintHelperFactory.resolve(authCase3);
        // A null future means there is nothing to wait for, so the prompt is set up at once with
        // no account. Otherwise both callbacks receive this container, and the success callback
        // also gets the prompt data and page renderer.
        if (fingerprintFuture != null) {
            AccountResolveFailureCallback onFailure = new AccountResolveFailureCallback(this);
            AccountResolveSuccessCallback onSuccess = new AccountResolveSuccessCallback(this, dataWrap, parallaxPageRenderer);
            FutureUtils.addCallback(fingerprintFuture, InlineExecutor.INSTANCE, onFailure, onSuccess);
        } else {
            showFingerprintPrompt(dataWrap, null, parallaxPageRenderer);
        }
    }

    /**
     * The account is chosen in this order: the given account if non-null, else the renderer's
     * identity when bit 256 is set, else the identity provider's current identity.
     */
    public final void showFingerprintPrompt(ReauthPromptData dataWrap, AccountIdentity accountInfo, ReauthPageRenderer parallaxPageRenderer) {
        if (accountInfo == null) {
            if ((parallaxPageRenderer.presenceBits & 256) != 0) {
                AccountIdentityProto wrappedAccountRenderer = parallaxPageRenderer.accountIdentity;
                if (wrappedAccountRenderer == null) {
                    wrappedAccountRenderer = AccountIdentityProto.DEFAULT_INSTANCE;
                }
                accountInfo = AccountIdentity.fromProto(wrappedAccountRenderer);
            } else {
                accountInfo = (AccountIdentity) identityProvider.getIdentity();
            }
        }
        AccountDetails accountDetails = this.accountDetailsLookup.getDetails(accountInfo);
        AccountItemRenderer accountInfoRenderer = null;
        // The subtitle name comes from the renderer's account item title when bit 512 is set, else
        // from the AccountDetails display name for the chosen account. Example: bit 512 set with
        // title "Account A" gives "Account A", even if the details hold another name.
        if ((parallaxPageRenderer.presenceBits & 512) != 0) {
            ExtensionSet renderers = parallaxPageRenderer.accountRenderer;
            if (renderers == null) {
                renderers = DefaultRendererInstance.DEFAULT_INSTANCE;
            }
            ExtensionDescriptor extension = ProtoLiteMessage.checkIsLite(AccountItemRendererProto.accountItemRenderer);
            renderers.verifyExtension(extension);
            Object value = renderers.extensions.getField(extension.descriptor);
            accountInfoRenderer = (AccountItemRenderer) (value == null ? extension.defaultValue : extension.fromFieldValue(value));
        }
        String accountName = null;
        if (accountInfoRenderer != null) {
            FormattedString headerTitle = accountInfoRenderer.title;
            if (headerTitle == null) {
                headerTitle = FormattedString.DEFAULT_INSTANCE;
            }
            accountName = SpannedTextUtil.toSpanned(headerTitle).toString();
        } else {
            String accountDisplayName = accountDetails.displayName;
            accountName = accountDisplayName;
        }
        BiometricHelper fingerprintDialogHelper = this.biometricHelper;
        // The prompt is built only when BiometricAvailability reports 0 or a device credential is
        // available; if neither holds, nothing is started and the fingerprint icon is left
        // unchanged.
        if (BiometricAvailability.from(fingerprintDialogHelper.context).checkAvailability() == 0 || fingerprintDialogHelper.isDeviceCredentialAvailable()) {
            String fingerprintDialogSubtitle;
            // The prompt title is the prompt data's own title when its bit 2 is set, else the page
            // description; the account name becomes the subtitle.
            if ((dataWrap.presenceBits & 2) != 0) {
                FormattedString fingerprintDialogDescription = dataWrap.promptTitle;
                if (fingerprintDialogDescription == null) {
                    fingerprintDialogDescription = FormattedString.DEFAULT_INSTANCE;
                }
                fingerprintDialogSubtitle = SpannedTextUtil.toSpanned(fingerprintDialogDescription).toString();
            } else {
                FormattedString description = parallaxPageRenderer.description;
                if (description == null) {
                    description = FormattedString.DEFAULT_INSTANCE;
                }
                fingerprintDialogSubtitle = SpannedTextUtil.toSpanned(description).toString();
            }
            PromptInfoBuilder dialogBuilder = new PromptInfoBuilder();
            dialogBuilder.title = fingerprintDialogSubtitle;
            dialogBuilder.subtitle = accountName;
            // A device credential is allowed only when bit 4 is set, the data asks for it and the
            // helper has one. Otherwise a cancel negative button is set, so the prompt always gets
            // exactly one of the two.
            if ((dataWrap.presenceBits & 4) != 0 && dataWrap.allowDeviceCredential && fingerprintDialogHelper.isDeviceCredentialAvailable()) {
                dialogBuilder.deviceCredentialAllowed = true;
            } else {
                dialogBuilder.negativeButtonText = this.resources.getString(android.R.string.cancel);
            }
            // The prompt starts right away, and the icon's click listener is given this container
            // and the same builder.
            this.biometricController.authenticate(dialogBuilder.build());
            ReauthPagePresenter parallaxPagePresenter = this.contentPresenter;
            FingerprintIconClickListener unlockFingerprintCallback = new FingerprintIconClickListener(this, dialogBuilder);
            ImageView fingerprintIconView = parallaxPagePresenter.fingerprintIcon;
            fingerprintIconView.setImageResource(R.drawable.quantum_ic_fingerprint_grey600_48);
            fingerprintIconView.setOnClickListener(unlockFingerprintCallback);
            fingerprintIconView.setVisibility(View.VISIBLE);
            Resources resources = parallaxPagePresenter.resources;
            TextView hintTextView = parallaxPagePresenter.hintView;
            // Only the right padding changes, set to the biometric icon size, which leaves room on
            // the hint for the icon that is now visible.
            hintTextView.setPadding(
                    hintTextView.getPaddingLeft(),
                    hintTextView.getPaddingTop(),
                    resources.getDimensionPixelSize(R.dimen.biometric_icon_size),
                    hintTextView.getPaddingBottom());
        }
    }
}
