/*
 * Provides the chat input panel's views from a given panel view and handles its visual details.
 * Most view getters look up their child once by id on first request and cache it for later calls.
 * The theming context depends on whether localeConfig reports a tablet: tablets use the plain
 * context, other devices a theme wrapper. The class also renders the character counter as a
 * colored chip, builds menu toggle buttons from icon info and pulses an icon's color filter
 * through a ValueAnimator and PulsingColorFilterListener.
 */
package unnamed;

import anddea.youtube.music.R;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.ColorFilter;
import android.provider.Settings;
import android.support.v7.widget.AppCompatImageView;
import android.text.SpannableStringBuilder;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

public class LiveChatActionPanel extends ActionPanelBase
{
    /**
     * Its isTablet result decides both primaryContext and the context getContext returns.
     */
    public final DeviceCapabilities localeConfig;
    /**
     * Both animators run for 4000 ms. The int values are not read by PulsingColorFilterListener,
     * which uses only play time, so they act as timelines.
     */
    public final ValueAnimator highlightAnimator;
    public final ValueAnimator fadeAnimator;
	public final Context themedContext;
	/**
	 * The constructor's context argument on tablets, otherwise the themedContext argument without
	 * the extra theme wrapper; inflation and theme color lookups in this class use it.
	 */
	public final Context primaryContext;
	
	private final ImageLoader imageLoader;
    public final View view;
    public long lastTimestamp;
    private TextView characterCounter;
    private View actionPanel;
    private TextView badgeCountView;
    private ViewGroup buttonMenu;
    private View textFieldBar;
    /**
     * Attribute order is background, over-limit background, text, over-limit text, as read by
     * updateCharacterCount. Both text slots hold the same attribute, so only the chip background
     * changes at the limit.
     */
    public ChipStyle chipStyle = new ChipStyle(R.attr.liveChatActionPanelChipBackground, R.attr.liveChatActionPanelChipBackgroundOverlimit,
                                                R.attr.ytOverlayTextPrimary, R.attr.ytOverlayTextPrimary);
    private TextView restrictedBar;
    private View thumbnailPickerContainer;
    private ViewGroup editTextContainer;
    private ViewGroup jewelsButtonContainer;
    private ViewGroup inlineExtraButtons;
    private ViewGroup inlineExtraButtonsContainer;
    private ViewGroup sendButtonContainer;
    private ViewGroup shoppingButtonContainer;
    private EditText editText;
    private ImageView restrictedIcon;
    private ImageView sendButton;

    public LiveChatActionPanel(Context themedContext, Activity activity, ActionPresenter actionPresenter, ImageLoader imageLoader, 
            IconResolver iconResolver, AccountProvider commandRouter, ChatSettings chatSettings, ChatStyles chatStyles, 
            EmojiEnabledChecker emojiEnabledChecker, ClickHandler commandClickHandler, ChatTheme theme, 
            ThemeResourceRef themeResourceRef, EventLogger chatEventReporter, ViewModelFactory viewModelFactory, 
            ListenerProvider listenerProvider, ChatRouter router, LiveChatLogger chatContext, 
            TextFormatter textFormatter, ImageCache imageCache, PreferenceHelper preferenceHelper, 
            ActionController actionController, DeviceCapabilities localeConfig, 
            Context context, View panelView, boolean expanded, InteractionLogger loggingContext)
    {
        super(activity, actionPresenter, iconResolver, commandRouter, loggingContext, chatSettings, chatStyles, emojiEnabledChecker, 
                commandClickHandler, theme, chatEventReporter, viewModelFactory, listenerProvider, router, chatContext, 
                textFormatter, imageCache, preferenceHelper, actionController, expanded);
        this.imageLoader = imageLoader;
		this.view = panelView;
		this.highlightAnimator = ValueAnimator.ofInt(0, 20).setDuration(4000L);
        this.fadeAnimator = ValueAnimator.ofInt(0, 20).setDuration(4000L);
		this.localeConfig = localeConfig;
        // Note that the field themedContext below is a new wrapper around the argument of the same
        // name, while primaryContext takes the argument itself.
        this.primaryContext = (localeConfig.isTablet() ? context : themedContext);
        this.themedContext = new ContextThemeWrapper(themedContext, themeResourceRef.getResId());
    }

