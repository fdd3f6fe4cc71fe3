/*
 * Builds a bottom-anchored comment or reply composer from proto renderers passed in the fragment
 * arguments, then keeps its send, timestamp, emoji and dismiss controls in step with the typed
 * text. onCreate parses the arguments and the account's comment flags into fields. onCreateView
 * inflates one of two layouts, binds those fields to views, attaches text watchers and subscribes
 * to repository streams when video reply or the dismiss button is enabled. onStart then sizes,
 * positions and styles the window. onCreate must run before onCreateView, because the layout
 * choice and every binding read what it stores; the subscriptions live in a Disposables that
 * onDestroyView clears.
 */
package unnamed;

import anddea.youtube.music.R;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;

import java.util.regex.Pattern;

/** Dialog fragment for writing a comment; handles the text, profile photo and keyboard. */
public final class CommentDialog extends BaseDialogFragment implements DialogInterface.OnShowListener, CommentInput {
    /**
     * isEmptyComment calls find() on this, which succeeds only when the whole text is whitespace:
     * "  \n" matches, " a " does not.
     */
    private static final Pattern EMPTY_COMMENT_PATTERN = Pattern.compile("^\\s*$");
    /**
     * This pattern and the next one are passed as source strings to replaceAll to trim a comment
     * at both ends before comparing it with lastText, so "  hi \n" becomes "hi".
     */
    private static final Pattern LEADING_WHITESPACE_PATTERN = Pattern.compile("^\\s*");
    private static final Pattern TRAILING_WHITESPACE_PATTERN = Pattern.compile("\\s*$");
    /**
     * Inflates the layout, loads drawables and resolves theme colors; it is read in onCreateView,
     * onStart and updateTimestampButton, so it must be set before the view is created.
     */
    public Context context;
    public DialogInterface.OnDismissListener dismissListener;
    public DialogInterface.OnShowListener showListener;
    public int mode;

    // UI elements
    public EditText commentEditText;
    public View progressBar;
    public ImageView emojiToggleButton;
    public View dismissButton;
    private View rootView;
    private ProfilePhotoRenderer profilePhotoRenderer;
    private ImageView profilePhoto;
    private ImageView profilePhotoCompact;
    private ZeroStepRenderer zeroStepRenderer;
    private TextView headerText;
    private TextView footerText;
    private View footerDivider;
    /**
     * Created by commentTextWatcherFactory in onCreateView; until then notifyTextWatcher does
     * nothing.
     */
    private TextWatcher textWatcher;
    private ImageView sendButton;
    private EmojiPickerRenderer emojiPickerRenderer;

    public DialogInterface.OnCancelListener cancelListener;

    private View actionsView;
    private ImageView videoReplyButton;
    private ImageView timestampButton;
    /**
     * Taken from the "retry" argument. It is passed to setComment as the send-button flag and,
     * when true, stops onShow from logging the zero-step impression.
     */
    private boolean retryOnStart;

    public View commentWrapper;
    public CommentDialogPresenter commentDialogPresenter;
    public ViewBinder viewBinder;

    /**
     * Stays null unless the arguments carry "comment_text"; setComment ignores null or empty text,
     * so the editor then starts blank.
     */
    private CharSequence initialComment;
    /**
     * Created fresh in each onCreateView and cleared in onDestroyView, so subscriptions never
     * outlive the view.
     */
    private Disposables disposables;
    public AccountSettings commentSource;

    private ButtonRenderer cameraButtonRenderer;
    private ButtonRenderer emojiPickerButtonRenderer;

    private CommentDialogRenderer commentDialogRenderer;
    private ReplyDialogRenderer replyDialogRenderer;
    private Spanned captionText;
    private Spanned hintText;
    private TextView captionTextView;
    private View captionDivider;

