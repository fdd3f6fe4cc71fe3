/*
 * Runs a voice and text search session inside a bottom-sheet dialog built in iJ, with the layout
 * picked in onCreateView from the view mode carried by the start command's VoiceSearchEndpoint
 * extension. onResume asks for the microphone permission when needed, logs the screen, and then
 * passes a language-code future to StartListeningCallback along with whether listening may start
 * on its own. createRecognizer builds a VoiceRecognizer for a language and startListening starts
 * it; onRecognitionResult rebuilds it for a newly chosen language and starts listening again.
 * Typed text goes through submitTextQuery, createQuery and sendQuery, and responses are handled in
 * handleResponse. The search box state is shared through the EntityStore under
 * IdCodec.searchBoxKey(): setState writes it and updateState reads it back.
 */
package unnamed;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.media.AudioRecord;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.transition.ChangeBounds;
import android.transition.Fade;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.window.OnBackInvokedDispatcher;

import androidx.core.content.ContextCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.apps.youtube.music.ui.components.loading.LoadingFrameLayout;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Objects;
import java.util.Optional;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.chromium.net.CronetEngine;
import com.google.common.collect.ImmutableMap;
import com.google.common.base.Preconditions;
import com.google.common.base.Splitter;
import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

public final class VoiceSearchFragment extends VoiceSearchFragmentBase implements LanguageSelectorListener, InputStateListener, InteractionCallback {
   /**
    * Used in onCreateView to record a failure to parse the start command restored from a
    * saved-state bundle.
    */
   private static final bioo LOGGER;
   public PermissionRequesterFactory permissionRequesterFactory;
   public VoiceSearchSession voiceSearchSession;
   public cicl languageCodesProvider;
   public LanguageRequesterFactory languageRequesterFactory;
   public cicl languageLoaderProvider;
   public ValueProvider languageProvider;
   public cicl identityProviderSource;
   public cicl accountResolverSource;
   public VoiceSearchAudioSource voiceSearchAudioSource;
   public AccountIdFactory accountIdFactory;
   public DialogManager dialogManager;
   public IconProvider iconResolver;
   public ThemeConfig themeConfig;
   public Optional optionalHeaderView;
   public cicl sectionListControllerFactoryProvider;
   /**
    * Created in iJ and set back to null in onDestroyView, so each method that reads it checks it
    * for null first.
    */
   public bfss dialog;
   public SectionListController sectionListController;
   public StartCommandHandler startCommandHandler;
   public VoiceRecognizer recognizer;
   /**
    * When non-empty, showSuggestions shows the first entry under the listening prompt and up to
    * three entries in the error tips.
    */
   public List suggestions;
   /**
    * Set true only in startListening after the recognizer exists; cleared by cancelListening,
    * releaseRecognizer and a failed audio start. updateState reads it first, so while it is true
    * the state is always VOICE_INPUT.
    */
   public boolean listening;
   /**
    * Cleared together with resultHandled at the start of every listening session, so values from
    * an earlier session never carry over.
    */
   public boolean speechReceived;
   public boolean resultHandled;
   public FrameLayout listeningTipsFrame;
   public FrameLayout voiceDialogFrame;
   public FrameLayout sectionListFrame;
   public MicAnimationController micAnimationController;
   public LanguageSelectorRenderer renderer;
   /**
    * Holds the latest query future; sendQuery cancels an unfinished one before replacing it.
    */
   public ListenableFuture pendingFuture;
   private bfsh dismissListener;
   /**
    * Saved and restored with the instance state, so onResume prompts for the microphone at most
    * once for this fragment, even across recreation.
    */
   private boolean permissionRequested;
   private FrameLayout voiceTipsOrDialogFrame;
   private View microphoneContainer;
   private TextView inputDisclaimerView;
   private LottieAnimationView micIndicatorView;
   private ImageView micBackgroundView;
   private ImageView submitButton;
   private ImageView historyButton;
   private TextView errorMessageView;
   /**
    * Mirrors the last value given to setSubmitEnabled, so the button change and transition run
    * only when the value actually changes. It starts false, which matches the submit button being
    * disabled and hidden in onCreateView.
    */
   private boolean submitEnabled;
   private PermissionRequester permissionRequester;
   private LanguageRequester voiceSearchRequester;
   private LanguageSelectorFragment languageSelectorFragment;
   public FrameLayout backgroundContainer;
   public TextView stableRecognizedText;
   public TextView unstableRecognizedText;
   public TextView stateTextView;
   public TextView errorTextView;
   public TextView errorVoiceTips;
   public TextView listeningVoiceTipsText;
   /**
    * Set back to false whenever cancelListening runs.
    */
   public boolean dismissed;
   public Command startCommand;
   public blgl conversationToken;
   public ViewGroup textForwardInputGroup;
   public EditText textInput;
   public ImageView textInputMic;
   public ImageView backButton;
   public ImageView dragHandle;
   public ImageView textInputClear;
   public ImageView bugReportButton;
   /**
    * Read by updateState: when true, an empty input gives KEYBOARD_OPEN instead of ZERO_STATE,
    * even without focus.
    */
   public boolean keyboardRequested;
   public LottieAnimationView askMusicBackground;
   public ImageView voiceLanguageButton;
   public TextView voiceLanguageTitle;
   public ViewGroup contentsContainer;
   public LoadingFrameLayout loadingFrame;
   /**
    * Written only through setTypingEnabled and read by shouldConfirmExit.
    */
   public boolean wrapContentStyle;
   public PanelExpandedStyle panelStyle;
   public CommandResolver commandResolver;
   public InteractionLogger interactionLogger;
   public VoiceRecognizerBuilderFactory searchComponents;
   public EventBus reportLoggingService;
   public VoiceConfigProvider voiceConfigProvider;
   public LatencyLogger latencyLogger;
   public VoiceEventLogger voiceEventLogger;
   public VoiceFlags flags;
   public SearchFlags searchFlags;
   public PlaybackController playbackController;
   public EntityStore entityStore;
   public ElementRegistry elementRegistry;
   public AuthTokenProvider authTokenProvider;
   public QueryService queryService;
   public ListeningScheduler soundSearchExecutor;
   public ListeningScheduler timeoutExecutor;
   /**
    * Never null within the methods shown: it starts as an empty array, and onCreateView puts an
    * empty array back when the bundle holds none. It is passed to every recognizer builder and, in
    * handleResponse, sent as searchbox_stats_bytes.
    */
   public byte[] searchBoxStats;
   /**
    * Starts as blgl.d, is replaced when a response sets bit 8, is copied into queries and
    * recognizers, and is saved to the bundle.
    */
   public blgl opaqueConversationToken;
   /**
    * True until the end of the first onResume, then false; it is saved to the bundle. Zero-state
    * setup in mode 3 and auto-start of listening both depend on it.
    */
   private boolean firstOpen;
   /**
    * Starts at 1, but onCreateView maps 1 to 2. The branches here treat 2, 3 and 4 as the modes
    * with their own layouts and behavior.
    */
   public int viewMode;
   /**
    * A value of 0 from the endpoint becomes 1. Values 3, 6, 7 and 10 change the input hint or
    * visibility in onResume.
    */
   private int inputMode;
   /**
    * The endpoint's entityKey. shouldConfirmExit looks it up as a BooleanEntity, and
    * handleResponse replaces it when a returned command carries a non-empty key.
    */
   public String startCommandLanguage;
   /**
    * Built once per fragment and passed to every VoiceRecognizer that createRecognizer creates, so
    * rebuilding a recognizer keeps the same listeners.
    */
   final RecognitionCallback recognitionCallback;
   final RecognitionErrorCallback recognitionErrorCallback;

   static {
      LOGGER = bioo.h("com/google/android/apps/youtube/music/voice/views/VoiceSearchFragment");
   }

   /**
    * Sets defaults so the fields hold usable values before onCreateView restores any saved state.
    * The opaque token starts at blgl.d, and the view and input modes start at 1.
    */
   public VoiceSearchFragment() {
      this.searchBoxStats = new byte[0];
      this.opaqueConversationToken = blgl.d;
      this.firstOpen = true;
      this.viewMode = 1;
      this.inputMode = 1;
      this.startCommandLanguage = "";
      this.recognitionCallback = new RecognitionCallback(this);
      this.recognitionErrorCallback = new RecognitionErrorCallback(this);
   }

   /**
    * Builds a query for the given text from queryService. It fills in the current video and
    * playlist ids, the opaque token, a conversation token and the start command's tracking params.
    * With no start command, Command.DEFAULT_INSTANCE supplies both the tracking params and the
    * fallback token.
    */
   private final Query createQuery(String text) {
      Command command = this.startCommand;
      if (command == null) {
         command = Command.DEFAULT_INSTANCE;
      }

      Query query = this.queryService.newQuery();
      query.text = text;
      // When nothing is loaded, playback returns null and the query gets an empty string instead,
      // so the id fields are never null.
      query.videoId = Objects.requireNonNullElse(this.playbackController.getVideoId(), "");
      query.playlistId = Objects.requireNonNullElse(this.playbackController.getPlaylistId(), "");
      query.opaqueConversationToken = this.opaqueConversationToken;
      blgl token = this.conversationToken;
      // An explicit conversationToken wins. Otherwise the token is read from the command's
      // VoiceSearchEndpoint extension, using extension.b when the lookup returns null and
      // extension.c on the found field otherwise.
      if (token == null) {
         blhu extension = blhw.checkIsLite(VoiceSearchEndpoint.voiceSearchEndpoint);
         command.b(extension);
         Object extensionField = command.j.l(extension.d);
         token = ((VoiceSearchEndpoint)(extensionField == null ? extension.b : extension.c(extensionField))).conversationToken;
      }

      query.conversationToken = token;
      query.setTrackingParams(command.trackingParams);
      return query;
   }