    @Override
    protected final TextView getCharacterCounter()
    {
        // If findViewById returns null, nothing is cached, so the lookup repeats on the next call;
        // the other cached getters behave the same way.
        if (characterCounter == null)
        {
            characterCounter = (TextView) view.findViewById(R.id.character_counter);
        }
        return characterCounter;
    }

    @Override
    public final TextView getBadgeCountView()
    {
        if (badgeCountView == null)
        {
            badgeCountView = (TextView) ErrorToaster.findViewOrStub(view, R.id.icon_toggle_badge_count_stub, R.id.icon_toggle_badge_count);
        }
        return badgeCountView;
    }

    @Override
    public final TextView getRestrictedBar()
    {
        if (restrictedBar == null)
        {
            restrictedBar = (TextView) view.findViewById(R.id.restricted_participation_bar);
        }
        return restrictedBar;
    }

    @Override
    public final void clearInput()
    {
        // Reads the cached field directly, so getEditText must have been called before or this
        // call fails on null.
        editText.getText().clear();
        ErrorToaster.showKeyboard(editText);
    }

    @Override
    protected final void updateCharacterCount(int param, boolean show)
    {
        TextView characterCount = getCharacterCounter();
        if (characterCount == null)
        {
            return;
        }
        if (show)
        {
            SpannableStringBuilder builder = new SpannableStringBuilder(Integer.toString(param));
            
            int backgroundColor = (param > 0) ?
                    ThemeAttributeResolver.findColor(this.getContext(), this.chipStyle.backgroundAttr).orElse(0)
                    : ThemeAttributeResolver.findColor(this.getContext(), this.chipStyle.overLimitBackgroundAttr).orElse(0);

            int textColor = (param > 0) ?
                    ThemeAttributeResolver.findColor(this.getContext(), this.chipStyle.textAttr).orElse(0)
                    : ThemeAttributeResolver.findColor(this.getContext(), this.chipStyle.overLimitTextAttr).orElse(0);

            ChipSpan chipSpan = new ChipSpan(this.getContext(), textColor, backgroundColor, null);
            // The flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the space appended next is not
            // covered by the chip span.
            builder.setSpan(chipSpan, 0, builder.length(), 33);
            
            builder.append(" ");
            
            characterCount.setText(builder);
            characterCount.setVisibility(View.VISIBLE);
        } else
        {
            characterCount.setVisibility(View.GONE);
        }
    }

    @Override
    public final void loadBanner(ProfilePhotoRenderer photo)
    {
        imageLoader.load(getBannerTarget(), photo);
    }

    /**
     * Non-ImageView views are ignored. The filter in place before the call goes to
     * ColorRestoreListener, while the filter to pulse against is read only after a running pulse
     * is ended. end() fires while the old listeners are still attached, so they get their end
     * callback before they are removed.
     */
    public final void startColorPulse(View param, ValueAnimator animator)
    {
        if (param instanceof ImageView)
        {
            ImageView imagePulse = (ImageView)param;
			ColorFilter currentFilter = imagePulse.getColorFilter();
            if (animator.isRunning())
            {
                animator.end();
            }
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
        
			ColorFilter pulseFilter = imagePulse.getColorFilter();
            animator.addUpdateListener(new PulsingColorFilterListener(this, imagePulse, pulseFilter));

            animator.addListener(new ColorRestoreListener(imagePulse, currentFilter));
            animator.start();
        }
    }

    public final boolean isTransitionAnimationEnabled() {
        // A missing setting counts as scale 1.0. Only an exact 0, meaning system animations are
        // turned off, returns false.
        float scale = Settings.Global.getFloat(primaryContext.getContentResolver(), "transition_animation_scale", 1.0f);
        return scale != 0.0f;
    }

    @Override
	public final Context getContext()
    {
        // updateCharacterCount resolves its chip colors through this context, so chip colors on
        // phones come from the wrapped theme.
        return localeConfig.isTablet() ? primaryContext : themedContext;
	}