    public IconResolver iconResolver;
    public ImageLoader imageLoader;
    public InteractionLogger loggingScreen;
    /**
     * Set in onCreate from the account's comment flags; a missing comment data or flags message
     * leaves it false.
     */
    private boolean isCompact;
    /**
     * True only when the account flag and at least one renderer both allow video reply.
     */
    private boolean videoReplyEnabled;
    /**
     * Selects the layout variant in onCreateView and the transparent window mode in onStart.
     */
    private boolean dismissButtonEnabled;
    public Runnable dismissAction;
    public Runnable showAction;
    /**
     * Trimmed baseline text that hasUnsavedChanges compares against; onCreateView resets it to
     * empty and setComment may replace it.
     */
    private String lastText;
    public String commentId;
    public AccountProvider accountProvider;
    /**
     * Holds the last value resolved by updateSendButton, and isSubmitDisabled returns it
     * unchanged.
     */
    public boolean sendDisabled;
    /**
     * Makes updateSendButton resolve to true for any non-blank text, whatever the caller passed.
     */
    public boolean forceSendEnabled;

    public FlagsProvider flagsProvider;
    public EmojiPickerFactory emojiPickerFactory;
    public EmojiEnabledChecker emojiEnabledChecker;
    public Dialog dialog;
    public boolean dismissOnResume;
    /**
     * Built in onCreate from emojiPickerFactory; its emojiPickerShown flag decides whether
     * refreshEmojiPicker re-shows the picker.
     */
    public CommentTextWatcherFactory commentTextWatcherFactory;
    public Long publishedTime;
    public CommentRepository commentRepository;

    @Override
    public final void setOnCancelListener(DialogInterface.OnCancelListener listener) {
        // Only stored here; onCancel forwards each cancel event to it when it is set.
        cancelListener = listener;
    }

    /**
     * Returns null both when the key is absent and when parsing throws, so every renderer field
     * filled from this is optional and must be null-checked by its readers.
     */
    private static MessageLite getProtoFromBundle(Bundle extras, String key, MessageLite defaultInstance) {
        if (!extras.containsKey(key)) {
            return null;
        }
        MessageLite result = null;
        try {
            result = (MessageLite) ProtoBundles.parseMessage(extras, key, defaultInstance, ExtensionRegistryLite.getGeneratedRegistry());
        } catch (RuntimeException | ProtoParseException e) {
            // The failure is logged and not rethrown, so result is still null and the dialog opens
            // without that renderer.
            SheetLogger.logError("Failed to merge proto for " + key, null);
        }
        return result;
    }

    @Override
    public final void dismiss() {
        // Dismissal is skipped when the fragment has no manager or its state is already saved,
        // because a dialog fragment dismissed after state saving throws; onResume can retry
        // through dismissOnResume.
        if (getFragmentManager() != null && !getFragmentManager().isStateSaved()) {
            super.dismiss();
        }
    }

    @Override
    public final void showEmojiToggle() {
        emojiToggleButton.setVisibility(View.VISIBLE);
    }

    @Override
    public final Spanned getCommentText() {
        // Before onCreateView binds the editor this returns an empty Spanned, which isEmptyComment
        // reports as empty.
        return this.commentEditText == null ? SpannedString.valueOf("") : SpannedString.valueOf(this.commentEditText.getText());
    }