   /**
    * Unlike cancelListening, this destroys the recognizer, so a later startListening does nothing
    * until createRecognizer runs again. onPause and onRecognitionResult call it.
    */
   private final void releaseRecognizer() {
      this.listening = false;
      if (this.recognizer != null) {
         this.recognizer.release();
         this.recognizer = null;
      }

      // The idle UI is restored only while RECORD_AUDIO is granted; without the permission the
      // views are left as they are.
      if (ContextCompat.checkSelfPermission(this.requireContext(), "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED) {
         this.showIdleState();
      }

   }

   /**
    * Joins the region and language codes with "-" through a.k when both are non-empty. Otherwise
    * it returns "en-US"; for example, an empty language code gives "en-US" whatever the region is.
    */
   private static final String getLanguageTag() {
      String languageCode = LanguageCodes.getLanguageCode();
      boolean languageCodeEmpty = languageCode.isEmpty();
      String regionCode = LanguageCodes.getRegionCode();
      if (!languageCodeEmpty && !regionCode.isEmpty()) {
         return a.k(regionCode, languageCode, "-");
      }

      return "en-US";
   }

   /**
    * The command is kept on the instance, not in fragment arguments. onSaveInstanceState
    * serializes it under key_start_command so onCreateView can restore it after recreation.
    */
   public static VoiceSearchFragment newInstance(Command command) {
      VoiceSearchFragment fragment = new VoiceSearchFragment();
      fragment.startCommand = command;
      return fragment;
   }

   /**
    * Stops the recognizer but keeps it, unlike releaseRecognizer, so startListening can reuse the
    * same instance. openLanguageSelector calls this before showing the selector.
    */
   public final void cancelListening() {
      this.dismissed = false;
      this.listening = false;
      if (this.recognizer != null) {
         this.recognizer.stop();
      }

      this.showIdleState();
   }

   /**
    * Derives the search box state, but never overrides LOADING or LOADING_FROM_SUGGESTION; a
    * missing entity counts as not loading. The order of checks is listening, then non-empty text,
    * then neither focus nor keyboard request, then keyboard open. For example, text "abc" typed
    * while not listening gives TYPING, even when the field is focused.
    */
   public final void updateState() {
      SearchBoxEntity searchBoxEntity = (SearchBoxEntity)this.entityStore.get(IdCodec.searchBoxKey());
      if (searchBoxEntity == null || searchBoxEntity.getState() != SearchBoxState.MUSIC_CONVERSATIONAL_RADIO_BUILDER_STATE_LOADING && searchBoxEntity.getState() != SearchBoxState.MUSIC_CONVERSATIONAL_RADIO_BUILDER_STATE_LOADING_FROM_SUGGESTION) {
         if (this.listening) {
            this.setState(SearchBoxState.MUSIC_CONVERSATIONAL_RADIO_BUILDER_STATE_VOICE_INPUT);
         } else if (this.textInput != null && !TextUtils.isEmpty(this.textInput.getText())) {
            this.setState(SearchBoxState.MUSIC_CONVERSATIONAL_RADIO_BUILDER_STATE_TYPING);
         } else if (!this.keyboardRequested && (this.textInput == null || !this.textInput.isFocused())) {
            this.setState(SearchBoxState.MUSIC_CONVERSATIONAL_RADIO_BUILDER_STATE_ZERO_STATE);
         } else {
            this.setState(SearchBoxState.MUSIC_CONVERSATIONAL_RADIO_BUILDER_STATE_KEYBOARD_OPEN);
         }

      }
   }

   /**
    * Hides the error message, cancels the previous request if it is still running, and sends the
    * new one. cancel(false) does not interrupt a running task. pendingFuture then points at the
    * new request, and FutureCallbacks.addCallback binds onSuccess and onFailure to this fragment.
    */
   public final void sendQuery(Query query, ResultCallback onSuccess, ResultCallback onFailure) {
      if (this.errorMessageView != null) {
         this.errorMessageView.setVisibility(View.GONE);
      }

      if (this.pendingFuture != null && !this.pendingFuture.isDone()) {
         this.pendingFuture.cancel(false);
      }

      this.pendingFuture = this.queryService.client.send(query);
      FutureCallbacks.addCallback(this, this.pendingFuture, onSuccess, onFailure);
   }

   @Override
   public final void onInteraction() {
   }

   /**
    * Writes the new state into the shared EntityStore and adjusts the UI for it. Every call hides
    * the error message, so showZeroState shows it again after calling this.
    */
   public final void setState(SearchBoxState var_state) {
      // For the keyboard and voice states, the sheet is widened through expandForWrapContent, but
      // only when dialog.a().D equals 4.
      if (var_state == SearchBoxState.MUSIC_CONVERSATIONAL_RADIO_BUILDER_STATE_KEYBOARD_OPEN || var_state == SearchBoxState.MUSIC_CONVERSATIONAL_RADIO_BUILDER_STATE_VOICE_INPUT) {
         if (this.dialog != null && this.dialog.a().D == 4) {
            this.expandForWrapContent();
         }
      }

      String var_key = IdCodec.searchBoxKey();
      // getClass() throws NullPointerException on a null key before the emptiness check runs.
      var_key.getClass();
      Preconditions.checkArgument(!var_key.isEmpty(), "key cannot be empty");
      // The entity data is built from a fresh builder on each call: bit 1 goes with the key and
      // bit 2 with the state, and the state is stored as its enum number.
      SearchBoxEntityDataBuilder var_builder = (SearchBoxEntityDataBuilder)SearchBoxEntityData.DEFAULT_INSTANCE.createBuilder();
      var_builder.copyOnWrite();
      SearchBoxEntityData var_key_updated_event_builder = (SearchBoxEntityData)var_builder.instance;
      var_key_updated_event_builder.bitField0 |= 1;
      var_key_updated_event_builder.key = var_key;
      SearchBoxEntityUpdateBuilder var_dispatcher = new SearchBoxEntityUpdateBuilder(var_builder);
      var_dispatcher.builder.copyOnWrite();
      SearchBoxEntityData var_key_updated_event_builder_1 = (SearchBoxEntityData)var_dispatcher.builder.instance;
      var_key_updated_event_builder_1.state = var_state.number;
      var_key_updated_event_builder_1.bitField0 |= 2;
      // beginUpdate is called before apply for each write.
      this.entityStore.beginUpdate();
      this.entityStore.apply(var_dispatcher.build());
      // Both loading states make the background animation visible and start it playing.
      if (var_state == SearchBoxState.MUSIC_CONVERSATIONAL_RADIO_BUILDER_STATE_LOADING || var_state == SearchBoxState.MUSIC_CONVERSATIONAL_RADIO_BUILDER_STATE_LOADING_FROM_SUGGESTION) {
         if (this.askMusicBackground != null) {
            this.askMusicBackground.setVisibility(View.VISIBLE);
            this.askMusicBackground.playAnimation();
         }
      }

      if (this.errorMessageView != null) {
         this.errorMessageView.setVisibility(View.GONE);
      }

   }

   /**
    * Outside mode 3, this builds fresh RelativeLayout params every time, so rules from the
    * previous orientation never remain. Landscape puts the microphone at the end, centered
    * vertically, with the tips to its start. Portrait puts it bottom-center with the tips above
    * it.
    */
   public final void updateLayoutForOrientation(Configuration configuration) {
      if (this.viewMode != 3) {
         RelativeLayout.LayoutParams micContainerParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
         RelativeLayout.LayoutParams voiceTipsParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
         if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            micContainerParams.addRule(RelativeLayout.CENTER_VERTICAL);
            micContainerParams.addRule(RelativeLayout.ALIGN_PARENT_END);
            voiceTipsParams.addRule(RelativeLayout.START_OF, anddea.youtube.music.R.id.microphone_container);
         } else {
            micContainerParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            micContainerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            voiceTipsParams.addRule(RelativeLayout.ABOVE, anddea.youtube.music.R.id.microphone_container);
         }

         if (this.microphoneContainer != null) {
            this.microphoneContainer.setLayoutParams(micContainerParams);
         }

         if (this.voiceTipsOrDialogFrame != null) {
            this.voiceTipsOrDialogFrame.setLayoutParams(voiceTipsParams);
         }

         if (this.micAnimationController != null) {
            this.micAnimationController.onConfigurationChanged(configuration);
         }
      } else {
         if (this.askMusicBackground != null && this.askMusicBackground.getVisibility() == View.VISIBLE) {
            if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
               this.askMusicBackground.setAnimation(anddea.youtube.music.R.raw.ask_music_zero_state_landscape);
            } else if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
               this.askMusicBackground.setAnimation(anddea.youtube.music.R.raw.ask_music_zero_state_portrait);
            }

         }
      }
   }

   /**
    * Enables or disables the text field, its clear button and its mic button together.
    * submitTextQuery disables them while a query is sent; showZeroState and showIdleState in mode
    * 3 enable them again.
    */
   public final void setInputEnabled(boolean enabled) {
      if (this.textInput != null) {
         this.textInput.setEnabled(enabled);
      }

      if (this.textInputClear != null) {
         this.textInputClear.setEnabled(enabled);
      }

      if (this.textInputMic != null) {
         this.textInputMic.setEnabled(enabled);
      }
   }

   /**
    * Returns mode 3 to its starting screen: sets ZERO_STATE, clears the element trees rendered
    * into the dialog and background frames, and resets the background animation. It then enables
    * input and, if text remains, shows the clear and submit buttons instead of the mic.
    */
   public final void showZeroState() {
      this.setState(SearchBoxState.MUSIC_CONVERSATIONAL_RADIO_BUILDER_STATE_ZERO_STATE);
      if (this.voiceDialogFrame != null) {
         ElementsUtil.clear(this.voiceDialogFrame, this.elementRegistry.environment);
      }

      if (this.backgroundContainer != null) {
         ElementsUtil.clear(this.backgroundContainer, this.elementRegistry.environment);
      }

      if (this.askMusicBackground != null) {
         this.askMusicBackground.cancelAnimation();
         this.askMusicBackground.setVisibility(View.VISIBLE);
      }

      this.setInputEnabled(true);
      if (this.textInput != null && !TextUtils.isEmpty(this.textInput.getText())) {
         if (this.textInputClear != null) {
            this.textInputClear.setVisibility(View.VISIBLE);
         }

         if (this.textInputMic != null) {
            this.textInputMic.setVisibility(View.GONE);
         }

         this.setSubmitEnabled(true);
      }

      // This comes after setState, which always hides the error message, so the message can show
      // on the zero-state screen.
      if (this.errorMessageView != null) {
         this.errorMessageView.setVisibility(View.VISIBLE);
      }

   }

   /**
    * Mode 3 only puts the mic controller back to idle and enables input. Other modes do nothing
    * while the voice dialog frame is visible. Mode 4 pauses its controller. The remaining modes
    * show the error layout with a prompt.
    */
   public final void showIdleState() {
      if (this.viewMode == 3) {
         if (this.micAnimationController != null) {
            this.micAnimationController.onIdle();
         }

         this.setInputEnabled(true);
      } else {
         if (this.voiceDialogFrame == null || this.voiceDialogFrame.getVisibility() != View.VISIBLE) {
            if (this.viewMode == 4) {
               if (this.micAnimationController != null) {
                  this.micAnimationController.onPaused();
               }

            } else {
               if (this.errorTextView != null) {
                  this.errorTextView.setVisibility(View.VISIBLE);
               }

               if (this.stableRecognizedText != null) {
                  this.stableRecognizedText.setVisibility(View.GONE);
               }

               if (this.unstableRecognizedText != null) {
                  this.unstableRecognizedText.setVisibility(View.GONE);
               }

               // The "try saying" prompt is used when the error tips already hold suggestions. An
               // empty tips view falls back to "try again".
               if (this.errorVoiceTips != null && !TextUtils.isEmpty(this.errorVoiceTips.getText()) && this.stateTextView != null) {
                  this.stateTextView.setText(this.getResources().getText(anddea.youtube.music.R.string.try_saying_text));
               } else if (this.stateTextView != null) {
                  this.stateTextView.setText(this.getResources().getText(anddea.youtube.music.R.string.try_again_text));
               }

               if (this.stateTextView != null) {
                  this.stateTextView.setVisibility(View.VISIBLE);
               }

               if (this.listeningVoiceTipsText != null) {
                  this.listeningVoiceTipsText.setVisibility(View.GONE);
               }

               if (this.errorVoiceTips != null) {
                  this.errorVoiceTips.setVisibility(View.VISIBLE);
               }

               if (this.micAnimationController != null) {
                  this.micAnimationController.onIdle();
               }
            }

         }
      }
   }

   /**
    * Does nothing without a recognizer, so createRecognizer must run first. It pauses playback,
    * resets the per-session flags, passes the current video, playlist and opaque token to the
    * recognizer, and starts recording only if the AudioRecord is initialized.
    */
   public final void startListening() {
      if (this.recognizer != null) {
         if (this.playbackController.isPlaying()) {
            this.playbackController.pause();
         }

         this.voiceEventLogger.log(VoiceEvent.OPEN);
         this.listening = true;
         this.speechReceived = false;
         this.resultHandled = false;
         // Outside mode 3, the transcript views are emptied and the state text switches to the
         // listening label before audio starts.
         if (this.viewMode != 3) {
            if (this.stableRecognizedText != null) {
               this.stableRecognizedText.setVisibility(View.GONE);
               this.stableRecognizedText.setText("");
            }

            if (this.unstableRecognizedText != null) {
               this.unstableRecognizedText.setText("");
            }

            if (this.stateTextView != null) {
               this.stateTextView.setText(this.getResources().getText(anddea.youtube.music.R.string.listening));
               this.stateTextView.setVisibility(View.VISIBLE);
            }
         }

         VoiceRecognizer var_recognizer = this.recognizer;
         String var_video_id = Objects.requireNonNullElse(this.playbackController.getVideoId(), "");
         String var_playlist_id = Objects.requireNonNullElse(this.playbackController.getPlaylistId(), "");
         var_recognizer.videoId = var_video_id;
         var_recognizer.playlistId = var_playlist_id;
         var_recognizer.opaqueConversationToken = this.opaqueConversationToken;
         AudioRecord var_audio_record = var_recognizer.audioRecord;
         if (var_audio_record != null && var_audio_record.getState() == AudioRecord.STATE_INITIALIZED) {
            // configure's result is kept, so a failed configuration is tried again on the next
            // start, while a successful one is never repeated.
            if (!var_recognizer.configured) {
               var_recognizer.configured = var_recognizer.configure(var_recognizer.audioConfig);
            }

            // Recording starts first. The started notice is then posted to the recognizer's
            // handler, and the capture task, wrapped by bhmg.i, goes to its executor.
            var_audio_record.startRecording();
            Handler var_handler = var_recognizer.handler;
            RecognitionCallback var_recognition_callback = var_recognizer.callback;
            var_recognition_callback.getClass();
            var_handler.post(new ListeningStartedNotifier(var_recognition_callback));
            var_recognizer.executor.execute(bhmg.i(new AudioCaptureTask(var_recognizer)));
            if (this.micAnimationController != null) {
               this.micAnimationController.onListening();
            }
         } else {
            SheetLogger.logError("AudioRecord is null or not initialized");
            this.listening = false;
            if (this.viewMode != 3) {
               this.dismiss();
            } else {
               this.showIdleState();
               this.updateState();
            }
         }

      }
   }

   /**
    * Shows the chosen language's label and the language button. onRecognitionResult calls it with
    * the text it receives.
    */
   public final void showLanguageLabel(String language_selection_label) {
      if (this.voiceLanguageTitle != null) {
         this.voiceLanguageTitle.setText(language_selection_label);
         this.voiceLanguageTitle.setVisibility(View.VISIBLE);
      }

      if (this.voiceLanguageButton != null) {
         this.voiceLanguageButton.setVisibility(View.VISIBLE);
      }

   }

   /**
    * Decides whether closing needs a confirmation dialog. It is false with no start command or
    * when endpoint bit 128 is set. Otherwise it is true when the BooleanEntity stored under
    * startCommandLanguage exists and is false, or when the opaque token's G() is false while
    * wrapContentStyle is on.
    */
   public final boolean shouldConfirmExit() {
      blhs command = this.startCommand;
      if (command == null) {
         return false;
      } else {
         blhu extension = blhw.checkIsLite(VoiceSearchEndpoint.voiceSearchEndpoint);
         command.b(extension);
         Object extensionField = command.j.l(extension.d);
         if ((((VoiceSearchEndpoint)(extensionField == null ? extension.b : extension.c(extensionField))).bitField0 & 128) == 0) {
            // An empty key skips the entity lookup. For example, with key "k" stored as false the
            // method returns true, even if the token check below would fail.
            if (!this.startCommandLanguage.isEmpty()) {
               BooleanEntity entity = (BooleanEntity)this.entityStore.getTyped(this.startCommandLanguage, BooleanEntity.class);
               if (entity != null && !entity.getValue()) {
                  return true;
               }
            }

            if (!this.opaqueConversationToken.G() && this.wrapContentStyle) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final void setTypingEnabled(boolean enabled) {
      // The flag only matters to shouldConfirmExit.
      this.wrapContentStyle = enabled;
   }

   @Override
   public final void dismiss() {
      if (this.textInput != null) {
         ErrorToaster.hideKeyboard(this.textInput);
      }

      super.dismiss();
   }

   @Override
   public final Dialog iJ(Bundle bundle) {
      bfss var_dialog = new bfss(this.requireContext());
      this.dialog = var_dialog;
      var_dialog.c = true;
      var_dialog.a().C = false;
      if (this.flags.useDragHandle()) {
         this.dialog.a().C = true;
      }

      this.dialog.setOnShowListener(new DialogShowListener(this));
      this.dialog.a().B = true;
      Window var_window = this.dialog.getWindow();
      if (var_window != null) {
         // On API 30 and later, the window draws behind the system bars and applies insets through
         // WindowInsetsListener. Older versions rely on SOFT_INPUT_ADJUST_RESIZE to make room for
         // the keyboard.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            var_window.setDecorFitsSystemWindows(false);
            var_window.getDecorView().setOnApplyWindowInsetsListener(new WindowInsetsListener(this));
         } else {
            var_window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
         }
      }

      int var_sdk_int = Build.VERSION.SDK_INT;
      // API 33 and later use the back dispatcher at overlay priority. Older versions catch the
      // back key through a key listener instead.
      if (var_sdk_int >= Build.VERSION_CODES.TIRAMISU) {
         this.dialog.getOnBackInvokedDispatcher().registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, new BackPressedCallback(this));
      } else {
         this.dialog.setOnKeyListener(new BackKeyListener(this));
      }

      this.dismissListener = new BottomSheetStateCallback(this);
      this.dialog.a().j(this.dismissListener);
      return this.dialog;
   }

   /**
    * Returns a rebuilt copy of the command that also carries a CommandContext whose clientScreenId
    * is the logger's current screen id. getClass() throws if that id is null. handleResponse runs
    * every returned command through this.
    */
   public final Command addStartCommandExtras(Command command) {
      CommandBuilder builder = (CommandBuilder)command.toBuilder();
      CommandContextBuilder contextBuilder = (CommandContextBuilder)CommandContext.DEFAULT_INSTANCE.createBuilder();
      String screenId = this.interactionLogger.getClientScreenId();
      contextBuilder.copyOnWrite();
      CommandContext context = (CommandContext)contextBuilder.instance;
      screenId.getClass();
      context.bitField0 |= 1;
      context.clientScreenId = screenId;
      builder.e(CommandContextExtension.commandContext, (CommandContext)contextBuilder.build());
      return (Command)builder.build();
   }

   /**
    * Does nothing when suggestions is null or empty. The first suggestion, quoted and in italics,
    * goes two newlines after the "try saying" prompt in the listening tips.
    */
   public final void showSuggestions() {
      if (this.suggestions != null && !this.suggestions.isEmpty()) {
         SpannableString var_italicized_suggestion = new SpannableString("\"" + (String)this.suggestions.get(0) + "\"");
         var_italicized_suggestion.setSpan(new StyleSpan(Typeface.ITALIC), 0, var_italicized_suggestion.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
         SpannableStringBuilder var_prompt_with_first_suggestion = new SpannableStringBuilder(this.getResources().getString(anddea.youtube.music.R.string.try_saying_text));
         var_prompt_with_first_suggestion.append("\n\n").append(var_italicized_suggestion);
         if (this.listeningVoiceTipsText != null) {
            this.listeningVoiceTipsText.setText(var_prompt_with_first_suggestion);
         }

         SpannableStringBuilder var_top_suggestions_text = new SpannableStringBuilder();
         int var_num_suggestions = 0;

         // At most three suggestions are listed, separated by blank lines.
         for (String var_suggestion : (List<String>)this.suggestions) {
            var_num_suggestions++;
            SpannableString var_italicized_suggestion_1 = new SpannableString("\"" + var_suggestion + "\"");
            var_italicized_suggestion_1.setSpan(new StyleSpan(Typeface.ITALIC), 0, var_italicized_suggestion_1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            var_top_suggestions_text.append(var_italicized_suggestion_1);
            // The break comes before the separator is added, so the list never ends with a blank
            // line. For example, four suggestions a, b, c, d give quoted a, b and c joined by
            // "\n\n".
            if (var_num_suggestions >= 3) {
               break;
            }

            var_top_suggestions_text.append("\n\n");
         }

         if (this.errorVoiceTips != null) {
            this.errorVoiceTips.setText(var_top_suggestions_text);
         }

      }
   }

   /**
    * Reports the dismissal under the key "voiceSearchDismissed" with an empty Bundle. If a
    * listener is stored under that key and its check against bvn.STARTED passes, the listener's b
    * runs. Otherwise the bundle is put into fragmentManager.k under the same key. The dialog then
    * closes without the keyboard hiding done by this class's dismiss.
    */
   public final void dismissFragment() {
      eu fragmentManager = this.getParentFragmentManager();
      Bundle result = new Bundle();
      ep resultListener = (ep)fragmentManager.l.get("voiceSearchDismissed");
      if (resultListener != null) {
         if (resultListener.a.a().a(bvn.STARTED)) {
            resultListener.b.run();
         } else {
            fragmentManager.k.put("voiceSearchDismissed", result);
         }
      } else {
         fragmentManager.k.put("voiceSearchDismissed", result);
      }

      if (eu.ac(2)) {
         result.toString();
      }

      super.dismiss();
   }

   /**
    * Handles a close request. With no start command the dialog closes at once. When endpoint bit
    * 128 is set, the endpoint's closeCommand (or Command.DEFAULT_INSTANCE when null) runs before
    * closing. When shouldConfirmExit is false the dialog closes directly. Otherwise the keyboard
    * is hidden and a leave dialog is shown.
    */
   public final void handleClose() {
      blhs var_generic_start_command = this.startCommand;
      if (var_generic_start_command == null) {
         this.dismissFragment();
      } else {
         blhu var_generated_extension = blhw.checkIsLite(VoiceSearchEndpoint.voiceSearchEndpoint);
         var_generic_start_command.b(var_generated_extension);
         Object var_extension_field = var_generic_start_command.j.l(var_generated_extension.d);
         VoiceSearchEndpoint var_music_fine_search_end_point_data = (VoiceSearchEndpoint)(var_extension_field == null ? var_generated_extension.b : var_generated_extension.c(var_extension_field));
         if ((var_music_fine_search_end_point_data.bitField0 & 128) != 0) {
            this.commandResolver.execute(var_music_fine_search_end_point_data.closeCommand == null ? Command.DEFAULT_INSTANCE : var_music_fine_search_end_point_data.closeCommand);
            this.dismissFragment();
         } else if (!this.shouldConfirmExit()) {
            this.dismissFragment();
         } else {
            if (this.textInput != null) {
               ErrorToaster.hideKeyboard(this.textInput);
            }

            // ConfirmLeaveListener receives the button clicks. Both buttons are built from fresh
            // ButtonRenderer builders with text from string resources and fixed style values.
            ConfirmLeaveListener var_on_click_listener = new ConfirmLeaveListener(this);
            DialogBuilder var_dialog_builder = Dialogs.builder();
            var_dialog_builder.title = this.getString(anddea.youtube.music.R.string.leave_ask_music_confirm_title);
            var_dialog_builder.setMessage(this.getString(anddea.youtube.music.R.string.leave_ask_music_confirm_msg));
            blhw var_message_dialog_renderer = ButtonRenderer.DEFAULT_INSTANCE;
            ButtonRendererBuilder var_dialog_button_renderer_builder = (ButtonRendererBuilder)var_message_dialog_renderer.createBuilder();
            FormattedText var_leave_button_text = new FormattedText(this.getString(anddea.youtube.music.R.string.leave_ask_music_confirm_button));
            var_dialog_button_renderer_builder.copyOnWrite();
            ButtonRenderer var_dialog_button_renderer = (ButtonRenderer)var_dialog_button_renderer_builder.instance;
            var_leave_button_text.getClass();
            var_dialog_button_renderer.text = var_leave_button_text;
            var_dialog_button_renderer.bitField0 |= 256;
            var_dialog_button_renderer_builder.copyOnWrite();
            var_dialog_button_renderer = (ButtonRenderer)var_dialog_button_renderer_builder.instance;
            var_dialog_button_renderer.style = 42;
            var_dialog_button_renderer.styleCase = 1;
            var_dialog_builder.confirmButton = (ButtonRenderer)var_dialog_button_renderer_builder.build();
            var_dialog_button_renderer_builder = (ButtonRendererBuilder)var_message_dialog_renderer.createBuilder();
            FormattedText var_cancel_button_text = new FormattedText(this.getString(anddea.youtube.music.R.string.leave_ask_music_cancel_button));
            var_dialog_button_renderer_builder.copyOnWrite();
            var_dialog_button_renderer = (ButtonRenderer)var_dialog_button_renderer_builder.instance;
            var_cancel_button_text.getClass();
            var_dialog_button_renderer.text = var_cancel_button_text;
            var_dialog_button_renderer.bitField0 |= 256;
            var_dialog_button_renderer_builder.copyOnWrite();
            var_dialog_button_renderer = (ButtonRenderer)var_dialog_button_renderer_builder.instance;
            var_dialog_button_renderer.style = 39;
            var_dialog_button_renderer.styleCase = 1;
            var_dialog_builder.cancelButton = (ButtonRenderer)var_dialog_button_renderer_builder.build();
            var_dialog_builder.clickListener = var_on_click_listener;
            this.dialogManager.show(var_dialog_builder.build());
         }
      }
   }

   @Override
   public final void onConfigurationChanged(Configuration configuration) {
      super.onConfigurationChanged(configuration);
      this.updateLayoutForOrientation(configuration);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
      View var_view = inflater.inflate(anddea.youtube.music.R.layout.voice_search_fragment, group, false);
      if (bundle != null) {
         // If the key is absent, true is used, so a bundle without it still counts as a first
         // open.
         this.firstOpen = bundle.getBoolean("key_first_open", true);
         byte[] var_searchbox_stats = bundle.getByteArray("key_searchbox_stats");
         this.searchBoxStats = var_searchbox_stats == null ? new byte[0] : var_searchbox_stats;
         this.permissionRequested = bundle.getBoolean("key_permission_requested");
         byte[] var_conversation_token = bundle.getByteArray("key_opaque_conversation_token");
         // When no token bytes were saved, the token falls back to blgl.d.
         this.opaqueConversationToken = var_conversation_token != null ? blgl.w(var_conversation_token) : blgl.d;
         try {
            byte[] var_start_command_bytes = bundle.getByteArray("key_start_command");
            if (var_start_command_bytes != null) {
               ExtensionRegistryLite var_registry = ExtensionRegistryLite.getGeneratedRegistry();
               this.startCommand = (Command)blhw.parseFrom(Command.DEFAULT_INSTANCE, var_start_command_bytes, var_registry);
            }
         } catch (Exception e) {
            a.w(LOGGER.c(), "Failed to parse startCommand stored in savedInstantState bundle", "com/google/android/apps/youtube/music/voice/views/VoiceSearchFragment", "onCreateView", '\u01fe', "VoiceSearchFragment.java", e);
         }
      }

      if (this.startCommand == null) {
         this.startCommand = Command.DEFAULT_INSTANCE;
      }

      blhu var_generated_extension = blhw.checkIsLite(VoiceSearchEndpoint.voiceSearchEndpoint);
      this.startCommand.b(var_generated_extension);
      Object var_extension_field = this.startCommand.j.l(var_generated_extension.d);
      // Example: an endpoint viewMode that forNumber maps to 0 becomes 1, and then 2. A result of
      // 3 or 4 is kept as is.
      int var_view_mode = VoiceSearchViewModes.forNumber(((VoiceSearchEndpoint)(var_extension_field == null ? var_generated_extension.b : var_generated_extension.c(var_extension_field))).viewMode);
      if (var_view_mode == 0) {
         var_view_mode = 1;
      }

      this.viewMode = var_view_mode;
      if (var_view_mode == 1) {
         this.viewMode = 2;
      }

      blhu var_generated_extension_1 = blhw.checkIsLite(VoiceSearchEndpoint.voiceSearchEndpoint);
      this.startCommand.b(var_generated_extension_1);
      Object var_extension_field_1 = this.startCommand.j.l(var_generated_extension_1.d);
      int var_input_mode = VoiceInputModes.forNumber(((VoiceSearchEndpoint)(var_extension_field_1 == null ? var_generated_extension_1.b : var_generated_extension_1.c(var_extension_field_1))).inputMode);
      // An input mode of 0 becomes 1, and a null panel style becomes UNKNOWN, so the later
      // comparisons never see these values.
      this.inputMode = var_input_mode == 0 ? 1 : var_input_mode;
      blhu var_generated_extension_2 = blhw.checkIsLite(VoiceSearchEndpoint.voiceSearchEndpoint);
      this.startCommand.b(var_generated_extension_2);
      Object var_extension_field_2 = this.startCommand.j.l(var_generated_extension_2.d);
      PanelExpandedStyle var_panel_style = PanelExpandedStyle.forNumber(((VoiceSearchEndpoint)(var_extension_field_2 == null ? var_generated_extension_2.b : var_generated_extension_2.c(var_extension_field_2))).panelStyle);
      this.panelStyle = var_panel_style == null ? PanelExpandedStyle.PANEL_EXPANDED_STYLE_UNKNOWN : var_panel_style;
      blhu var_generated_extension_3 = blhw.checkIsLite(VoiceSearchEndpoint.voiceSearchEndpoint);
      this.startCommand.b(var_generated_extension_3);
      Object var_extension_field_3 = this.startCommand.j.l(var_generated_extension_3.d);
      this.startCommandLanguage = ((VoiceSearchEndpoint)(var_extension_field_3 == null ? var_generated_extension_3.b : var_generated_extension_3.c(var_extension_field_3))).entityKey;
      this.contentsContainer = (ViewGroup)var_view.findViewById(anddea.youtube.music.R.id.contents_container);
      TextView var_language_title = (TextView)var_view.findViewById(anddea.youtube.music.R.id.voice_language_title);
      this.voiceLanguageTitle = var_language_title;
      if (var_language_title != null) {
         var_language_title.setOnClickListener(new LanguageTitleClickListener(this));
      }

      ImageView var_language_button = (ImageView)var_view.findViewById(anddea.youtube.music.R.id.voice_language_button);
      this.voiceLanguageButton = var_language_button;
      if (var_language_button != null) {
         var_language_button.setOnClickListener(new LanguageButtonClickListener(this));
      }

      ImageView var_back_button = (ImageView)var_view.findViewById(anddea.youtube.music.R.id.back_button);
      this.backButton = var_back_button;
      if (var_back_button != null) {
         var_back_button.setOnClickListener(new BackButtonClickListener(this));
      }

      this.dragHandle = (ImageView)var_view.findViewById(anddea.youtube.music.R.id.drag_handle);
      // With the drag handle flag on, the back button is hidden and the drag handle shown. The
      // wrap-content layout below checks the back button's visibility to pick the view it anchors
      // to.
      if (this.flags.useDragHandle()) {
         if (this.backButton != null) {
            this.backButton.setVisibility(View.GONE);
         }

         if (this.dragHandle != null) {
            this.dragHandle.setVisibility(View.VISIBLE);
         }
      }

      this.voiceTipsOrDialogFrame = (FrameLayout)var_view.findViewById(anddea.youtube.music.R.id.voice_tips_or_dialog_frame);
      this.microphoneContainer = var_view.findViewById(anddea.youtube.music.R.id.microphone_container);
      this.listeningTipsFrame = (FrameLayout)var_view.findViewById(anddea.youtube.music.R.id.listening_voice_tips_frame);
      this.stateTextView = (TextView)var_view.findViewById(anddea.youtube.music.R.id.state_text_view);
      this.stableRecognizedText = (TextView)var_view.findViewById(anddea.youtube.music.R.id.stable_recognized_text);
      this.unstableRecognizedText = (TextView)var_view.findViewById(anddea.youtube.music.R.id.unstable_recognized_text);
      this.errorTextView = (TextView)var_view.findViewById(anddea.youtube.music.R.id.error_text);
      this.errorVoiceTips = (TextView)var_view.findViewById(anddea.youtube.music.R.id.error_voice_tips);
      this.listeningVoiceTipsText = (TextView)var_view.findViewById(anddea.youtube.music.R.id.listening_voice_tips_text);
      this.voiceDialogFrame = (FrameLayout)var_view.findViewById(anddea.youtube.music.R.id.voice_dialog_frame);
      this.backgroundContainer = (FrameLayout)var_view.findViewById(anddea.youtube.music.R.id.background_container);
      this.textForwardInputGroup = (ViewGroup)var_view.findViewById(anddea.youtube.music.R.id.text_forward_input_group);
      this.textInput = (EditText)var_view.findViewById(anddea.youtube.music.R.id.text_input);
      this.inputDisclaimerView = (TextView)var_view.findViewById(anddea.youtube.music.R.id.input_disclaimer);
      this.textInputMic = (ImageView)var_view.findViewById(anddea.youtube.music.R.id.text_input_mic);
      this.micIndicatorView = (LottieAnimationView)var_view.findViewById(anddea.youtube.music.R.id.text_input_mic_indicator);
      this.micBackgroundView = (ImageView)var_view.findViewById(anddea.youtube.music.R.id.text_input_mic_background);
      this.textInputClear = (ImageView)var_view.findViewById(anddea.youtube.music.R.id.text_input_clear);
      this.historyButton = (ImageView)var_view.findViewById(anddea.youtube.music.R.id.history_button);
      this.bugReportButton = (ImageView)var_view.findViewById(anddea.youtube.music.R.id.bug_report_button);
      this.submitButton = (ImageView)var_view.findViewById(anddea.youtube.music.R.id.submit);
      this.askMusicBackground = (LottieAnimationView)var_view.findViewById(anddea.youtube.music.R.id.ask_music_background);
      // When the flag with this id is on, the background animation is drawn at 30% opacity.
      if (this.flags.getBoolean(45743222L, false)) {
         if (this.askMusicBackground != null) {
            this.askMusicBackground.setAlpha(0.3F);
         }
      }

      this.loadingFrame = (LoadingFrameLayout)var_view.findViewById(anddea.youtube.music.R.id.loading_frame);
      this.errorMessageView = (TextView)var_view.findViewById(anddea.youtube.music.R.id.text_forward_something_went_wrong);
      // With modern icons, the resolved icon resources replace the layout's default images on
      // these five buttons.
      if (this.themeConfig.useModernIcons()) {
         if (this.voiceLanguageButton != null) {
            this.voiceLanguageButton.setImageResource(this.iconResolver.getIconResource(IconType.LANGUAGE));
         }

         if (this.backButton != null) {
            this.backButton.setImageResource(this.iconResolver.getIconResource(IconType.CLOSE));
         }

         if (this.textInputMic != null) {
            this.textInputMic.setImageResource(this.iconResolver.getIconResource(IconType.MIC));
         }

         if (this.textInputClear != null) {
            this.textInputClear.setImageResource(this.iconResolver.getIconResource(IconType.CLOSE));
         }

         if (this.submitButton != null) {
            this.submitButton.setImageResource(this.iconResolver.getIconResource(IconType.SEND));
         }
      }

      this.sectionListFrame = (FrameLayout)var_view.findViewById(anddea.youtube.music.R.id.section_list_frame);
      // The section list frame must be present: requireNonNull throws if the layout lacks it. The
      // controller comes from the holder that the provider's factory builds around that frame.
      this.sectionListController = ((java.util.function.Function<FrameLayout, VoiceSectionListHolder>)this.sectionListControllerFactoryProvider.gG()).apply(java.util.Objects.requireNonNull(this.sectionListFrame)).controller;
      // Suggestions set before the view existed are shown as soon as the tips views are found.
      this.showSuggestions();
      int var_mode = this.viewMode;
      // Mode 3 hides the microphone layout and shows the text input group. The mic button is shown
      // and the clear and submit buttons are hidden until text is entered.
      if (var_mode == 3) {
         if (this.microphoneContainer != null) {
            this.microphoneContainer.setVisibility(View.GONE);
         }

         if (this.listeningTipsFrame != null) {
            this.listeningTipsFrame.setVisibility(View.GONE);
         }

         if (this.textForwardInputGroup != null) {
            this.textForwardInputGroup.setVisibility(View.VISIBLE);
         }

         if (this.textInputMic != null) {
            this.textInputMic.setVisibility(View.VISIBLE);
         }

         if (this.textInputClear != null) {
            this.textInputClear.setVisibility(View.GONE);
         }

         if (this.submitButton != null) {
            this.submitButton.setEnabled(false);
            this.submitButton.setVisibility(View.GONE);
         }

         // For the wrap-content panel, the tips frame is hidden and the input group is placed
         // below the header or the drag handle instead of at the bottom. expandForWrapContent
         // reverses this placement.
         if (this.panelStyle == PanelExpandedStyle.PANEL_EXPANDED_STYLE_WRAP_CONTENT) {
            if (this.voiceTipsOrDialogFrame != null) {
               this.voiceTipsOrDialogFrame.setVisibility(View.GONE);
            }

            if (this.textForwardInputGroup != null) {
               ViewGroup.LayoutParams var_layout_params = this.textForwardInputGroup.getLayoutParams();
               if (var_layout_params instanceof RelativeLayout.LayoutParams) {
                  RelativeLayout.LayoutParams var_container_params = (RelativeLayout.LayoutParams)var_layout_params;
                  this.optionalHeaderView.isPresent();
                  if (this.backButton != null && this.backButton.getVisibility() == View.VISIBLE) {
                     var_container_params.addRule(RelativeLayout.BELOW, anddea.youtube.music.R.id.header);
                  } else {
                     var_container_params.addRule(RelativeLayout.BELOW, anddea.youtube.music.R.id.drag_handle);
                  }

                  var_container_params.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                  this.textForwardInputGroup.setLayoutParams(var_container_params);
               }
            }
         }

         // The formatted string becomes HTML, so its anchors turn into URLSpans that the loop
         // below replaces.
         Spanned var_disclaimer_html = Html.fromHtml(this.getString(anddea.youtube.music.R.string.ask_music_input_disclaimer, "https://support.google.com/youtubemusic/answer/15165061"));
         SpannableStringBuilder var_disclaimer_text = new SpannableStringBuilder(var_disclaimer_html);
         // Replace the plain URL spans with spans handled by the app.
         for (URLSpan var_span : var_disclaimer_text.getSpans(0, var_disclaimer_text.length(), URLSpan.class)) {
            int var_span_start = var_disclaimer_text.getSpanStart(var_span);
            int var_span_end = var_disclaimer_text.getSpanEnd(var_span);
            int var_span_flags = var_disclaimer_text.getSpanFlags(var_span);
            // Each replacement keeps the original URL and the span's start, end and flags, so the
            // link covers the same text.
            LinkSpan var_link_span = new LinkSpan(var_span.getURL());
            var_disclaimer_text.removeSpan(var_span);
            var_disclaimer_text.setSpan(var_link_span, var_span_start, var_span_end, var_span_flags);
         }

         if (this.inputDisclaimerView != null) {
            this.inputDisclaimerView.setText(var_disclaimer_text);
            // LinkMovementMethod is needed for the link spans to respond to taps in the TextView.
            this.inputDisclaimerView.setMovementMethod(LinkMovementMethod.getInstance());
            this.inputDisclaimerView.setGravity(Gravity.CENTER);
         }

         (this.micAnimationController = new TextInputMicController(this.textInputMic, this.micIndicatorView, this.micBackgroundView)).onIdle();
         if (this.textInputMic != null) {
            this.textInputMic.setOnClickListener(new MicClickListener(this));
         }

         if (this.textInput != null) {
            this.textInput.setOnFocusChangeListener(new InputFocusListener(this));
            this.textInput.addTextChangedListener(new InputTextWatcher(this));
         }

         if (this.textInputClear != null) {
            this.textInputClear.setOnClickListener(new ClearClickListener(this));
         }

         if (this.textInput != null) {
            this.textInput.setOnEditorActionListener(new EditorActionListener(this));
         }

         if (this.submitButton != null) {
            this.submitButton.setOnClickListener(new SubmitClickListener(this));
         }

         // The voice dialog frame loses its padding, and its top margin comes from a dimension
         // resource, whenever its params support margins.
         if (this.voiceDialogFrame != null) {
            this.voiceDialogFrame.setPadding(0, 0, 0, 0);
            ViewGroup.LayoutParams var_layout_params_1 = this.voiceDialogFrame.getLayoutParams();
            if (var_layout_params_1 instanceof ViewGroup.MarginLayoutParams) {
               ViewGroup.MarginLayoutParams var_margin_params = (ViewGroup.MarginLayoutParams)var_layout_params_1;
               var_margin_params.topMargin = (int)this.getResources().getDimension(anddea.youtube.music.R.dimen.ask_music_top_margin);
               this.voiceDialogFrame.setLayoutParams(var_margin_params);
            }
         }

         // Each time the mode-3 view is created, a disclaimer command with a fixed id and one-time
         // type is built, wrapped in a Command and run through commandResolver.
         DisclaimerCommandBuilder var_disclaimer_builder = (DisclaimerCommandBuilder)DisclaimerCommand.DEFAULT_INSTANCE.createBuilder();
         var_disclaimer_builder.copyOnWrite();
         DisclaimerCommand var_disclaimer = (DisclaimerCommand)var_disclaimer_builder.instance;
         var_disclaimer.bitField0 |= 2;
         var_disclaimer.disclaimerId = "ASK_MUSIC_LEGAL_DISCLAIMER";
         var_disclaimer_builder.copyOnWrite();
         DisclaimerCommand var_disclaimer_1 = (DisclaimerCommand)var_disclaimer_builder.instance;
         var_disclaimer_1.disclaimerType = DisclaimerType.ONE_TIME_DISCLAIMER_TYPE_ASK_MUSIC.number;
         var_disclaimer_1.bitField0 |= 1;
         DisclaimerCommand var_disclaimer_command = (DisclaimerCommand)var_disclaimer_builder.build();
         CommandBuilder var_command_builder = (CommandBuilder)Command.DEFAULT_INSTANCE.createBuilder();
         var_command_builder.e(DisclaimerCommand.disclaimerCommand, var_disclaimer_command);
         Command var_command = (Command)var_command_builder.build();
         this.commandResolver.execute(var_command);
         this.optionalHeaderView.isPresent();
      } else if (var_mode == 4) {
         View var_microphone_view = var_view.findViewById(anddea.youtube.music.R.id.voice_microphone_view);
         if (var_microphone_view != null) {
            var_microphone_view.setVisibility(View.GONE);
         }

         if (this.historyButton != null) {
            this.historyButton.setOnClickListener(new HistoryClickListener(this));
            this.historyButton.setEnabled(true);
            this.historyButton.setVisibility(View.VISIBLE);
         }

         View var_search_background = var_view.findViewById(anddea.youtube.music.R.id.voice_search_background);
         if (var_search_background != null && this.getActivity() != null) {
            var_search_background.setBackgroundColor(this.getActivity().getColor(anddea.youtube.music.R.color.yt_black4));
         }

         if (this.listeningTipsFrame != null) {
            this.listeningTipsFrame.setVisibility(View.GONE);
         }

         LottieAnimationView var_sound_search_button = (LottieAnimationView)var_view.findViewById(anddea.youtube.music.R.id.sound_search_button);
         if (var_sound_search_button != null) {
            var_sound_search_button.setOnClickListener(new SoundSearchClickListener(this));
         }

         LottieAnimationView var_sound_search_ring = (LottieAnimationView)var_view.findViewById(anddea.youtube.music.R.id.sound_search_ring);
         LottieAnimationView var_sound_search_pulse = (LottieAnimationView)var_view.findViewById(anddea.youtube.music.R.id.sound_search_pulse);
         LottieAnimationView var_sound_search_background = (LottieAnimationView)var_view.findViewById(anddea.youtube.music.R.id.sound_search_background);
         TextView var_search_again = (TextView)var_view.findViewById(anddea.youtube.music.R.id.sound_search_search_again);
         TextView var_sound_search_state = (TextView)var_view.findViewById(anddea.youtube.music.R.id.sound_search_state_text);
         if (var_sound_search_ring != null && var_sound_search_pulse != null && var_sound_search_button != null && var_sound_search_background != null) {
            this.micAnimationController = new SoundSearchButtonController(this.requireContext(), var_sound_search_ring, var_sound_search_pulse, var_sound_search_button, var_sound_search_background, var_search_again, var_sound_search_state, this.soundSearchExecutor);
         }
      } else if (var_mode == 2) {
         View var_microphone_view = var_view.findViewById(anddea.youtube.music.R.id.voice_microphone_view);
         if (var_microphone_view != null) {
            var_microphone_view.setOnClickListener(new MicrophoneClickListener(this));
         }

         this.micAnimationController = new VoiceMicController(this.requireContext(), var_microphone_view,
               this.themeConfig.useModernIcons() ? this.iconResolver.getIconResource(IconType.MIC_FILLED) : anddea.youtube.music.R.drawable.yt_fill_mic_vd_theme_24,
               this.themeConfig.useModernIcons() ? this.iconResolver.getIconResource(IconType.MIC) : anddea.youtube.music.R.drawable.yt_fill_mic_vd_theme_24);
      }

      // This runs after the mode's controller exists, so the first orientation pass also reaches
      // micAnimationController.onConfigurationChanged.
      this.updateLayoutForOrientation(this.getResources().getConfiguration());
      // The language requester is built only in mode 2 with language selection on. Its tag is
      // computed as in getLanguageTag, with "en-US" when either code is empty. Each provider
      // result goes through requireNonNull, so a null dependency throws here.
      if (this.flags.languageSelectionEnabled() && this.viewMode == 2) {
         this.startCommandHandler = new StartCommandHandler(this.voiceSearchAudioSource, this.commandResolver, this.accountIdFactory);
         LanguageRequesterFactory var_requester_factory = this.languageRequesterFactory;
         String var_package_name = this.requireContext().getPackageName();
         LanguageCodes var_language_codes = (LanguageCodes)this.languageCodesProvider.gG();
         String var_language_code = LanguageCodes.getLanguageCode();
         LanguageCodes var_language_codes_1 = (LanguageCodes)this.languageCodesProvider.gG();
         boolean var_empty = var_language_code.isEmpty();
         String var_region_code = LanguageCodes.getRegionCode();
         String var_language_tag = !var_empty && !var_region_code.isEmpty() ? a.k(var_region_code, var_language_code, "-") : "en-US";
         this.voiceSearchRequester = new LanguageRequester(java.util.Objects.requireNonNull((SettingsClient)var_requester_factory.settingsClientProvider.gG()),
               java.util.Objects.requireNonNull((LanguageLoader)var_requester_factory.languageLoaderProvider.gG()),
               java.util.Objects.requireNonNull((ScheduledExecutorService)var_requester_factory.executorProvider.gG()),
               java.util.Objects.requireNonNull(var_package_name), var_language_tag);
      }

      return var_view;
   }

   @Override
   public final void onDestroyView() {
      this.voiceTipsOrDialogFrame = null;
      this.microphoneContainer = null;
      this.listeningTipsFrame = null;
      this.stateTextView = null;
      this.stableRecognizedText = null;
      this.unstableRecognizedText = null;
      this.errorTextView = null;
      this.errorVoiceTips = null;
      this.listeningVoiceTipsText = null;
      this.textForwardInputGroup = null;
      this.textInput = null;
      this.inputDisclaimerView = null;
      this.textInputMic = null;
      this.micIndicatorView = null;
      this.textInputClear = null;
      this.submitButton = null;
      this.backButton = null;
      this.dragHandle = null;
      this.errorMessageView = null;
      this.sectionListFrame = null;
      if (this.dialog != null && this.dismissListener != null) {
         this.dialog.a().o(this.dismissListener);
         this.dismissListener = null;
      }

      this.bugReportButton = null;
      this.dialog = null;
      // The rendered element trees are cleared before the frame references are dropped.
      if (this.voiceDialogFrame != null) {
         ElementsUtil.clear(this.voiceDialogFrame, this.elementRegistry.environment);
         this.voiceDialogFrame = null;
      }

      if (this.backgroundContainer != null) {
         ElementsUtil.clear(this.backgroundContainer, this.elementRegistry.environment);
         this.backgroundContainer = null;
      }

      if (this.micAnimationController != null) {
         this.micAnimationController.release();
         this.micAnimationController = null;
      }

      // Detaching the listener stops the selector from calling back into this fragment after its
      // view is gone.
      if (this.languageSelectorFragment != null) {
         this.languageSelectorFragment.listener = null;
         this.languageSelectorFragment = null;
      }

      this.optionalHeaderView.isPresent();
      this.sectionListController = null;
      super.onDestroyView();
   }

   @Override
   public final void onPause() {
      this.releaseRecognizer();
      this.interactionLogger.flushPending();
      super.onPause();
   }

   @Override
   public final void onResume() {
      super.onResume();
      int var_permission_state = ContextCompat.checkSelfPermission(this.requireContext(), "android.permission.RECORD_AUDIO");
      blhs var_start_command = this.startCommand;
      if (var_start_command == null) {
         this.dismiss();
         return;
      }

      blhu var_generated_extension = blhw.checkIsLite(VoiceSearchEndpoint.voiceSearchEndpoint);
      var_start_command.b(var_generated_extension);
      Object var_extension_field = var_start_command.j.l(var_generated_extension.d);
      Object var_endpoint_data = var_extension_field == null ? var_generated_extension.b : var_generated_extension.c(var_extension_field);
      boolean var_auto_start_default = true;
      int var_has_permission;
      if (var_permission_state == PackageManager.PERMISSION_GRANTED) {
         var_has_permission = 1;
      } else {
         var_has_permission = 0;
      }

      VoiceSearchEndpoint var_endpoint = (VoiceSearchEndpoint)var_endpoint_data;
      // A missing permission triggers one request, only for mode 4 or when the endpoint enables
      // voice input. The method then returns, and the next resume continues with
      // permissionRequested set. Mode 3 with voice input off never prompts.
      if (var_has_permission == 0 && !this.permissionRequested && (this.viewMode == 4 || var_endpoint.voiceInputEnabled)) {
         this.requestAudioPermission();
         this.permissionRequested = true;
         return;
      }

      int var_mode = this.viewMode;
      int var_effective_mode;
      // Mode 2 needs the microphone, so it dismisses when the permission is still missing after
      // the one request.
      if (var_mode == 2) {
         if (var_has_permission == 0) {
            this.dismiss();
            return;
         }

         var_effective_mode = 2;
      } else {
         var_effective_mode = var_mode;
      }

      // Each mode starts its own screen id with its start command and logs its element ids as
      // visible. Element 22156 is logged for every mode that reaches this point.
      if (var_effective_mode == 3) {
         this.interactionLogger.startScreen(VisualElementType.screen(198313), this.startCommand, null);
         this.interactionLogger.logVisibility(new FallbackVisualElement(VisualElementType.element(217900)));
         this.interactionLogger.logVisibility(new FallbackVisualElement(VisualElementType.element(217901)));
         this.interactionLogger.logVisibility(new FallbackVisualElement(VisualElementType.element(217902)));
      } else if (var_effective_mode == 4) {
         this.interactionLogger.startScreen(VisualElementType.screen(189810), this.startCommand, null);
         this.interactionLogger.logVisibility(new FallbackVisualElement(VisualElementType.element(189808)));
         this.interactionLogger.logVisibility(new FallbackVisualElement(VisualElementType.element(261068)));
      } else if (var_mode == 2) {
         this.interactionLogger.startScreen(VisualElementType.screen(22678), this.startCommand, null);
         this.interactionLogger.logVisibility(new FallbackVisualElement(VisualElementType.element(62943)));
      }

      this.interactionLogger.logVisibility(new FallbackVisualElement(VisualElementType.element(22156)));
      // Records the mark only while latency tracker 48 is active.
      this.markLatency("voz_vp");
      if (this.viewMode == 3) {
         this.setState(SearchBoxState.MUSIC_CONVERSATIONAL_RADIO_BUILDER_STATE_ZERO_STATE);
      }

      // Runs only on the first resume in mode 3: it picks the background animation for the current
      // orientation and sets up the input field.
      if (this.firstOpen && this.viewMode == 3) {
         if (this.askMusicBackground != null) {
            int var_orientation = this.getResources().getConfiguration().orientation;
            if (var_orientation == Configuration.ORIENTATION_PORTRAIT) {
               this.askMusicBackground.setAnimation(anddea.youtube.music.R.raw.ask_music_zero_state_portrait);
            } else {
               this.askMusicBackground.setAnimation(anddea.youtube.music.R.raw.ask_music_zero_state_landscape);
            }

            this.askMusicBackground.setVisibility(View.VISIBLE);
         }

         if (this.inputMode == 7) {
            if (this.textInput != null) {
               this.textInput.setHint(anddea.youtube.music.R.string.ask_about_your_listening_prompt);
            }
         }

         // Only the first line of the initial query is put in the field. For example, "jazz\nmore"
         // gives "jazz".
         if (this.textInput != null && !var_endpoint.initialQuery.isEmpty()) {
            String var_initial_query = (String)Splitter.on('\n').splitToList(var_endpoint.initialQuery).get(0);
            this.textInput.setText(var_initial_query);
         } else {
            EditText var_text_input = this.textInput;
            // Input modes 3 and 6 get the multi-turn hint and no focus. Other panels that are not
            // wrap-content take focus and show the keyboard through WindowInsetsControllerCompat.
            if (var_text_input != null && (this.inputMode == 3 || this.inputMode == 6)) {
               var_text_input.setHint(anddea.youtube.music.R.string.multi_turn_input_prompt);
            } else if (var_text_input != null && this.panelStyle != PanelExpandedStyle.PANEL_EXPANDED_STYLE_WRAP_CONTENT) {
               var_text_input.requestFocus();
               Window var_window = this.requireActivity().getWindow();
               if (var_window != null) {
                  new WindowInsetsControllerCompat(var_window, this.textInput).show(WindowInsetsCompat.Type.ime());
               }
            }
         }

         if (this.inputMode == 10) {
            if (this.textForwardInputGroup != null) {
               this.textForwardInputGroup.setVisibility(View.GONE);
            }
         }

         // With voice input off and no initial query, an empty-text query is sent right away and
         // the loading frame is shown.
         if (!var_endpoint.voiceInputEnabled && var_endpoint.initialQuery.isEmpty()) {
            this.sendQuery(this.createQuery(""), new QueryResponseCallback(this), new QueryErrorCallback(this));
            if (this.loadingFrame != null) {
               this.loadingFrame.setVisibility(View.VISIBLE);
               this.loadingFrame.showLoading();
            }
         }
      }

      ListenableFuture var_language_future;
      // In mode 2 with language selection, the requester reads the signed-in account's settings,
      // or bfcg.e() when signed out. It turns them into a language result, and a failure of type
      // bfch goes to the fallback function. The language list loads at the same time.
      if (this.flags.languageSelectionEnabled() && this.viewMode == 2) {
         LanguageRequester var_requester = this.voiceSearchRequester;
         if (var_requester != null) {
            String var_package_name = var_requester.packageName;
            // The package name must both match this hash and equal the string before the setting
            // category and id are changed.
            if (var_package_name.hashCode() == 1713433253 && var_package_name.equals("com.google.android.apps.youtube.music")) {
               SettingsClient var_settings_client = var_requester.settingsClient;
               var_settings_client.settingCategory = SettingCategory.SETTING_CAT_MUSIC_TOP_LEVEL;
               var_settings_client.settingId = 494;
            }

            SettingsClient var_settings_client_1 = var_requester.settingsClient;
            IdentityProvider var_identity_provider = var_settings_client_1.identityProvider;
            bfcg var_account = var_identity_provider.isSignedIn() ? bfcg.d(var_identity_provider.getIdentity().getId()) : bfcg.e();
            FluentFuture var_settings_future = FluentFuture.from(var_settings_client_1.settingsStore.fetch(var_account));
            LanguagesLoadedFunction var_loaded_function = new LanguagesLoadedFunction(var_requester);
            ScheduledExecutorService var_executor = var_requester.executor;
            FluentFuture var_transformed_future = var_settings_future.transform(var_loaded_function, var_executor);
            LanguagesFallbackFunction var_fallback_function = new LanguagesFallbackFunction(var_requester);
            Executor var_direct_executor = MoreExecutors.directExecutor();
            FluentFuture var_fallback_future = var_transformed_future.catching(bfch.class, var_fallback_function, var_direct_executor);
            ListenableFuture var_languages_future = Futures.transform(var_requester.languageLoader.load(), new LanguagePickerFunction(var_requester), var_executor);
            // whenAllSucceed runs the combiner only if both futures succeed; any failure goes to
            // LanguageLoadFailedCallback. FutureCallbacks binds both callbacks to this fragment.
            FutureCallbacks.addCallback(this, Futures.whenAllSucceed(var_languages_future, var_fallback_future).call(new LanguageResultCombiner(var_languages_future, var_fallback_future), var_direct_executor), new LanguageLoadedCallback(this), new LanguageLoadFailedCallback(this));
         }

         // The language code for listening comes from the loader's result, which is passed to
         // bjhs.q with 300 milliseconds and timeoutExecutor.
         var_language_future = bjhs.q(((LanguageLoader)this.languageLoaderProvider.gG()).load(), 300L, TimeUnit.MILLISECONDS, this.timeoutExecutor);
      } else {
         // Outside mode 2 with selection on, the code is an empty string, which createRecognizer
         // treats as no language override.
         var_language_future = Futures.immediateFuture("");
      }

      // Auto-start is true only on the first open with the permission granted. For example, any
      // later resume passes false.
      boolean var_auto_start = !this.firstOpen || var_has_permission == 0 ? false : var_auto_start_default;
      StartListeningCallback var_start_callback = new StartListeningCallback(this, var_auto_start, var_endpoint);
      FutureCallbacks.listen(this, var_language_future, new LanguageCodeCallback(var_start_callback), var_start_callback);
      // Cleared after the listeners are attached, so later resumes skip the first-open setup and
      // auto-start.
      this.firstOpen = false;
   }

   @Override
   public final void onSaveInstanceState(Bundle bundle) {
      bundle.putBoolean("key_first_open", this.firstOpen);
      if (this.startCommand != null) {
         bundle.putByteArray("key_start_command", this.startCommand.toByteArray());
      }

      bundle.putByteArray("key_searchbox_stats", this.searchBoxStats);
      bundle.putBoolean("key_permission_requested", this.permissionRequested);
      bundle.putByteArray("key_opaque_conversation_token", this.opaqueConversationToken.I());
   }

   /**
    * Does nothing when the value has not changed. The submit button's enabled state and visibility
    * change together, and a combined bounds-and-fade transition runs on the input group when that
    * group exists. The field is updated even when the button is null.
    */
   public final void setSubmitEnabled(boolean enabled) {
      if (enabled != this.submitEnabled) {
         this.submitEnabled = enabled;
         if (this.submitButton != null) {
            this.submitButton.setEnabled(enabled);
            int visibility = enabled ? View.VISIBLE : View.GONE;
            this.submitButton.setVisibility(visibility);
         }

         // The alpha transition fades in when enabling and out when disabling.
         int fadeMode = enabled ? Fade.IN : Fade.OUT;
         TransitionSet fadeTransition = new TransitionSet();
         fadeTransition.setOrdering(TransitionSet.ORDERING_TOGETHER);
         fadeTransition.addTransition(new ChangeBounds());
         fadeTransition.addTransition(new Fade(fadeMode));
         if (this.textForwardInputGroup != null) {
            TransitionManager.beginDelayedTransition(this.textForwardInputGroup, fadeTransition);
         }

      }
   }

   /**
    * Only acts for the wrap-content panel with a live dialog. It calls a().u(3) unless a().D is
    * already 3, shows the tips frame, and moves the input group to the bottom, undoing the
    * placement from onCreateView.
    */
   public final void expandForWrapContent() {
      if (this.panelStyle == PanelExpandedStyle.PANEL_EXPANDED_STYLE_WRAP_CONTENT && this.dialog != null) {
         if (this.textForwardInputGroup != null) {
            ViewGroup.LayoutParams layoutParams = this.textForwardInputGroup.getLayoutParams();
            if (layoutParams instanceof RelativeLayout.LayoutParams) {
               RelativeLayout.LayoutParams containerParams = (RelativeLayout.LayoutParams)layoutParams;
               if (this.dialog != null && this.dialog.a().D != 3) {
                  this.dialog.a().u(3);
               }

               if (this.voiceTipsOrDialogFrame != null) {
                  this.voiceTipsOrDialogFrame.setVisibility(View.VISIBLE);
               }

               containerParams.removeRule(RelativeLayout.BELOW);
               containerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
               this.textForwardInputGroup.setLayoutParams(containerParams);
            }
         }

      }
   }

   /**
    * Logs a click on element 217902 even when nothing is sent. Text made only of whitespace is
    * ignored; for example, "   " has trimmed length 0. Otherwise the controls are locked, the
    * keyboard hidden and the state set to LOADING before the query is sent.
    */
   public final void submitTextQuery() {
      this.interactionLogger.logInteraction(GestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, new FallbackVisualElement(VisualElementType.element(217902)), null);
      if (this.textInput != null) {
         String text = this.textInput.getText().toString();
         if (TextUtils.getTrimmedLength(text) > 0) {
            this.setSubmitEnabled(false);
            this.setInputEnabled(false);
            ErrorToaster.hideKeyboard(this.textInput);
            this.setState(SearchBoxState.MUSIC_CONVERSATIONAL_RADIO_BUILDER_STATE_LOADING);
            this.sendQuery(this.createQuery(text), new VoiceInputResetCallback(this), new SubmitErrorCallback(this));
         }
      }
   }

   /**
    * Handles a query or recognition response. Bit 65536 means a status message to post to the
    * event bus. Otherwise the response's command is run, possibly with the recognized text and
    * search-box stats added. Bit 4 logs the response's tracking params, and bit 8 stores its
    * conversation token for later queries.
    */
   public final void handleResponse(SearchResponse result_event) {
      if ((result_event.bitField0 & 4) != 0) {
         this.interactionLogger.logVisibility(new FallbackVisualElement(result_event.trackingParams));
      }

      if ((result_event.bitField0 & 65536) != 0) {
         StatusBarCommandBuilder var_search_status_bar = (StatusBarCommandBuilder)StatusBarCommand.DEFAULT_INSTANCE.createBuilder();
         FormattedText var_status_text = (result_event.statusContainer == null ? StatusContainer.DEFAULT_INSTANCE : result_event.statusContainer).text;
         if (var_status_text == null) {
            var_status_text = FormattedText.DEFAULT_INSTANCE;
         }

         var_search_status_bar.copyOnWrite();
         StatusBarCommand var_search_status_bar_params = (StatusBarCommand)var_search_status_bar.instance;
         var_status_text.getClass();
         var_search_status_bar_params.text = var_status_text;
         var_search_status_bar_params.bitField0 |= 1;
         StatusBarCommand var_prebuilt_search_status_bar = (StatusBarCommand)var_search_status_bar.build();
         this.reportLoggingService.post(StatusBarEvent.create(var_prebuilt_search_status_bar));
         // Latency tracker 48 is cancelled on the status path, and also below when the command has
         // no search endpoint data.
         this.latencyLogger.cancel(48);
      } else {
         Command var_start_command_ep = result_event.command;
         if (var_start_command_ep == null) {
            var_start_command_ep = Command.DEFAULT_INSTANCE;
         }

         blhs var_response_command = result_event.command;
         if (var_response_command == null) {
            var_response_command = Command.DEFAULT_INSTANCE;
         }

         blhu var_search_extension = blhw.checkIsLite(SearchEndpointExtension.searchEndpoint);
         var_response_command.b(var_search_extension);
         boolean var_show_searchbox_stats = var_response_command.j.o(var_search_extension.d);
         if ((result_event.bitField0 & 8) != 0) {
            this.opaqueConversationToken = result_event.conversationToken;
         }

         ImmutableMap var_optional_params;
         // When var_show_searchbox_stats is true, the stable transcript becomes the search
         // endpoint's query and searchBoxStats is sent as searchbox_stats_bytes. For example, a
         // transcript "blues" sets query "blues" and sets bit 2048.
         if (!var_show_searchbox_stats) {
            this.latencyLogger.cancel(48);
            var_optional_params = ImmutableMap.of();
         } else {
            String var_recognized_text;
            if (this.stableRecognizedText == null) {
               var_recognized_text = "";
            } else {
               var_recognized_text = this.stableRecognizedText.getText().toString();
            }

            blhu var_searchbox_stats_extension = blhw.checkIsLite(SearchEndpointExtension.searchEndpoint);
            var_start_command_ep.b(var_searchbox_stats_extension);
            Object var_extension_field = var_start_command_ep.j.l(var_searchbox_stats_extension.d);
            SearchEndpointBuilder var_searchbox_stats_builder = (SearchEndpointBuilder)((SearchEndpoint)(var_extension_field == null ? var_searchbox_stats_extension.b : var_searchbox_stats_extension.c(var_extension_field))).toBuilder();
            var_searchbox_stats_builder.copyOnWrite();
            SearchEndpoint var_searchbox_stats_proto = (SearchEndpoint)var_searchbox_stats_builder.instance;
            var_recognized_text.getClass();
            var_searchbox_stats_proto.bitField0 |= 2048;
            var_searchbox_stats_proto.query = var_recognized_text;
            SearchEndpoint var_searchbox_stats = (SearchEndpoint)var_searchbox_stats_builder.build();
            CommandBuilder var_endpoint_builder = (CommandBuilder)var_start_command_ep.toBuilder();
            var_endpoint_builder.e(SearchEndpointExtension.searchEndpoint, var_searchbox_stats);
            var_start_command_ep = (Command)var_endpoint_builder.build();
            var_optional_params = this.searchBoxStats != null ? ImmutableMap.of("searchbox_stats_bytes", this.searchBoxStats) : ImmutableMap.of();
         }

         blhu var_generated_extension = blhw.checkIsLite(VoiceSearchEndpoint.voiceSearchEndpoint);
         var_start_command_ep.b(var_generated_extension);
         if (var_start_command_ep.j.o(var_generated_extension.d)) {
            blhu var_generated_extension_1 = blhw.checkIsLite(VoiceSearchEndpoint.voiceSearchEndpoint);
            var_start_command_ep.b(var_generated_extension_1);
            Object var_extension_field = var_start_command_ep.j.l(var_generated_extension_1.d);
            VoiceSearchEndpoint var_music_fine_search_end_point_data = (VoiceSearchEndpoint)(var_extension_field == null ? var_generated_extension_1.b : var_generated_extension_1.c(var_extension_field));
            // An empty entityKey leaves startCommandLanguage as it was, so shouldConfirmExit keeps
            // using the earlier key.
            if (!var_music_fine_search_end_point_data.entityKey.isEmpty()) {
               this.startCommandLanguage = var_music_fine_search_end_point_data.entityKey;
            }
         }

         blhu var_generated_extension_2 = blhw.checkIsLite(VoiceSearchEndpoint.voiceSearchEndpoint);
         var_start_command_ep.b(var_generated_extension_2);
         // The dialog is dismissed before the command runs whenever the check on the
         // VoiceSearchEndpoint extension is false. When it is true, the dialog stays open.
         if (!var_start_command_ep.j.o(var_generated_extension_2.d)) {
            this.dismiss();
         }

         this.commandResolver.executeWithArgs(this.addStartCommandExtras(var_start_command_ep), var_optional_params);
      }
   }

   /**
    * Releases any existing recognizer and builds a new one from config, language and mode. Mode 4
    * gets sound-search settings and returns early, so speech source and volume scale are never set
    * for it. Mode 3 also carries the conversation tokens.
    */
   public final void createRecognizer(String language_code) {
      if (this.recognizer != null) {
         this.recognizer.release();
         this.recognizer = null;
      }

      int var_default_speech_source = 1;
      int var_input_type;
      if (this.viewMode == 4) {
         var_input_type = 2;
      } else {
         // Outside mode 4 the input type comes from the voice config, and 0 becomes 1. Mode 4
         // always uses 2.
         int var_configured_input_type = InputTypes.forNumber(this.voiceConfigProvider.getConfig().inputType);
         var_input_type = var_configured_input_type == 0 ? 1 : var_configured_input_type;
      }

      // An empty language_code falls back to getLanguageTag, and languageOverridden records
      // whether the caller gave a code.
      String var_client_language = TextUtils.isEmpty(language_code) ? getLanguageTag() : language_code;
      VoiceRecognizerBuilderFactory var_factory = this.searchComponents;
      String var_language_code = getLanguageTag();
      VoiceRecognizerBuilder var_recognizer_params = new VoiceRecognizerBuilder(java.util.Objects.requireNonNull((CronetEngine)var_factory.cronetEngineProvider.gG()),
            java.util.Objects.requireNonNull((NetworkConfig)var_factory.networkConfigProvider.gG()),
            java.util.Objects.requireNonNull((ClientInfo)var_factory.clientInfoProvider.gG()),
            java.util.Objects.requireNonNull((IdentityProvider)var_factory.identityProviderProvider.gG()),
            java.util.Objects.requireNonNull((AuthProvider)var_factory.authProviderProvider.gG()),
            java.util.Objects.requireNonNull((Executor)var_factory.executorProvider.gG()),
            java.util.Objects.requireNonNull((Handler)var_factory.handlerProvider.gG()),
            java.util.Objects.requireNonNull((String)var_factory.clientNameProvider.gG()),
            java.util.Objects.requireNonNull((RecognizerFlags)var_factory.recognizerFlagsProvider.gG()),
            java.util.Objects.requireNonNull(this.recognitionCallback), java.util.Objects.requireNonNull(this.recognitionErrorCallback),
            java.util.Objects.requireNonNull(var_client_language), java.util.Objects.requireNonNull(this.searchBoxStats),
            var_input_type, var_language_code);
      // The server override is used only when bit 64 of the config is set. The session id is used
      // only when non-empty.
      var_recognizer_params.serverOverride = (this.voiceConfigProvider.getConfig().bitField0 & 64) != 0 ? com.google.common.base.Optional.of(this.voiceConfigProvider.getConfig().serverOverride) : com.google.common.base.Optional.absent();
      String var_session_id = this.voiceConfigProvider.getConfig().sessionId;
      com.google.common.base.Optional var_optional_session_id;
      if (var_session_id.isEmpty()) {
         var_optional_session_id = com.google.common.base.Optional.absent();
      } else {
         var_optional_session_id = com.google.common.base.Optional.of(var_session_id);
      }

      if (var_optional_session_id.isPresent()) {
         var_recognizer_params.sessionId = (String)var_optional_session_id.get();
      }

      var_recognizer_params.languageOverridden = !TextUtils.isEmpty(language_code);
      int var_mode = this.viewMode;
      if (var_mode == 4) {
         var_recognizer_params.soundSearch = true;
         TelephonyManager var_telephony_manager = (TelephonyManager)this.requireContext().getSystemService("phone");
         String var_sim_country_code;
         String var_site_country_code;
         // The country comes from the SIM when it reports exactly two letters, then from the first
         // configured locale, and finally from the default locale unchanged. For example, SIM "de"
         // gives "DE".
         if (var_telephony_manager != null && (var_sim_country_code = var_telephony_manager.getSimCountryIso()) != null && var_sim_country_code.length() == 2) {
            var_site_country_code = var_sim_country_code.toUpperCase(Locale.getDefault());
         } else {
            String var_locale_country = this.requireContext().getResources().getConfiguration().getLocales().get(0).getCountry();
            var_site_country_code = var_locale_country != null && var_locale_country.length() == 2 ? var_locale_country.toUpperCase(Locale.getDefault()) : Locale.getDefault().getCountry();
         }

         var_recognizer_params.countryCode = var_site_country_code;
         var_recognizer_params.requestType = 11;
         this.recognizer = new VoiceRecognizer(var_recognizer_params);
         return;
      }

      if (var_mode == 3) {
         // The explicit conversation token takes priority over the start command's endpoint token.
         // The opaque token is added only when its G() returns false.
         if (this.conversationToken != null) {
            var_recognizer_params.conversationToken = this.conversationToken;
         } else {
            blhs var_start_command = this.startCommand;
            if (var_start_command != null) {
               blhu var_generated_extension = blhw.checkIsLite(VoiceSearchEndpoint.voiceSearchEndpoint);
               var_start_command.b(var_generated_extension);
               Object var_extension_field = var_start_command.j.l(var_generated_extension.d);
               var_recognizer_params.conversationToken = ((VoiceSearchEndpoint)(var_extension_field == null ? var_generated_extension.b : var_generated_extension.c(var_extension_field))).conversationToken;
            }
         }

         if (!this.opaqueConversationToken.G()) {
            var_recognizer_params.opaqueConversationToken = this.opaqueConversationToken;
         }
      }

      int var_speech_source = SpeechSources.forNumber(this.voiceConfigProvider.getConfig().speechSource);
      // A speech source of 0 from the config becomes 1, and volume scale is fixed at 1.0.
      var_recognizer_params.speechSource = var_speech_source != 0 ? var_speech_source : var_default_speech_source;
      var_recognizer_params.volumeScale = 1.0F;
      this.recognizer = new VoiceRecognizer(var_recognizer_params);
   }

   /**
    * Stops listening, then does nothing further when no renderer has been set. Otherwise it builds
    * the selector with the renderer in its arguments and this fragment as its listener. The
    * selector is passed to transaction.u under a fixed tag on the child fragment manager.
    */
   public final void openLanguageSelector() {
      this.cancelListening();
      if (this.renderer == null) {
         return;
      }

      LanguageSelectorFragment languageSelector = new LanguageSelectorFragment();
      languageSelector.interactionLogger = this.interactionLogger;
      Bundle args = new Bundle();
      blll.h(args, "renderer", this.renderer);
      languageSelector.setArguments(args);
      this.languageSelectorFragment = languageSelector;
      languageSelector.listener = this;
      bgzi.e(languageSelector, ((AccountResolver)this.accountResolverSource.gG()).resolve(((IdentityProvider)this.identityProviderSource.gG()).getIdentity()));
      this.interactionLogger.logInteraction(GestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, new FallbackVisualElement(VisualElementType.element(95983)), null);
      eu fragmentManager = new eu(this.getChildFragmentManager());
      fj transaction = new be(fragmentManager);
      transaction.u(this.languageSelectorFragment, "VOICE_LANGUAGE_SELECTOR_FRAGMENT");
      transaction.g();
   }

   /**
    * Marks go to tracker 48 only while it is active, so calls made outside a tracked flow are
    * dropped.
    */
   public final void markLatency(String label) {
      if (this.latencyLogger.isActive(48)) {
         this.latencyLogger.mark(label, 48);
      }
   }

   /**
    * The requester is created from the activity on first use and reused after that; each call
    * sends a new request with a fresh PermissionResultCallback.
    */
   public final void requestAudioPermission() {
      if (this.permissionRequester == null) {
         this.permissionRequester = this.permissionRequesterFactory.create(this.requireActivity());
      }

      this.permissionRequester.request(new PermissionResultCallback());
   }

   @Override
   public final void onLanguageSelectorDismissed() {
   }

   @Override
   public final void onRecognitionResult(String text, String languageCode) {
      if (this.recognizer != null) {
         this.recognizer.release();
         this.recognizer = null;
      }

      this.showLanguageLabel(text);
      this.releaseRecognizer();
      this.createRecognizer(languageCode);
      if (this.errorVoiceTips != null) {
         this.errorVoiceTips.setVisibility(View.GONE);
      }

      this.startListening();
   }

   /**
    * Renders the element tree into the parent using the registry's environment, with options that
    * carry this fragment's interaction logger.
    */
   public final void attachLoadingView(ElementTree view, ViewGroup parent) {
      ElementRenderOptions options = new ElementRenderOptions();
      options.setInteractionLogger(this.interactionLogger);
      ElementsUtil.render(view, parent, this.elementRegistry.environment, options);
   }
}