    @Override
    public final View createMenuToggleButton(IconInfo info)
    {
        IconType forNumber = IconType.forNumber(info.type);
        IconType param = forNumber;
        if (forNumber == null)
        {
            param = IconType.UNKNOWN;
        }
        
        int resolvedIcon = this.iconResolver.getDrawableResId(param);
        LayoutInflater from = LayoutInflater.from(this.primaryContext);
        this.getInlineExtraButtonsContainer().setVisibility(View.VISIBLE);
        AppCompatImageView toggleButton = (AppCompatImageView) from.inflate(R.layout.live_chat_action_button_menu_toggle, this.getInlineExtraButtons(), false);
        if (resolvedIcon != 0) {
            toggleButton.setImageResource(resolvedIcon);
            IconType icon = IconType.forNumber(info.type);
            toggleButton.setColorFilter(this.resolveIconColor(icon == null ? IconType.UNKNOWN : icon));
            int bg = this.menuBackgroundRes;
            // A background resource of 0 means none was configured, so the classic picker
            // background is used.
            if (bg == 0) {
                bg = R.drawable.live_chat_classic_picker_button_background;
            }
            toggleButton.setBackgroundResource(bg);
        }
        return toggleButton;
    }
	
	@Override
    public final View getActionPanel()
    {
        if (actionPanel == null)
        {
            actionPanel = view.findViewById(R.id.live_chat_action_panel);
        }
        return actionPanel;
    }

    @Override
    public final View getTextFieldBar()
    {
        if (textFieldBar == null)
        {
            textFieldBar = view.findViewById(R.id.live_chat_text_field_bar);
        }
        return textFieldBar;
    }

    @Override
    public final View getRootView()
    {
        return view;
    }

    @Override
    public final View getThumbnailAndEmojiPickerContainer()
    {
        if (thumbnailPickerContainer == null)
        {
            thumbnailPickerContainer = view.findViewById(R.id.thumbnail_and_emoji_picker_container);
        }
        return thumbnailPickerContainer;
    }

    @Override
    public final ViewGroup getButtonMenu()
    {
        if (buttonMenu == null)
        {
            buttonMenu = (ViewGroup)view.findViewById(R.id.live_chat_button_menu);
        }
        return buttonMenu;
    }

    @Override
    public final ViewGroup getEditTextContainer()
    {
        if (editTextContainer == null)
        {
            editTextContainer = (ViewGroup)view.findViewById(R.id.edit_text_container);
        }
        return editTextContainer;
    }

    @Override
    public final ViewGroup getJewelsButtonContainer()
    {
        if (jewelsButtonContainer == null)
        {
            jewelsButtonContainer = (ViewGroup)view.findViewById(R.id.jewels_button_container);
        }
        return jewelsButtonContainer;
    }

    @Override
    public final ViewGroup getInlineExtraButtons()
    {
        if (inlineExtraButtons == null)
        {
            inlineExtraButtons = (ViewGroup)view.findViewById(R.id.inline_extra_buttons);
        }
        return inlineExtraButtons;
    }
	
	@Override
    public final ViewGroup getInlineExtraButtonsContainer()
    {
        if (inlineExtraButtonsContainer == null)
        {
            inlineExtraButtonsContainer = (ViewGroup)view.findViewById(R.id.inline_extra_buttons_container);
        }
        return inlineExtraButtonsContainer;
    }

    @Override
    public final ViewGroup getSendButtonContainer()
    {
        if (sendButtonContainer == null)
        {
            sendButtonContainer = (ViewGroup)view.findViewById(R.id.send_button_container);
        }
        return sendButtonContainer;
    }

    @Override
    public final ViewGroup getShoppingButtonContainer()
    {
        if (shoppingButtonContainer == null)
        {
            shoppingButtonContainer = (ViewGroup)view.findViewById(R.id.shopping_button_container);
        }
        return shoppingButtonContainer;
    }

    @Override
    public final EditText getEditText()
    {
        if (editText == null)
        {
            editText = (EditText)view.findViewById(R.id.edit_text);
			// Focus and long-click settings are applied only on the first lookup, together with
			// caching.
			editText.setFocusable(true);
			editText.setFocusableInTouchMode(true);
			editText.setLongClickable(true);
        }
        return editText;
    }

    @Override
    public final ImageView getRestrictedIcon()
    {
        if (restrictedIcon == null)
        {
            restrictedIcon = (ImageView)view.findViewById(R.id.restricted_participation_icon);
        }
        return restrictedIcon;
    }

    @Override
    public final ImageView getSendButton()
    {
        if (sendButton == null)
        {
            sendButton = (ImageView) this.view.findViewById(R.id.live_chat_send_button);
        }
        return sendButton;
    }
}