    @Override
    public final void refreshEmojiPicker() {
        // Re-shows the picker only when the factory reports it open, so a closed picker stays
        // closed.
        if (commentTextWatcherFactory.emojiPickerShown) {
            showEmojiPickerView();
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Registers this fragment as the show listener, so onShow can forward to showListener and
        // log the zero-step impression.
        dialog.setOnShowListener(this);
        return dialog;
    }

    @Override
    public final void notifyTextWatcher() {
        if (this.textWatcher != null) {
            // Replays the current text through the factory's watcher as if it had just been
            // edited.
            this.textWatcher.afterTextChanged(commentEditText.getText());
        }
    }

    @Override
    public final boolean isSubmitDisabled() {
        return sendDisabled;
    }

    /**
     * Resolves the send state from the caller's flag, the current text and forceSendEnabled,
     * stores it and applies it to the button. Example: text "   " with forceSendEnabled true still
     * resolves to false, because the emptiness test comes first.
     */
    public final void updateSendButton(boolean visible) {
        // An empty comment never shows the send button; a forced state always does.
        if (isEmptyComment()) {
            visible = false;
        } else if (forceSendEnabled) {
            visible = true;
        }
        sendDisabled = visible;
        updateSendButtonVisibility(visible);
    }

    @Override
    public final boolean isEmptyComment() {
        final String str = getCommentText().toString();
        // Empty and whitespace-only text count the same: "" and " \t" are empty, " x" is not.
        return TextUtils.isEmpty(str) || EMPTY_COMMENT_PATTERN.matcher(str).find();
    }


    /**
     * Replaces the editor text with a non-empty comment, resolves the send state, records the
     * trimmed baseline and tags the text with a CommentSpan when none is present. Null or empty
     * input leaves the editor and lastText untouched.
     */
    public final void setComment(CharSequence comment, boolean disabled) {
        if (!TextUtils.isEmpty(comment)) {
            // Clearing and appending edit the editor's current text, so the watchers already
            // attached in onCreateView see both changes.
            commentEditText.getText().clear();
            commentEditText.append(comment);
            updateSendButton(disabled);
            // When the resolved send state is true the baseline becomes empty, otherwise it is the
            // trimmed comment: "  hello  " is stored as "hello". An empty baseline makes
            // hasUnsavedChanges count any non-blank text as a change.
            lastText = sendDisabled ? "" : (((lastText = comment.toString()).replaceAll(LEADING_WHITESPACE_PATTERN.toString(), "")).replaceAll(TRAILING_WHITESPACE_PATTERN.toString(), ""));
            final CommentSpan[] spans = commentEditText.getText().getSpans(0, this.commentEditText.getText().length(), CommentSpan.class);
            // A span is added only when none exists yet, so text that already carries CommentSpans
            // keeps them.
            if (spans == null || spans.length == 0) {
                // The new CommentSpan, built with 0, covers the whole text from 0 to its length.
                this.commentEditText.getText().setSpan(new CommentSpan(0), 0, this.commentEditText.getText().length(), 18);
            }
        }
    }

    /**
     * When the button is hidden it collapses to GONE if the emoji toggle is visible or the
     * timestamp button is showing for video reply, and otherwise stays INVISIBLE so it keeps its
     * space. Example: visible false with the emoji toggle VISIBLE gives GONE.
     */
    public final void updateSendButtonVisibility(boolean visible) {
        final boolean showTimestamp = videoReplyEnabled && timestampButton.getVisibility() == View.VISIBLE;
        final boolean showEmoji = emojiToggleButton.getVisibility() == View.VISIBLE || showTimestamp;
        sendButton.setVisibility(visible ? View.VISIBLE : (showEmoji ? View.GONE : View.INVISIBLE));
        ErrorToaster.refreshViewState(sendButton, null, 1);
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        if (cancelListener != null) {
            cancelListener.onCancel(dialogInterface);
        }
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The factory is created first because refreshEmojiPicker, showEmojiPickerView and
        // onCreateView all go through it.
        commentTextWatcherFactory = emojiPickerFactory.create(new EmojiPickerCallback(this));
        final Bundle arguments = getArguments();
        // Each renderer below ends up null when its key is missing or fails to parse.
        profilePhotoRenderer = (ProfilePhotoRenderer) getProtoFromBundle(arguments, "profile_photo", ProfilePhotoRenderer.DEFAULT_INSTANCE);
        captionText = SpannedTextUtil.toSpanned((FormattedString) getProtoFromBundle(arguments, "caption", FormattedString.DEFAULT_INSTANCE));
        hintText = SpannedTextUtil.toSpanned((FormattedString) getProtoFromBundle(arguments, "hint", FormattedString.DEFAULT_INSTANCE));
        zeroStepRenderer = (ZeroStepRenderer) getProtoFromBundle(arguments, "zero_step", ZeroStepRenderer.DEFAULT_INSTANCE);
        cameraButtonRenderer = (ButtonRenderer) getProtoFromBundle(arguments, "camera_button", ButtonRenderer.DEFAULT_INSTANCE);
        emojiPickerButtonRenderer = (ButtonRenderer) getProtoFromBundle(arguments, "emoji_picker_button", ButtonRenderer.DEFAULT_INSTANCE);
        emojiPickerRenderer = (EmojiPickerRenderer) getProtoFromBundle(arguments, "emoji_picker_renderer", EmojiPickerRenderer.DEFAULT_INSTANCE);
        commentDialogRenderer = (CommentDialogRenderer) getProtoFromBundle(arguments, "comment_dialog_renderer", CommentDialogRenderer.DEFAULT_INSTANCE);
        replyDialogRenderer = (ReplyDialogRenderer) getProtoFromBundle(arguments, "reply_dialog_renderer", ReplyDialogRenderer.DEFAULT_INSTANCE);
        if (arguments.containsKey("comment_text")) {
            initialComment = arguments.getCharSequence("comment_text");
        }
        // Bundle.getBoolean returns false when "retry" is absent.
        retryOnStart = arguments.getBoolean("retry");

        // Either renderer may enable video reply for this dialog.
        final boolean commentDialogVideoReplyEnabled = ((commentDialogRenderer != null)
                && ((commentDialogRenderer.presentFields & 2048) != 0) && commentDialogRenderer.videoReplyEnabled)
                || ((replyDialogRenderer != null)
                && ((replyDialogRenderer.presentFields & 262144) != 0) && replyDialogRenderer.videoReplyEnabled);
        {
            // A null comment data makes all three flags below false; a null flags message falls
            // back to the default instance.
            final CommentData commentData = commentSource.getCommentData();
            boolean isCompactTemp;
            if (commentData != null) {

                CommentFlags flags = commentData.flags;
                if (flags == null) {
                    flags = CommentFlags.DEFAULT_INSTANCE;
                }

                isCompactTemp = flags.compactProfilePhoto;
            } else {
                isCompactTemp = false;
            }
            isCompact = isCompactTemp;

            boolean isVideoReplyEnabled;

            if (commentData != null) {
                CommentFlags flags = commentData.flags;
                if (flags == null) {
                    flags = CommentFlags.DEFAULT_INSTANCE;
                }

                isVideoReplyEnabled = flags.timestampButtonEnabled;
            } else {
                isVideoReplyEnabled = false;
            }

            // Example: timestampButtonEnabled true but neither renderer enabling video reply gives
            // false, so the timestamp button and both subscriptions are skipped.
            videoReplyEnabled = isVideoReplyEnabled && commentDialogVideoReplyEnabled;
            // When the flag is on and the renderer allows it, show a dismiss button and drop the dialog decor.
            final boolean flagIsOn;
            if (commentData != null) {
                CommentFlags flags = commentData.flags;
                if (flags == null) {
                    flags = CommentFlags.DEFAULT_INSTANCE;
                }
                flagIsOn = flags.dismissButtonEnabled;
            } else {
                flagIsOn = false;
            }
            dismissButtonEnabled = flagIsOn && commentDialogVideoReplyEnabled;
        }

        // Reads the reply target twice and keeps its id, or null when there is no target;
        // commentRepository is cast to ElementWrapper, so a different implementation throws
        // ClassCastException here.
        commentId = ((ElementWrapper) commentRepository).controller.getReplyTarget() != null ? ((ElementWrapper) commentRepository).controller.getReplyTarget().getId() : null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflate a new view and use it instead of the default dialog view.
        rootView = LayoutInflater.from(context)
                .inflate(!dismissButtonEnabled ? R.layout.comment_dialog : R.layout.comment_dialog_with_dismiss_button, container, false);
        viewBinder.attachView(rootView);
        commentEditText = rootView.findViewById(R.id.comment);

        sendButton = rootView.findViewById(R.id.send_button);
        progressBar = rootView.findViewById(R.id.progress_bar);
        actionsView = rootView.findViewById(R.id.actions);
        videoReplyButton = rootView.findViewById(R.id.video_reply_button);
        emojiToggleButton = rootView.findViewById(R.id.toggle_emoji_picker_icon);
        timestampButton = rootView.findViewById(R.id.timestamp_button);
        headerText = rootView.findViewById(R.id.header_text);
        captionTextView = rootView.findViewById(R.id.caption_text);
        captionDivider = rootView.findViewById(R.id.caption_divider);
        footerText = rootView.findViewById(R.id.footer_text);
        footerDivider = rootView.findViewById(R.id.footer_divider);
        profilePhoto = rootView.findViewById(R.id.profile_photo);
        profilePhotoCompact = rootView.findViewById(R.id.profile_photo_compact);
        // Store last text. Will be compared with next valid comment text to check if there are any changes to be saved.
        dialog = getDialog();
        lastText = "";
        // Exactly one of the two photo views is shown, and the thumbnail below is bound to that
        // same view.
        if (isCompact) {
            profilePhoto.setVisibility(View.GONE);
            profilePhotoCompact.setVisibility(View.VISIBLE);
        } else {
            profilePhoto.setVisibility(View.VISIBLE);
            profilePhotoCompact.setVisibility(View.GONE);
        }
        new ThumbnailBinder(
                imageLoader,
                isCompact ? profilePhotoCompact : profilePhoto).bind(profilePhotoRenderer);
        if (videoReplyEnabled) {
            timestampButton.setEnabled(true);
            timestampButton.setOnClickListener(new TimestampClickListener(this));
            // The impression is logged only when the activity provides an interaction logger.
            InteractionLogger interactionLogger = (getActivity() instanceof InteractionLoggerProvider) ? ((InteractionLoggerProvider) getActivity()).getElementContext() : null;
            // One of two visual element ids is chosen depending on whether a comment dialog
            // renderer is present.
            final Object ve = VisualElements.create(commentDialogRenderer != null ? 113255 : 113430);
            if (interactionLogger != null) {
                interactionLogger.logVisualElement(new FallbackVisualElement(ve), null);
            }

            // Without a current video the timestamp button keeps the visibility the layout gives
            // it.
            if (videoReplyEnabled && commentRepository.getCurrentVideo() != null) {
                final boolean uploadIsInProgress = commentRepository.isUploadInProgress();
                showAction = new ShowActionRunnable(this, interactionLogger, ve);

                // An INVISIBLE send button becomes GONE so the timestamp button takes its space,
                // the same rule updateSendButtonVisibility applies.
                if (sendButton.getVisibility() == View.INVISIBLE) {
                    sendButton.setVisibility(View.GONE);
                }

                timestampButton.setVisibility(View.VISIBLE);
                // The initial state reflects whether an upload is already running; later changes
                // arrive through the uploadStateChanges subscription set up below.
                updateTimestampButton(uploadIsInProgress);
                ErrorToaster.refreshViewState(timestampButton, null, 1);
                // Reads the hint extension from the comment renderer, else from the reply renderer.
                hintLookup:
                {
                    if (commentDialogRenderer != null) {
                        ExtendableMessage commentHint = commentDialogRenderer.commentHint;
                        if (commentHint == null) {
                            commentHint = DefaultRendererInstance.DEFAULT_INSTANCE;
                        }
                        ProtoExtension hintExtension = (ProtoExtension) blhw.checkIsLite(HintRenderer.hintRenderer);
                        commentHint.verifyExtensionContainingType(hintExtension);
                        if (commentHint.extensions.hasField(hintExtension.descriptor)) {
                            ExtendableMessage hintSource = commentDialogRenderer.commentHint;
                            if (hintSource == null) {
                                hintSource = DefaultRendererInstance.DEFAULT_INSTANCE;
                            }
                            ProtoExtension extension = (ProtoExtension) blhw.checkIsLite(HintRenderer.hintRenderer);
                            hintSource.verifyExtensionContainingType(extension);
                            Object value = hintSource.extensions.getField(extension.descriptor);
                            HintRenderer hint = (HintRenderer) (value == null ? extension.defaultValue : extension.convert(value));
                            break hintLookup;
                        }
                    }
                    if (replyDialogRenderer != null) {
                        ExtendableMessage replyHint = replyDialogRenderer.replyHint;
                        if (replyHint == null) {
                            replyHint = DefaultRendererInstance.DEFAULT_INSTANCE;
                        }
                        ProtoExtension hintExtension = (ProtoExtension) blhw.checkIsLite(HintRenderer.hintRenderer);
                        replyHint.verifyExtensionContainingType(hintExtension);
                        if (replyHint.extensions.hasField(hintExtension.descriptor)) {
                            ExtendableMessage hintSource = replyDialogRenderer.replyHint;
                            if (hintSource == null) {
                                hintSource = DefaultRendererInstance.DEFAULT_INSTANCE;
                            }
                            ProtoExtension extension = (ProtoExtension) blhw.checkIsLite(HintRenderer.hintRenderer);
                            hintSource.verifyExtensionContainingType(extension);
                            Object value = hintSource.extensions.getField(extension.descriptor);
                            HintRenderer hint = (HintRenderer) (value == null ? extension.defaultValue : extension.convert(value));
                        }
                    }
                }
            }
        }
        // The factory's watcher is added first, so it handles each edit before the other two
        // watchers.
        textWatcher = commentTextWatcherFactory.createTextWatcher(commentEditText);
        commentEditText.addTextChangedListener(textWatcher);
        commentEditText.addTextChangedListener(new EmptyTextWatcher());
        commentEditText.addTextChangedListener(new CommentTextChangedWatcher(this));
        // Focus is posted so it runs after onCreateView returns and the view is attached.
        commentEditText.post(new FocusRunnable(this));
        // Runs after the watchers are attached, so they see the initial comment; a null comment
        // changes nothing.
        setComment(initialComment, retryOnStart);
        if (!TextUtils.isEmpty(hintText)) {
            commentEditText.setHint(hintText);
        }

        // Zero-step header and footer take precedence; the caption shows only when no zero-step
        // renderer was parsed.
        if (zeroStepRenderer != null) {
            final var title = SpannedTextUtil.toSpanned(zeroStepRenderer.header != null ? zeroStepRenderer.header : FormattedString.DEFAULT_INSTANCE);
            headerText.setText(title);
            ErrorToaster.setVisible(headerText, !TextUtils.isEmpty(title));
            final var footer = SpannedTextUtil.toSpanned(zeroStepRenderer.footer != null ? zeroStepRenderer.footer : FormattedString.DEFAULT_INSTANCE);
            footerText.setText(footer);
            ErrorToaster.setVisible(footerDivider, !TextUtils.isEmpty(footer));
            ErrorToaster.setVisible(footerText, !TextUtils.isEmpty(footer));
        } else if (captionText != null) {
            captionTextView.setText(captionText);
            ErrorToaster.setVisible(captionTextView, !TextUtils.isEmpty(captionText));
            ErrorToaster.setVisible(captionDivider, !TextUtils.isEmpty(captionText));
        }

        videoReplyButton.setEnabled(true);
        videoReplyButton.setOnClickListener(new VideoReplyClickListener(this));
        // The camera button appears only when both presence bits are set; an unrecognized icon
        // number falls back to IconType.UNKNOWN.
        if (cameraButtonRenderer != null && ((cameraButtonRenderer.presenceBits & 4) != 0) && ((cameraButtonRenderer.presenceBits & 16384) != 0)) {
            int resId = iconResolver.getDrawableResId(IconType.forNumber(cameraButtonRenderer.icon != null ? cameraButtonRenderer.icon.iconType : Icon.DEFAULT_INSTANCE.iconType) != null ? IconType.forNumber(cameraButtonRenderer.icon != null ? cameraButtonRenderer.icon.iconType
                    : Icon.DEFAULT_INSTANCE.iconType) : IconType.UNKNOWN);
            actionsView.setVisibility(View.VISIBLE);
            videoReplyButton.setVisibility(View.VISIBLE);
            videoReplyButton.setImageResource(resId);
        }

        sendButton.setOnClickListener(new SendClickListener(this));
        disposables = new Disposables();
        if (videoReplyEnabled) {
            // Both streams are subscribed only with video reply enabled, and their handles go into
            // disposables for onDestroyView.
            disposables.addAll(((ElementWrapper) commentRepository).controller.profileChanges().subscribe(new ProfileObserver(this)),
                    commentRepository.uploadStateChanges().subscribe(new ButtonStateObserver(this)));
        }
        if (dismissButtonEnabled) {
            // Only looked up in this mode, and null-checked because setup is skipped when the
            // layout lacks the button.
            this.dismissButton = rootView.findViewById(R.id.dismiss_button);
            commentWrapper = rootView.findViewById(R.id.comment_dialog_wrapper);
            if (this.dismissButton != null) {
                dismissButton.setEnabled(true);
                dismissButton.setVisibility(View.VISIBLE);
                dismissButton.setOnClickListener(new DismissClickListener(this));
            }

            disposables.addAll(((ElementWrapper) commentRepository).controller.dismissEvents().subscribe(new DismissObserver(this)),
                    ((ElementWrapper) commentRepository).controller.getDismissState().changes().subscribe(new DismissStateObserver(this)));
        }
        // The emoji toggle needs both renderers, at least one emoji category, the icon presence
        // bit and an icon other than UNKNOWN.
        if (emojiPickerButtonRenderer != null && emojiPickerRenderer != null && emojiPickerRenderer.categories.size() != 0) {
            if ((emojiPickerButtonRenderer.presenceBits & 4) != 0 && (IconType.forNumber(emojiPickerButtonRenderer.icon != null ? emojiPickerButtonRenderer.icon.iconType : Icon.DEFAULT_INSTANCE.iconType) != null
                        ? IconType.forNumber(emojiPickerButtonRenderer.icon != null ? emojiPickerButtonRenderer.icon.iconType : Icon.DEFAULT_INSTANCE.iconType)
                        : IconType.UNKNOWN) != IconType.UNKNOWN) {
                int resId_regular = iconResolver.getDrawableResId(IconType.forNumber(emojiPickerButtonRenderer.icon != null ? emojiPickerButtonRenderer.icon.iconType : Icon.DEFAULT_INSTANCE.iconType) == null ? IconType.UNKNOWN
                        : IconType.forNumber(emojiPickerButtonRenderer.icon != null ? emojiPickerButtonRenderer.icon.iconType : Icon.DEFAULT_INSTANCE.iconType));
                // The icon is loaded twice and tinted with the inactive and call-to-action colors;
                // the first is shown now and both go to the toggle's click listener. A missing
                // theme color falls back to 0, which is transparent.
                final Drawable emojiPickerIcon = DrawableLoader.getDrawable(context, resId_regular);
                emojiPickerIcon.setTint(ThemeAttributeResolver.findColor(context, R.attr.ytIconInactive).orElse(0));
                final Drawable emojiKeyboardIcon = DrawableLoader.getDrawable(context, resId_regular);
                emojiKeyboardIcon.setTint(ThemeAttributeResolver.findColor(context, R.attr.ytCallToAction).orElse(0));
                emojiToggleButton.setImageDrawable(emojiPickerIcon);
                emojiToggleButton.setContentDescription(((emojiPickerButtonRenderer.accessibility != null ? emojiPickerButtonRenderer.accessibility : TextContainer.DEFAULT_INSTANCE).accessibility != null ?
                        (emojiPickerButtonRenderer.accessibility != null ? emojiPickerButtonRenderer.accessibility : TextContainer.DEFAULT_INSTANCE).accessibility : TextRun.DEFAULT_INSTANCE).text);
                boolean isUseEmojiPickerButtonEnabled = emojiEnabledChecker.isEmojiPickerEnabled();

                // INVISIBLE keeps the toggle's space, so the send button's GONE/INVISIBLE choice
                // still sees it as not visible.
                if (isUseEmojiPickerButtonEnabled)
                    emojiToggleButton.setVisibility(View.VISIBLE);
                else
                    emojiToggleButton.setVisibility(View.INVISIBLE);
                emojiToggleButton.setOnClickListener(new EmojiToggleClickListener(this, emojiPickerIcon, emojiKeyboardIcon));

            }

        }

        return rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // disposables is null when onCreateView never ran.
        if (disposables != null) {
            disposables.clear();
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialogInterface);
        }

        // loggingScreen is called without a null check, so it must be set before the dialog
        // closes.
        loggingScreen.onDialogClosed();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Once the fragment has resumed its state is no longer saved, so dismiss() goes through
        // here instead of being skipped.
        if (dismissOnResume) {
            dismiss();
        }
    }

