/*
 * Shows a chat system message row that can carry text, a button and an icon. The constructor
 * inflates the subclass layout and finds the three views. Each bind attaches a click listener and
 * fills only the parts whose presence bits are set, while unbind hides all three views and undoes
 * the layout changes bind made. Subclasses choose the layout from the typography styler, and the
 * icon colour depends on the icon type and a device capability.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Map;
import java.util.Objects;

public abstract class LiveChatVemItem implements BindableItem {
    private View.OnClickListener clickListener;
    private final Context context;
    private final IconResolver iconResolver;
    private final ListenerProvider listenerProvider;
    private final DeviceCapabilities deviceCapabilities;
    protected final Resources resources;
    private final SpannableStringBuilder textBuilder;
    private final SpanTextBinder textBinder;
    protected final View view;
    private final TextView textView;
    private final ImageView iconView;
    private final TextView buttonView;

    public LiveChatVemItem(Context context, IconResolver iconResolver, ListenerProvider listenerProvider, ViewHelper viewHelper, TypographyStyler styler, DeviceCapabilities deviceCapabilities) {
        this.context = context;
        this.iconResolver = Objects.requireNonNull(iconResolver);
        this.listenerProvider = listenerProvider;
        this.deviceCapabilities = deviceCapabilities;
        this.resources = context.getResources();
        this.textBuilder = new SpannableStringBuilder();
        // getLayoutId is abstract and runs during this constructor, so a subclass implementation
        // must not depend on its own fields, which are not yet initialised.
        this.view = View.inflate(context, getLayoutId(styler), null);
        this.textView = (TextView) this.view.findViewById(R.id.live_chat_vem_text);
        this.iconView = (ImageView) this.view.findViewById(R.id.live_chat_vem_icon);
        this.buttonView = (TextView) this.view.findViewById(R.id.live_chat_vem_button);
        // The span binder writes into textView through the adapter, so it is built after the view
        // lookups.
        this.textBinder = new SpanTextBinder(context, viewHelper, true, new TextViewAdapter(this.textView));
    }

    public abstract AccountProvider getSpanner();

    public abstract Map getIconMap();

    public abstract int getLayoutId(TypographyStyler typographyStyler);

    @Override
    public final View getView() {
        return this.view;
    }

    @Override
    public final void unbind(ItemUnbindEvent event) {
        // Everything starts hidden and unpadded again, since bind only turns on the parts its
        // renderer has.
        this.textView.setVisibility(View.GONE);
        this.iconView.setVisibility(View.GONE);
        this.buttonView.setVisibility(View.GONE);
        this.textView.setPadding(0, 0, 0, 0);
        // Undoes the vertical centring rule that bind adds when there is no button.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.textView.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, 0);
            this.textView.setLayoutParams(layoutParams);
        }
    }

    @Override
    public final void bind(InteractionContext interactionContext, Object m) {
        VemRenderer renderer = (VemRenderer) m;
        // A fresh listener on each bind ties clicks to this renderer. It is shared by the row and,
        // when there is text, by the text view.
        this.clickListener = new VemClickListener(this, renderer);
        this.view.setOnClickListener(this.clickListener);
        // Bit 4 marks the text as present; without it, the text view stays hidden from unbind.
        if ((renderer.presenceBits & 4) != 0) {
            FormattedString formattedString = renderer.text;
            // Links in the text are handled by a VemSpanClickHandler tied to this row.
            Spanned span = FormattedTextConverter.toSpanned(formattedString == null ? FormattedString.DEFAULT : formattedString, new VemSpanClickHandler(this), false);
            // The builder is cleared first, so a rebind replaces the previous text rather than
            // extending it.
            this.textBuilder.clear();
            this.textBuilder.append(span);
            // The binder gets the raw formatted text, its spans, the live builder and a plain copy
            // of the builder's current contents.
            this.textBinder.bind(renderer.text == null ? FormattedString.DEFAULT : renderer.text, span, this.textBuilder, new StringBuilder().append(this.textBuilder), renderer, this.textView.getId());
            this.textView.setText(this.textBuilder);
            // Reset hid this view.
            this.textView.setVisibility(View.VISIBLE);
            this.textView.setOnClickListener(this.clickListener);
            // LinkMovementMethod lets the links in the spans receive taps.
            this.textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // Bit 8 marks a button as present; with no button, the text is centred vertically instead.
        if ((renderer.presenceBits & 8) != 0) {
            DefaultRendererInstance buttonContainer = renderer.button;
            if (buttonContainer == null) {
                buttonContainer = DefaultRendererInstance.DEFAULT;
            }
            // Read the button renderer extension stored in the container message
            ProtoExtension extension = ProtoMessage.checkIsLite(ButtonRendererExtension.DEFAULT);
            buttonContainer.verifyExtension(extension);
            Object value = buttonContainer.extensions.getField(extension.descriptor);
            // The button is bound only when bit 0x100 of the extracted button renderer is set; a
            // missing extension yields its default value.
            if ((((ButtonRenderer) (value == null ? extension.defaultValue : extension.convert(value))).presenceBits & 0x100) != 0) {
                // Both the controller and buttonView must be non-null. The extension is read a
                // second time to get the renderer passed to bind.
                BindableBinder buttonBinder = new ButtonBinder(Objects.requireNonNull((ButtonController) this.listenerProvider.controllerProvider.get()), Objects.requireNonNull(this.buttonView));
                DefaultRendererInstance buttonContainer2 = renderer.button;
                if (buttonContainer2 == null) {
                    buttonContainer2 = DefaultRendererInstance.DEFAULT;
                }
                ProtoExtension extension2 = ProtoMessage.checkIsLite(ButtonRendererExtension.DEFAULT);
                buttonContainer2.verifyExtension(extension2);
                Object value2 = buttonContainer2.extensions.getField(extension2.descriptor);
                buttonBinder.bind(interactionContext, (ButtonRenderer) (value2 == null ? extension2.defaultValue : extension2.convert(value2)));
            }
        } else {
            // Adding CENTER_VERTICAL here is what unbind removes. When the text view has no layout
            // params, a bottom padding is used instead, which unbind also zeroes.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.textView.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                this.textView.setLayoutParams(layoutParams);
            } else {
                this.textView.setPadding(0, 0, 0, this.resources.getDimensionPixelOffset(R.dimen.live_chat_vem_content_margin_bottom));
            }
        }
        // The icon is shown only when iconCase is 3, the type number maps to a type other than
        // UNKNOWN, and the resolver has a non-zero drawable id for it. Otherwise the icon view
        // stays hidden; unmapped numbers become UNKNOWN and are skipped.
        int iconCase = renderer.iconCase;
        if (iconCase == 3) {
            IconType icon = IconType.forNumber((iconCase == 3 ? (IconPayload) renderer.iconValue : IconPayload.DEFAULT).typeNumber);
            if (icon == null) {
                icon = IconType.UNKNOWN;
            }
            IconType unknown = IconType.UNKNOWN;
            if (icon != unknown) {
                IconResolver iconResolver = this.iconResolver;
                IconType resolvedIcon = IconType.forNumber((renderer.iconCase == 3 ? (IconPayload) renderer.iconValue : IconPayload.DEFAULT).typeNumber);
                if (iconResolver.getDrawableResId(resolvedIcon == null ? unknown : resolvedIcon) != 0) {
                    // The view is made visible before the drawable is loaded, so a null drawable
                    // still leaves a visible, empty icon view.
                    this.iconView.setVisibility(View.VISIBLE);
                    Context context = this.context;
                    IconType drawableIcon = IconType.forNumber((renderer.iconCase == 3 ? (IconPayload) renderer.iconValue : IconPayload.DEFAULT).typeNumber);
                    Drawable iconDrawable = context.getDrawable(iconResolver.getDrawableResId(drawableIcon == null ? unknown : drawableIcon));
                    if (iconDrawable != null) {
                        int currentCase = renderer.iconCase;
                        IconType icon2 = IconType.forNumber((currentCase == 3 ? (IconPayload) renderer.iconValue : IconPayload.DEFAULT).typeNumber);
                        // POLL and TARGET icons are tinted red: ytRedIndicator when the red
                        // indicator capability is on, ytBrandRed otherwise.
                        if ((icon2 == null ? unknown : icon2) == IconType.POLL) {
                            // mutate gives this drawable its own state, so the tint doesn't reach
                            // other drawables loaded from the same resource.
                            iconDrawable.mutate();
                            iconDrawable.setTint(ThemeAttributeResolver.resolveColor(context, this.deviceCapabilities.isRedIndicatorEnabled() ? R.attr.ytRedIndicator : R.attr.ytBrandRed));
                            this.iconView.setImageDrawable(iconDrawable);
                            // Each tinted branch returns, because the icon is the last step of
                            // bind.
                            return;
                        }
                        IconType icon3 = IconType.forNumber((currentCase == 3 ? (IconPayload) renderer.iconValue : IconPayload.DEFAULT).typeNumber);
                        if ((icon3 == null ? unknown : icon3) == IconType.TARGET) {
                            iconDrawable.mutate();
                            iconDrawable.setTint(ThemeAttributeResolver.resolveColor(context, this.deviceCapabilities.isRedIndicatorEnabled() ? R.attr.ytRedIndicator : R.attr.ytBrandRed));
                            this.iconView.setImageDrawable(iconDrawable);
                            return;
                        }
                    }
                    if (iconDrawable != null) {
                        int currentCase = renderer.iconCase;
                        IconType icon2 = IconType.forNumber((currentCase == 3 ? (IconPayload) renderer.iconValue : IconPayload.DEFAULT).typeNumber);
                        // SPARK and SPONSORSHIP_STAR icons take the primary text colour instead.
                        if ((icon2 == null ? unknown : icon2) == IconType.SPARK) {
                            iconDrawable.mutate();
                            iconDrawable.setTint(ThemeAttributeResolver.resolveColor(context, R.attr.ytTextPrimary));
                            this.iconView.setImageDrawable(iconDrawable);
                            return;
                        }
                        IconType icon3 = IconType.forNumber((currentCase == 3 ? (IconPayload) renderer.iconValue : IconPayload.DEFAULT).typeNumber);
                        if ((icon3 != null ? icon3 : unknown) == IconType.SPONSORSHIP_STAR) {
                            iconDrawable.mutate();
                            iconDrawable.setTint(ThemeAttributeResolver.resolveColor(context, R.attr.ytTextPrimary));
                            this.iconView.setImageDrawable(iconDrawable);
                            return;
                        }
                    }
                    // Any other type, or a null drawable, is set untinted as loaded.
                    this.iconView.setImageDrawable(iconDrawable);
                }
            }
        }
    }
}
