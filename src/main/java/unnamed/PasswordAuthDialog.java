/*
 * Drives the password re-authentication page. The constructor inflates the layout, styles each
 * text view and hooks the text and attach listeners, and onPresent fills every view from a
 * PasswordAuthRenderer and wires the buttons. submitPassword hands non-empty input to the
 * PasswordVerifier with this object as its callback, and the callback methods report back to the
 * ReauthDialogListener. onPresent must run first, because it sets accountInfo, which
 * submitPassword, fetchAccount and onSuccess read. After a successful check, a timestamp kept from
 * the renderer is stored and an account fetch may follow.
 */
package unnamed;

import anddea.youtube.music.R;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.libraries.youtube.common.ui.CircularImageView;
import com.google.android.libraries.youtube.rendering.ui.spec.typography.YouTubeAppCompatTextView;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PasswordAuthDialog extends RendererPresenter implements PasswordVerificationCallback {
    public final Activity activity;
    public final AccountDataStore accountService;
    public final AccountProvider navigator;
    public final ReauthDialogListener dialogListener;

    public final InteractionLogger eventLogger;

    public final Executor uiExecutor;
    public final Executor backgroundExecutor;
    public final ImageView passwordVisibilityIcon;
    public final EditText passwordField;
    private final IconResolver logoResolver;
    private final ThumbnailBinder avatarRenderer;
    public final View rootView;
    private final PasswordVerifier passwordVerifier;
    private final CircularImageView avatarView;
    private final YouTubeAppCompatTextView dialogTitleView;
    private final YouTubeAppCompatTextView dialogDescriptionView;
    private final YouTubeAppCompatTextView titleView;
    private final YouTubeAppCompatTextView descriptionView;
    private final YouTubeAppCompatTextView passwordTitleView;
    private final View passwordContainer;
    private final View errorContainer;
    private final TextView errorMessageView;
    /**
     * Guards fetchAccount: compareAndSet(false, true) fails while the flag is true, so a second
     * call starts no new fetch.
     */
    public final AtomicBoolean inProgress;
    /**
     * Set in onPresent from the renderer's identity; its account id is read by submitPassword,
     * fetchAccount and onSuccess.
     */
    public AccountIdentity accountInfo;
    public boolean pending;
    /**
     * Both listener fields are assigned in onPresent at the moment the listener is registered on
     * the view tree.
     */
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    public View.OnLayoutChangeListener layoutChangeListener;
    /**
     * Non-null only when onPresent saw the timestamp presence bit; onSuccess then stores this
     * value for the account.
     */
    private Long lastUpdateTime;
    private final ButtonControllerFactory renderer;
    private final ExperimentFlags flags;

    public PasswordAuthDialog(Context context, PasswordVerifier passwordVerifier, Activity activity, InteractionLogger eventLogger, ButtonControllerFactory endpointResolver, Executor uiExecutor, Executor backgroundExecutor, ReauthDialogListener dialogListener, AccountDataStore accountService, TypographyStyler typographyOverrides, ImageLoader imageLoader, IconResolver logoResolver, AccountProvider accountProvider, ExperimentFlags flags, ViewGroup parentView) {
        // Starts false so the first qualifying fetchAccount call can claim it.
        this.inProgress = new AtomicBoolean(false);
        this.dialogListener = dialogListener;
        this.eventLogger = eventLogger;
        this.uiExecutor = uiExecutor;
        this.backgroundExecutor = backgroundExecutor;
        this.passwordVerifier = passwordVerifier;
        this.accountService = accountService;
        this.renderer = endpointResolver;
        this.logoResolver = logoResolver;
        this.navigator = accountProvider;
        this.activity = activity;
        this.flags = flags;
        this.pending = false;
        // Inflated with attachToRoot false, so the view gets the parent's layout params but is not
        // added to it here.
        this.rootView = LayoutInflater.from(context).inflate(R.layout.modal_unicorn_password_auth_layout_modern_type, parentView, false);
        this.avatarView = rootView.findViewById(R.id.avatar);
        this.avatarRenderer = ImageBinderFactory.create(imageLoader, avatarView);
        this.dialogTitleView = rootView.findViewById(R.id.dialog_title);
        // Each styled text view gets its own TypographySpec built from family, size and weight
        // codes and applied through typographyOverrides. The builder is cast to
        // TypographyBuilderImpl because the fields are set there directly.
        TypographyBuilder dialogTitleBuilder = TypographySpec.builder();
        TypographyBuilderImpl dialogTitleBuilderImpl = (TypographyBuilderImpl) dialogTitleBuilder;
        dialogTitleBuilderImpl.family = 2;
        dialogTitleBuilderImpl.size = 3;
        dialogTitleBuilderImpl.weight = 1;
        typographyOverrides.apply(dialogTitleBuilder.build(), context, dialogTitleView);
        this.dialogDescriptionView = rootView.findViewById(R.id.dialog_description);
        TypographyBuilder dialogDescriptionBuilder = TypographySpec.builder();
        TypographyBuilderImpl dialogDescriptionBuilderImpl = (TypographyBuilderImpl) dialogDescriptionBuilder;
        dialogDescriptionBuilderImpl.family = 3;
        dialogDescriptionBuilderImpl.size = 3;
        dialogDescriptionBuilderImpl.weight = 1;
        typographyOverrides.apply(dialogDescriptionBuilder.build(), context, dialogDescriptionView);
        this.titleView = rootView.findViewById(R.id.title);
        TypographyBuilder titleBuilder = TypographySpec.builder();
        TypographyBuilderImpl titleBuilderImpl = (TypographyBuilderImpl) titleBuilder;
        titleBuilderImpl.family = 3;
        titleBuilderImpl.size = 4;
        titleBuilderImpl.weight = 2;
        typographyOverrides.apply(titleBuilder.build(), context, titleView);
        this.descriptionView = rootView.findViewById(R.id.description);
        TypographyBuilder descriptionBuilder = TypographySpec.builder();
        TypographyBuilderImpl descriptionBuilderImpl = (TypographyBuilderImpl) descriptionBuilder;
        descriptionBuilderImpl.family = 3;
        descriptionBuilderImpl.size = 2;
        descriptionBuilderImpl.weight = 1;
        typographyOverrides.apply(descriptionBuilder.build(), context, descriptionView);
        this.passwordVisibilityIcon = rootView.findViewById(R.id.password_visibility_icon);
        this.passwordContainer = rootView.findViewById(R.id.password_container);
        this.passwordTitleView = rootView.findViewById(R.id.password_title);
        TypographyBuilder passwordTitleBuilder = TypographySpec.builder();
        TypographyBuilderImpl passwordTitleBuilderImpl = (TypographyBuilderImpl) passwordTitleBuilder;
        passwordTitleBuilderImpl.family = 3;
        passwordTitleBuilderImpl.size = 2;
        passwordTitleBuilderImpl.weight = 2;
        typographyOverrides.apply(passwordTitleBuilder.build(), context, passwordTitleView);
        this.passwordField = rootView.findViewById(R.id.password_field);
        // Every edit to the password field goes through a PasswordTextWatcher that holds this
        // dialog.
        passwordField.addTextChangedListener(new PasswordTextWatcher(this));
        this.errorContainer = rootView.findViewById(R.id.error_container);
        this.errorMessageView = rootView.findViewById(R.id.error_message_field);
        TypographyBuilder errorMessageBuilder = TypographySpec.builder();
        TypographyBuilderImpl errorMessageBuilderImpl = (TypographyBuilderImpl) errorMessageBuilder;
        errorMessageBuilderImpl.family = 3;
        errorMessageBuilderImpl.size = 2;
        errorMessageBuilderImpl.weight = 1;
        // The error message and forgot-password views are cast to the typed compat text view class
        // for styling, so the layout must declare them with that type.
        typographyOverrides.apply(errorMessageBuilder.build(), context, (YouTubeAppCompatTextView) errorMessageView);
        View forgotPasswordView = rootView.findViewById(R.id.forgot_password_field);
        TypographyBuilder forgotPasswordBuilder = TypographySpec.builder();
        TypographyBuilderImpl forgotPasswordBuilderImpl = (TypographyBuilderImpl) forgotPasswordBuilder;
        forgotPasswordBuilderImpl.family = 4;
        forgotPasswordBuilderImpl.size = 3;
        forgotPasswordBuilderImpl.weight = 1;
        typographyOverrides.apply(forgotPasswordBuilder.build(), context, (YouTubeAppCompatTextView) forgotPasswordView);
        // Registered once here, for the life of the root view, rather than on each presentation.
        this.rootView.addOnAttachStateChangeListener(new ScrollViewDetachListener(this));
    }

    /**
     * Static so a store failure callback can call it without a dialog instance. It only logs; the
     * dialog result was already reported in onSuccess.
     */
    static void logTimestampStoreFailure(Throwable e) {
        SheetLogger.logError("Failed to store last password update timestamp for child", e);
    }

    /**
     * Empties the field and hides the error UI; it runs on reset and again at the start of every
     * presentation.
     */
    private final void resetPasswordField() {
        this.passwordField.setText("");
        setErrorState(false);
    }

    @Override
    public final View getView() {
        return this.rootView;
    }

    @Override
    public final void reset(ItemUnbindEvent itemUnbindEvent) {
        resetPasswordField();
        setErrorState(false);
    }

    @Override
    protected final byte[] serializeState(Object data) {
        return null;
    }

    @Override
    protected final void onPresent(InteractionContext interactionContext, Object data) {
        PasswordAuthRenderer authRenderer = (PasswordAuthRenderer) data;
        InteractionLogger interactionLogger = this.eventLogger;
        // The three element objects created below are also handed to the click listeners, so later
        // clicks log against them.
        interactionLogger.attachPage(VisualElementType.page(281332), null, null);
        FallbackVisualElement cancelButtonElement = new FallbackVisualElement(VisualElementType.element(281329));
        interactionLogger.logVisibility(cancelButtonElement);
        FallbackVisualElement authenticateButtonElement = new FallbackVisualElement(VisualElementType.element(281328));
        interactionLogger.logVisibility(authenticateButtonElement);
        FallbackVisualElement alternativeButtonElement = new FallbackVisualElement(VisualElementType.element(281327));
        interactionLogger.logVisibility(alternativeButtonElement);
        // Extension unwrapping pattern used throughout: a missing extension set falls back to the
        // default instance, a missing field yields the extension's default value, and otherwise
        // the stored field is converted.
        ExtensionSet renderers = authRenderer.accountRenderer;
        if (renderers == null) {
            renderers = DefaultRendererInstance.DEFAULT_INSTANCE;
        }
        ExtensionDescriptor extension = ProtoLiteMessage.checkIsLite(AccountItemRendererProto.accountItemRenderer);
        renderers.verifyExtension(extension);
        Object value = renderers.extensions.getField(extension.descriptor);
        AccountItemRenderer accountInfoRenderer = (AccountItemRenderer) (value == null ? extension.defaultValue : extension.fromFieldValue(value));
        ExtensionSet signInRenderers = authRenderer.signInRenderer;
        if (signInRenderers == null) {
            signInRenderers = DefaultRendererInstance.DEFAULT_INSTANCE;
        }
        ExtensionDescriptor signInExtension = ProtoLiteMessage.checkIsLite(ReauthDialogSignInRenderer.reauthDialogSignInRenderer);
        signInRenderers.verifyExtension(signInExtension);
        Object signInValue = signInRenderers.extensions.getField(signInExtension.descriptor);
        ReauthDialogSignInRenderer reauthDialogSignInRenderer = (ReauthDialogSignInRenderer) (signInValue == null ? signInExtension.defaultValue : signInExtension.fromFieldValue(signInValue));
        if (reauthDialogSignInRenderer == null) {
            SheetLogger.logError("ReauthDialogSignInRenderer is null in onPresent.", null);
            this.dialogListener.dismiss();
            return;
        }
        AccountIdentityProto wrappedAccountRenderer = authRenderer.accountIdentity;
        if (wrappedAccountRenderer == null) {
            wrappedAccountRenderer = AccountIdentityProto.DEFAULT_INSTANCE;
        }
        this.accountInfo = AccountIdentity.fromProto(wrappedAccountRenderer);
        // Bit 8 marks a last password update timestamp. It is kept for onSuccess, a lookup for
        // this account is started, and its callbacks run on uiExecutor. This branch leaves the
        // root view's visibility alone, while the else branch makes it visible at once.
        if ((authRenderer.presenceBits & 8) != 0) {
            this.lastUpdateTime = authRenderer.lastPasswordUpdateTimestamp;
            String accountName = ((AccountIdentityImpl) accountInfo).accountId;
            TimestampLookupRequest request = new TimestampLookupRequest(accountName);
            ListenableFuture future = this.accountService.lookup(request);
            TimestampLookupFailureCallback onFailure = new TimestampLookupFailureCallback(this);
            FutureUtils.addCallback(future, uiExecutor, onFailure, new TimestampLookupSuccessCallback(this, authRenderer));
        } else {
            this.rootView.setVisibility(View.VISIBLE);
        }
        View rootView = this.rootView;
        ImageView googleLogo = rootView.findViewById(R.id.google_logo);
        IconData logoRenderer = reauthDialogSignInRenderer.logoIcon;
        if (logoRenderer == null) {
            logoRenderer = IconData.DEFAULT_INSTANCE;
        }
        // An unknown icon number maps to UNKNOWN, so loadLogo always receives a non-null type.
        IconType logoIconType = IconType.forNumber(logoRenderer.c);
        loadLogo(logoIconType == null ? IconType.UNKNOWN : logoIconType, googleLogo);
        YouTubeAppCompatTextView dialogTitleTextView = this.dialogTitleView;
        FormattedString dialogTitle = reauthDialogSignInRenderer.title;
        if (dialogTitle == null) {
            dialogTitle = FormattedString.DEFAULT_INSTANCE;
        }
        dialogTitleTextView.setText(SpannedTextUtil.toSpanned(dialogTitle));
        YouTubeAppCompatTextView dialogDescriptionTextView = this.dialogDescriptionView;
        FormattedString description = reauthDialogSignInRenderer.description;
        if (description == null) {
            description = FormattedString.DEFAULT_INSTANCE;
        }
        dialogDescriptionTextView.setText(SpannedTextUtil.toSpanned(description));
        ThumbnailBinder thumbnailBinder = this.avatarRenderer;
        ProfilePhotoRenderer thumbnailRenderer = accountInfoRenderer.thumbnail;
        if (thumbnailRenderer == null) {
            thumbnailRenderer = ProfilePhotoRenderer.DEFAULT_INSTANCE;
        }
        thumbnailBinder.setThumbnail(thumbnailRenderer);
        YouTubeAppCompatTextView accountTitleTextView = this.titleView;
        FormattedString accountTitle = accountInfoRenderer.title;
        if (accountTitle == null) {
            accountTitle = FormattedString.DEFAULT_INSTANCE;
        }
        accountTitleTextView.setText(SpannedTextUtil.toSpanned(accountTitle));
        YouTubeAppCompatTextView accountDescriptionTextView = this.descriptionView;
        FormattedString accountDescription = accountInfoRenderer.subtitle;
        if (accountDescription == null) {
            accountDescription = FormattedString.DEFAULT_INSTANCE;
        }
        accountDescriptionTextView.setText(SpannedTextUtil.toSpanned(accountDescription));
        YouTubeAppCompatTextView passwordTextView = this.passwordTitleView;
        FormattedString passwordPlaceholderText = reauthDialogSignInRenderer.passwordTitle;
        if (passwordPlaceholderText == null) {
            passwordPlaceholderText = FormattedString.DEFAULT_INSTANCE;
        }
        passwordTextView.setText(SpannedTextUtil.toSpanned(passwordPlaceholderText));
        // Clears text and error state left from an earlier presentation before any listeners are
        // wired.
        resetPasswordField();
        IconData revealIconRenderer = reauthDialogSignInRenderer.showPasswordIcon;
        if (revealIconRenderer == null) {
            revealIconRenderer = IconData.DEFAULT_INSTANCE;
        }
        IconData hideIconRenderer = reauthDialogSignInRenderer.hidePasswordIcon;
        if (hideIconRenderer == null) {
            hideIconRenderer = IconData.DEFAULT_INSTANCE;
        }
        // Bit 1 must be set on both icons for the toggle to appear; if either is missing, the eye
        // icon is hidden and gets no click listener. Otherwise it starts with the reveal icon and
        // the show-password label as its content description, and the listener receives both icon
        // and label pairs to switch between.
        if ((revealIconRenderer.presenceBits & 1) == 0 || (hideIconRenderer.presenceBits & 1) == 0) {
            this.passwordVisibilityIcon.setVisibility(View.GONE);
        } else {
            this.passwordVisibilityIcon.setVisibility(View.VISIBLE);
            IconType iconType = IconType.forNumber(revealIconRenderer.c);
            loadLogo(iconType == null ? IconType.UNKNOWN : iconType, this.passwordVisibilityIcon);
            FormattedString eyeHiddenLabel = reauthDialogSignInRenderer.showPasswordLabel;
            if (eyeHiddenLabel == null) {
                eyeHiddenLabel = FormattedString.DEFAULT_INSTANCE;
            }
            Spanned eyeHiddenText = SpannedTextUtil.toSpanned(eyeHiddenLabel);
            FormattedString eyeVisibleLabel = reauthDialogSignInRenderer.hidePasswordLabel;
            if (eyeVisibleLabel == null) {
                eyeVisibleLabel = FormattedString.DEFAULT_INSTANCE;
            }
            Spanned eyeVisibleText = SpannedTextUtil.toSpanned(eyeVisibleLabel);
            this.passwordVisibilityIcon.setContentDescription(eyeHiddenText);
            this.passwordVisibilityIcon.setOnClickListener(new PasswordVisibilityClickListener(this, hideIconRenderer, eyeVisibleText, revealIconRenderer, eyeHiddenText));
        }
        // The keyboard editor action is handled with the same element object that the confirm
        // handler receives.
        this.passwordField.setOnEditorActionListener(new PasswordEditorActionListener(this, alternativeButtonElement));
        View forgotPasswordView = rootView.findViewById(R.id.forgot_password_field);
        ExtensionSet forgotPasswordButtonRenderer = reauthDialogSignInRenderer.forgotPasswordButton;
        if (forgotPasswordButtonRenderer == null) {
            forgotPasswordButtonRenderer = DefaultRendererInstance.DEFAULT_INSTANCE;
        }
        ExtensionDescriptor forgotPasswordExtension = ProtoLiteMessage.checkIsLite(ButtonExtensions.BUTTON);
        forgotPasswordButtonRenderer.verifyExtension(forgotPasswordExtension);
        Object forgotPasswordValue = forgotPasswordButtonRenderer.extensions.getField(forgotPasswordExtension.descriptor);
        Object buttonRenderer = forgotPasswordValue == null ? forgotPasswordExtension.defaultValue : forgotPasswordExtension.fromFieldValue(forgotPasswordValue);
        ButtonControllerFactory endpointResolver = this.renderer;
        ButtonController forgotPasswordButton = endpointResolver.create((TextView) forgotPasswordView);
        ButtonRenderer forgotPasswordRenderer = (ButtonRenderer) buttonRenderer;
        forgotPasswordButton.bind(forgotPasswordRenderer, null);
        FormattedString forgotPasswordText = forgotPasswordRenderer.text;
        if (forgotPasswordText == null) {
            forgotPasswordText = FormattedString.DEFAULT_INSTANCE;
        }
        // This runs after the controller's bind, so the text set here replaces whatever bind put
        // on the view. When there are runs, only the first run's text is shown, underlined if that
        // run says so. Example: runs "Forgot password?" (underlined) and "Help" show just the
        // underlined "Forgot password?". With no runs, the plain text field is used.
        if (forgotPasswordText.runs.size() > 0) {
            FormattedString forgotPasswordFormattedText = forgotPasswordRenderer.text;
            if (forgotPasswordFormattedText == null) {
                forgotPasswordFormattedText = FormattedString.DEFAULT_INSTANCE;
            }
            TextRun firstRun = (TextRun) forgotPasswordFormattedText.runs.get(0);
            SpannableString firstRunText = new SpannableString(firstRun.text);
            if (firstRun.underline) {
                firstRunText.setSpan(new UnderlineSpan(), 0, firstRunText.length(), 0);
            }
            YouTubeAppCompatTextView bindableView = (YouTubeAppCompatTextView) forgotPasswordView;
            bindableView.setText(firstRunText);
        } else {
            YouTubeAppCompatTextView bindableView = (YouTubeAppCompatTextView) forgotPasswordView;
            FormattedString forgotPasswordSimpleText = forgotPasswordRenderer.text;
            if (forgotPasswordSimpleText == null) {
                forgotPasswordSimpleText = FormattedString.DEFAULT_INSTANCE;
            }
            bindableView.setText(forgotPasswordSimpleText.text);
        }
        forgotPasswordView.setOnClickListener(new ForgotPasswordClickListener(this, cancelButtonElement, forgotPasswordRenderer));
        FormattedString errorMessage = reauthDialogSignInRenderer.errorMessage;
        if (errorMessage == null) {
            errorMessage = FormattedString.DEFAULT_INSTANCE;
        }
        this.errorMessageView.setText(SpannedTextUtil.toSpanned(errorMessage));
        ImageView errorIcon = rootView.findViewById(R.id.error_icon);
        // The error icon is tinted with the theme's error color attribute before its drawable is
        // loaded.
        errorIcon.setColorFilter(ThemeAttributeResolver.resolveColor(rootView.getContext(), R.attr.ytErrorIndicator));
        IconData errorRenderer = reauthDialogSignInRenderer.errorIcon;
        if (errorRenderer == null) {
            errorRenderer = IconData.DEFAULT_INSTANCE;
        }
        IconType iconTypeError = IconType.forNumber(errorRenderer.c);
        loadLogo(iconTypeError == null ? IconType.UNKNOWN : iconTypeError, errorIcon);
        // Cancel and confirm buttons follow the same steps: create a controller on the button
        // view, bind it to its button extension with the usual default fallback, then give it a
        // click handler holding this dialog.
        ButtonController cancelButton = endpointResolver.create((TextView) rootView.findViewById(R.id.cancel_button));
        ExtensionSet cancelButtonRenderer = reauthDialogSignInRenderer.cancelButton;
        if (cancelButtonRenderer == null) {
            cancelButtonRenderer = DefaultRendererInstance.DEFAULT_INSTANCE;
        }
        ExtensionDescriptor cancelExtension = ProtoLiteMessage.checkIsLite(ButtonExtensions.BUTTON);
        cancelButtonRenderer.verifyExtension(cancelExtension);
        Object cancelValue = cancelButtonRenderer.extensions.getField(cancelExtension.descriptor);
        Object cancelRenderer = cancelValue == null ? cancelExtension.defaultValue : cancelExtension.fromFieldValue(cancelValue);
        cancelButton.bind((ButtonRenderer) cancelRenderer, null);
        cancelButton.clickHandler = new CancelClickHandler(this, authenticateButtonElement);
        ButtonController confirmButton = endpointResolver.create((TextView) rootView.findViewById(R.id.confirm_button));
        ExtensionSet confirmButtonRenderer = reauthDialogSignInRenderer.confirmButton;
        if (confirmButtonRenderer == null) {
            confirmButtonRenderer = DefaultRendererInstance.DEFAULT_INSTANCE;
        }
        ExtensionDescriptor confirmExtension = ProtoLiteMessage.checkIsLite(ButtonExtensions.BUTTON);
        confirmButtonRenderer.verifyExtension(confirmExtension);
        Object confirmValue = confirmButtonRenderer.extensions.getField(confirmExtension.descriptor);
        Object confirmRenderer = confirmValue == null ? confirmExtension.defaultValue : confirmExtension.fromFieldValue(confirmValue);
        confirmButton.bind((ButtonRenderer) confirmRenderer, null);
        confirmButton.clickHandler = new ConfirmClickHandler(this, alternativeButtonElement);
        // Added on every presentation; the field holds the most recently added instance.
        this.layoutChangeListener = new DialogLayoutChangeListener(this, rootView);
        rootView.addOnLayoutChangeListener(this.layoutChangeListener);
        ScrollView scrollView = rootView.findViewById(R.id.unicorn_password_auth_scroll_view);
        View dividerView = rootView.findViewById(R.id.divider_view);
        // The divider listener is registered only when both the scroll view and the divider exist
        // in the inflated layout.
        if (scrollView != null && dividerView != null) {
            this.layoutListener = new DividerVisibilityListener(scrollView, dividerView);
            ViewTreeObserver observer = scrollView.getViewTreeObserver();
            ViewTreeObserver.OnGlobalLayoutListener layoutListener = this.layoutListener;
            // Calling getClass() here throws if the listener is null, so a null never reaches
            // addOnGlobalLayoutListener.
            layoutListener.getClass();
            observer.addOnGlobalLayoutListener(layoutListener);
        }
    }

    /**
     * Switches the field border and the error container together. On error it also hides the
     * keyboard and moves focus to the message view; with false only the border and visibility
     * change.
     */
    public final void setErrorState(boolean isError) {
        // true != isError is just !isError: false picks the normal border and GONE, and true picks
        // the error border and VISIBLE.
        int backgroundRes = true != isError ? R.drawable.text_field_border : R.drawable.text_field_border_error;
        this.passwordContainer.setBackgroundResource(backgroundRes);
        int visibility = true != isError ? View.GONE : View.VISIBLE;
        this.errorContainer.setVisibility(visibility);
        if (isError) {
            ErrorToaster.hideKeyboard(this.passwordField);
            this.errorMessageView.requestFocus();
        }
    }

    /**
     * One icon type maps straight to a bundled color drawable. Any other type goes through
     * logoResolver, where 0 means no drawable, and then the view keeps its current image.
     */
    public final void loadLogo(IconType icon, ImageView view) {
        if (icon == IconType.GOOGLE_LOGO) {
            view.setImageResource(R.drawable.product_logo_googleg_color_48);
            return;
        }
        int resource = logoResolver.getDrawableResId(icon);
        if (resource == 0) {
            return;
        }
        view.setImageResource(resource);
    }

    /**
     * Starts at most one account fetch, and only when the experiment flag is on and compareAndSet
     * claims inProgress; both must hold. The account id must pass checkNotEmpty before the request
     * is built. Callbacks run on backgroundExecutor, and isRetry is passed to the success
     * callback.
     */
    public final void fetchAccount(boolean isRetry) {
        if (flags.getBoolean(45759000L, false) && inProgress.compareAndSet(false, true)) {
            String accountName = ((AccountIdentityImpl) accountInfo).accountId;
            DurationConverter.checkNotEmpty(accountName);
            AccountFetchRequest request = new AccountFetchRequest(accountName);
            ListenableFuture future = this.accountService.fetch(request);
            AccountFetchFailureCallback onFailure = new AccountFetchFailureCallback(this);
            AccountFetchSuccessCallback onSuccess = new AccountFetchSuccessCallback(this, isRetry);
            FutureUtils.addCallback(future, backgroundExecutor, onFailure, onSuccess);
        }
    }

    /**
     * Empty input is never sent to the verifier, but the field is cleared either way, so the typed
     * text does not stay in the view after a submit.
     */
    public final void submitPassword() {
        EditText editText = passwordField;
        Editable password = editText.getText();
        Object value = password.toString();
        if (((String) value).length() > 0) {
            passwordVerifier.verify((String) value, accountInfo, this);
        }
        editText.setText("");
    }

    /**
     * Every click is logged with the generic click gesture type and no extra data.
     */
    public final void logClick(FallbackVisualElement element) {
        eventLogger.logInteraction(GestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, element, null);
    }

    /**
     * Reports result 2 to the listener; RetryRunnable reports the same code when limited retries
     * are used up.
     */
    @Override
    public final void onCancel() {
        dialogListener.onResult(2);
    }

    @Override
    public final void onAuthenticate() {
        // Logs this element, then hands AuthenticateRunnable to uiExecutor, so the follow-up work
        // runs on that executor and not on the thread that called back.
        FallbackVisualElement authenticateButtonElement = new FallbackVisualElement(VisualElementType.element(281330));
        eventLogger.logVisibility(authenticateButtonElement);
        AuthenticateRunnable verifyPasswordRunnable = new AuthenticateRunnable(this);
        uiExecutor.execute(verifyPasswordRunnable);
    }

    @Override
    public final void onSuccess() {
        FallbackVisualElement elementReady = new FallbackVisualElement(VisualElementType.element(281331));
        eventLogger.logVisibility(elementReady);
        dialogListener.onResult(1);
        Long timeMillis = this.lastUpdateTime;
        if (timeMillis != null) {
            String accountName = ((AccountIdentityImpl) accountInfo).accountId;
            TimestampStoreRequest request = new TimestampStoreRequest(accountName, (long) timeMillis);
            ListenableFuture future = this.accountService.store(request);
            TimestampStoreFailureCallback onFailure = new TimestampStoreFailureCallback();
            TimestampStoreSuccessCallback onSuccess = new TimestampStoreSuccessCallback();
            FutureUtils.addCallback(future, backgroundExecutor, onFailure, onSuccess);
        }
        fetchAccount(false);
    }
}