    @Override
    public final void cancelDialog() {
        // Relies on the dialog stored in onCreateView; cancelling triggers onCancel and therefore
        // cancelListener.
        dialog.cancel();
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        if (showListener != null) {
            showListener.onShow(dialogInterface);
        }

        if (zeroStepRenderer != null) {
            // A retried dialog does not log the zero-step impression again.
            if (!retryOnStart) {
                final InteractionLogger logger = loggingScreen;
                if (logger != null) {
                    logger.logVisualElement(new FallbackVisualElement(zeroStepRenderer.trackingParams), null);
                }
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        final Dialog currentDialog = getDialog();
        // With no dialog, window setup and the focus request are both skipped.
        if (currentDialog == null) {
            return;
        }
        final Window window = currentDialog.getWindow();
        // Full width, content height, anchored to the bottom.
        window.setLayout(-1, -2);
        final var attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);
        window.setSoftInputMode(5);
        commentEditText.requestFocus();
        // This mode uses a transparent, non-dimming window and listens for insets on the
        // activity's decor view, passing the decor height captured now; onStop removes the
        // listener.
        if (dismissButtonEnabled) {
            window.setFlags(32, 32);
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            final var decorView = getActivity().getWindow().getDecorView();
            final int height = decorView.getHeight();
            final var dialogWindow = dialog.getWindow();
            decorView.setOnApplyWindowInsetsListener(new WindowInsetsListener(this, height, dialogWindow));
            decorView.requestApplyInsets();
            return;
        }
        // Otherwise the window gets the themed background, or transparent when the attribute does
        // not resolve.
        window.setBackgroundDrawable(new ColorDrawable(ThemeAttributeResolver.findColor(context, R.attr.ytGeneralBackgroundA).orElse(0)));
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Removes the listener installed in onStart, so the activity's decor view stops calling
        // back into this fragment.
        if (dismissButtonEnabled && getActivity() != null) {
            getActivity().getWindow().getDecorView().setOnApplyWindowInsetsListener(null);
        }
    }

    /** Tints the timestamp button and disables it while {@code isEnabled} is true. */
    public final void updateTimestampButton(final boolean isEnabled) {
        timestampButton.setEnabled(!isEnabled);
        final int color = isEnabled ? ThemeAttributeResolver.findColor(context, R.attr.ytTextDisabled).orElse(0) :
                                      ThemeAttributeResolver.findColor(context, R.attr.ytTextSecondary).orElse(0);
        final Drawable timestampAddIcon = DrawableLoader.getDrawable(context, R.drawable.ic_timestamp);
        timestampAddIcon.setTint(color);
        timestampButton.setImageDrawable(timestampAddIcon);
    }

    public final void showEmojiPickerView() {
        // Does nothing before onCreate has built the factory.
        if (commentTextWatcherFactory != null)
            commentTextWatcherFactory.showEmojiPicker((ViewGroup) rootView, emojiPickerRenderer, commentEditText, new CommentPickerCallback(this));
    }

    /**
     * With an empty baseline any non-blank text counts as a change; otherwise the trimmed text is
     * compared with it. Example: baseline "hello" and text " hello\n" gives false, "hello!" gives
     * true.
     */
    final boolean hasUnsavedChanges() {
        return TextUtils.isEmpty(lastText) ? (!isEmptyComment()) : !(getCommentText().toString().replaceAll(LEADING_WHITESPACE_PATTERN.toString(), "")).replaceAll(TRAILING_WHITESPACE_PATTERN.toString(), "").equals(lastText);
    }
}
