/*
 * Robolectric tests in native graphics mode for the app's theming: icon resource lookup, theme
 * attributes through themed contexts and experiment overlays, gradient and ripple drawables, text
 * view typography, tinted buttons, tooltips, text model binding and onboarding chips. Most tests
 * start the main activity and reach its collaborators through the peer, change a flag or setting
 * on them, then query again, so a change shows only in lookups made after it. Native graphics mode
 * lets the drawing tests read real pixel colours from bitmaps.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import anddea.youtube.music.R;

import com.google.android.apps.youtube.music.activities.MusicActivity;
import com.google.android.libraries.youtube.rendering.ui.spec.typography.YouTubeAppCompatTextView;

import java.util.Optional;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ThemeTest {
    private static MusicActivity start() {
        return Robolectric.buildActivity(MusicActivity.class).setup().get();
    }

    /**
     * Resolves a colour attribute against the given context's theme, so the same attribute can
     * give different colours in dark, light or wrapped contexts.
     */
    private static int color(Context context, int attr) {
        return ThemeAttributeResolver.resolveColor(context, attr);
    }

    @Test
    public void iconsResolveThroughTheCatalogueAndTheSelectedTabShowsItsFilledTwin() {
        MusicActivityPeer peer = start().peer();
        ThemeIconProvider icons = peer.iconProvider;
        // tabIcon picks the outline drawable for an unselected tab and the filled one for a
        // selected tab.
        assertEquals(R.drawable.yt_outline_home_vd_theme_24, peer.tabIcon(IconType.TAB_HOME, false));
        assertEquals(R.drawable.yt_fill_home_vd_theme_24, peer.tabIcon(IconType.TAB_HOME, true));
        assertEquals(R.drawable.yt_fill_thumb_up_vd_theme_24, peer.tabIcon(IconType.TAB_LIKED, true));
        assertEquals(R.string.accessibility_close, icons.getStringResId(IconType.CLOSE));
        // The bottom bar shows the start page's tab selected, with the filled twin.
        ViewGroup bar = peer.activity.findViewById(R.id.pivot_bar);
        // Each bottom-bar tab is a TextView whose top compound drawable, index 1, records the
        // resource it was created from; only the start page's tab is filled.
        assertEquals(R.drawable.yt_fill_home_vd_theme_24, shadowOf(((TextView) bar.getChildAt(0)).getCompoundDrawables()[1]).getCreatedFromResId());
        assertEquals(R.drawable.yt_outline_compass_vd_theme_24, shadowOf(((TextView) bar.getChildAt(1)).getCompoundDrawables()[1]).getCreatedFromResId());
        // Every catalogue name the icons are looked up by has its entry in the icon set.
        for (Object catalog : icons.iconTypes.values()) assertNotEquals(catalog + "", 0, icons.resolver.resolveResId((IconCatalog) catalog));
        for (Object catalog : icons.tabIconTypes.values()) assertNotEquals(catalog + "", 0, icons.resolver.resolveResId((IconCatalog) catalog));
        assertNotNull(peer.activity.getDrawable(icons.getDrawableResId(IconType.SEARCH)));
        assertEquals(R.drawable.yt_outline_music_shape_vd_theme_24, icons.getDrawableResId(IconType.AUDIO_BADGE));
        // With the iconLookup capability off, the audio badge falls back to a fixed black drawable
        // instead of the catalogue's shape.
        peer.deviceCapabilities.iconLookup = false;
        assertEquals(R.drawable.yt_fill_audio_badge_black_24, icons.getDrawableResId(IconType.AUDIO_BADGE));
        // The experimental set is chosen once, at a lookup's first use.
        peer.iconSettings.experimentalIcons = true;
        // A new ResourceLookup is built because the flag is read at first use; the provider's
        // existing resolver would keep its earlier choice.
        assertEquals(R.drawable.yt_fill_experimental_home_vd_theme_24, new ResourceLookup(peer.iconSettings).resolveResId(IconCatalog.HOME_FILLED));
    }

    @Test
    public void themedContextsAndServerAttributesResolveToTheThemesColours() {
        MusicActivityPeer peer = start().peer();
        // The activity resolves the dark theme's values, while the dark and light contexts, the
        // share panel theme and the base theme each resolve their own.
        assertEquals(0xFFFFFFFF, color(peer.activity, R.attr.ytTextPrimary));
        assertEquals(Optional.of(0xFF0F0F0F), ThemeAttributeMap.resolveThemeAttribute(peer.activity, ThemeAttribute.THEME_ATTRIBUTE_TEXT_PRIMARY_INVERSE));
        assertEquals(0xFFFF0033, ThemeAttributeMap.resolveThemeAttributeValue(peer.activity, ThemeAttribute.THEME_ATTRIBUTE_BRAND_BUTTON_BACKGROUND));
        assertEquals(0xFF121212, color(peer.themedContextProvider.createDarkContext(), R.attr.ytGeneralBackgroundA));
        assertEquals(0xFF0F0F0F, color(peer.themedContextProvider.createLightContext(), R.attr.ytTextPrimary));
        assertEquals(0xFF212121, color(new ContextThemeWrapper(peer.activity, peer.sharePanelTheme.getStyleRes()), R.attr.ytGeneralBackgroundA));
        assertEquals(0xFF121212, color(new ContextThemeWrapper(peer.activity, ((ThemeResourceRef) peer.baseThemeProvider.get()).getStyleRes()), R.attr.ytGeneralBackgroundA));
        // The settings are passed as lambdas, so this provider reads the peer's current
        // experiment, user and theme settings at each use rather than copies taken now.
        ThemedContextProvider light = new ThemedContextProvider(peer.activity, UserInterfaceTheme.USER_INTERFACE_THEME_LIGHT, ThemeStyles.lightTheme(), ThemeStyles.darkTheme(), () -> peer.themeExperiments, () -> peer.userSettings, () -> peer.themeSettings);
        assertEquals(0xFF0F0F0F, color(light.createLightContext(), R.attr.ytTextPrimary));
    }

    @Test
    public void experimentsLayTheCarbonAndColourSystemStylesOverTheTheme() {
        MusicActivityPeer peer = start().peer();
        peer.themeExperiments.values.put(45760313L, true);
        // A new dark context is created after each change so it picks up the overlays chosen by
        // the flags set just before.
        Context dark = peer.themedContextProvider.createDarkContext();
        assertEquals(0xFF272727, color(dark, R.attr.ytChipBackground));
        assertEquals(0xFFE3E3E3, color(dark, R.attr.ytTextPrimary));
        peer.themeExperiments.values.put(45763021L, true);
        float density = peer.activity.getResources().getDisplayMetrics().density;
        // resolveDimension returns pixels, so a 40dp height is 40 times density, for example 80 at
        // density 2; with large buttons it is 36dp.
        assertEquals(Optional.of(40 * density), ThemeAttributeResolver.resolveDimension(peer.themedContextProvider.createDarkContext(), R.attr.yt_sys_measurement_action_height_standard));
        peer.userSettings.largeButtons = true;
        assertEquals(Optional.of(36 * density), ThemeAttributeResolver.resolveDimension(peer.themedContextProvider.createDarkContext(), R.attr.yt_sys_measurement_action_height_standard));
    }

    @Test
    public void gradientDrawablesPaintWhenTheFrameworkDrawsThem() {
        MusicActivity activity = start();
        Bitmap bitmap = Bitmap.createBitmap(100, 20, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        View view = new View(activity);
        view.layout(0, 0, 100, 20);
        // The secondary gradient grows redder and less green from left to right along the middle
        // row, while the corner pixel stays fully transparent.
        view.setBackground(new ThemedGradientDrawable(activity, GradientVariant.SECONDARY));
        view.draw(canvas);
        assertTrue(Color.red(bitmap.getPixel(90, 10)) > Color.red(bitmap.getPixel(10, 10)));
        assertTrue(Color.green(bitmap.getPixel(90, 10)) < Color.green(bitmap.getPixel(10, 10)));
        assertEquals(0, bitmap.getPixel(0, 0));
        Paint paint = new Paint();
        // The brand gradient shader spans 0 to 100 across the bitmap; its middle pixel equals the
        // static brand red.
        paint.setShader(BrandGradientDrawable.brandGradient(0, 100, 0, activity));
        canvas.drawRect(0, 0, 100, 20, paint);
        assertEquals(color(activity, R.attr.ytStaticBrandRed), bitmap.getPixel(50, 10));

        GradientStrokeDrawable outline = new GradientStrokeDrawable(activity, 4);
        view.setBackground(outline);
        view.draw(canvas);
        // The animators raise the stroke alpha to 255 and the float value to 0.5; one second of
        // looper time lets both reach their end values.
        outline.createIntAnimator(0, 255).start();
        outline.createFloatAnimator(0, 0.5f).start();
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        // Clearing the bitmap removes the earlier fills, so the checks see only the outline: a
        // painted top edge and a transparent middle.
        bitmap.eraseColor(0);
        view.draw(canvas);
        assertEquals(255, outline.strokePaint.getAlpha());
        assertNotEquals(0, Color.alpha(bitmap.getPixel(50, 0)));
        assertEquals(0, bitmap.getPixel(50, 10));
    }

    @Test
    public void touchFeedbackIsARippleOfTheThemesTouchColour() {
        MusicActivity activity = start();
        TouchFeedbackDrawableBuilder builder = TouchFeedbackDrawableBuilder.create(activity);
        builder.background = new ColorDrawable(Color.BLUE);
        builder.setRadius(8);
        RippleDrawable ripple = builder.build();
        assertEquals(color(activity, R.attr.ytTouchResponse), builder.touchResponse);
        // The ripple radius is 8dp converted to pixels and rounded, for example 16 at density 2,
        // and the builder's background is layer 0 itself, not a copy.
        assertEquals(Math.round(8 * activity.getResources().getDisplayMetrics().density), ripple.getRadius());
        assertSame(builder.background, ripple.getDrawable(0));
    }

    @Test
    public void aTextViewTakesTypefaceSizeAndLineHeightFromItsTypeStyle() {
        MusicActivityPeer peer = start().peer();
        YouTubeAppCompatTextView view = new YouTubeAppCompatTextView(peer.activity);
        float scaled = peer.activity.getResources().getDisplayMetrics().scaledDensity;
        // Sizes are in sp, so pixels are value times scaledDensity: 14sp at 1.5 is 21 px, and the
        // line height is truncated to int, 20sp at 1.5 giving 30.
        peer.typographyStyler.apply(new TypestackStyle(3, 3, 2, 2), peer.activity, view);
        assertEquals(14 * scaled, view.getTextSize(), 0.01);
        assertEquals((int) (20 * scaled), view.getLineHeight());
        assertEquals(500, view.getTypeface().getWeight());
        // With typestack styles turned off the plain typography style is used, here giving 18sp
        // text on 22sp lines.
        peer.deviceCapabilities.typestackStyles = false;
        peer.typographyStyler.apply(TypographyStyle.of(2, 1), peer.activity, view);
        assertEquals(18 * scaled, view.getTextSize(), 0.01);
        assertEquals((int) (22 * scaled), view.getLineHeight());
    }

    @Test
    public void aTextViewFromALayoutRestylesByItsHeightAndReadsItsAttributes() {
        MusicActivityPeer peer = start().peer();
        YouTubeAppCompatTextView view = new YouTubeAppCompatTextView(peer.activity, Robolectric.buildAttributeSet().addAttribute(R.attr.clickableSpansEnabled, "true").build());
        GradientDrawable background = new GradientDrawable();
        view.heightConfig = new DefaultTypographySpec(peer.deviceCapabilities, peer.typographyStyler, true, Optional.of(background));
        int height = (int) (48 * peer.activity.getResources().getDisplayMetrics().density);
        view.setLayoutParams(new ViewGroup.LayoutParams(400, height));
        // Measuring at exactly 48dp makes the height config restyle the text to 18sp and round the
        // background to half the height, for example a 96 px height giving a 48 px radius.
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        assertEquals(18 * peer.activity.getResources().getDisplayMetrics().scaledDensity, view.getTextSize(), 0.01);
        assertEquals(height / 2f, background.getCornerRadius(), 0.01);
        // Its attribute turns clickable spans on: they then take their touches.
        SpannableString text = new SpannableString("tap here");
        // The span covers "here", characters 4 to 8, with no span flags.
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
            }
        }, 4, 8, 0);
        view.setText(text);
        // Only a view built with clickableSpansEnabled set to true gets the shared
        // SpanMovementMethod when given text with a clickable span.
        assertSame(SpanMovementMethod.instance, view.getMovementMethod());
        YouTubeAppCompatTextView plain = new YouTubeAppCompatTextView(peer.activity);
        plain.setText(text);
        assertFalse(plain.getMovementMethod() instanceof SpanMovementMethod);
    }

    @Test
    public void theLiveButtonTurnsRedAtTheLiveEdgeAndBack() {
        MusicActivityPeer peer = start().peer();
        TextView button = new TextView(peer.activity);
        button.setCompoundDrawables(new ColorDrawable(Color.WHITE), null, null, null);
        TintedButtonPresenter presenter = new TintedButtonPresenter(peer.activity, peer.featureFlags, new SimpleButtonHolder(button));
        PlaybackVideoInfo video = new PlaybackVideoInfo();
        presenter.playbackState = video;
        // 95_000 against 100_000 turns the icon brand red only once both the video's liveDvr and
        // the liveDvrBadge flag are set; 20_000 against 100_000 returns it to the secondary text
        // colour.
        presenter.updateState(95_000, 100_000);
        assertEquals(color(peer.activity, R.attr.ytTextSecondary), tint(button));
        video.liveDvr = true;
        peer.featureFlags.liveDvrBadge = true;
        presenter.updateState(95_000, 100_000);
        assertEquals(color(peer.activity, R.attr.ytStaticBrandRed), tint(button));
        presenter.updateState(20_000, 100_000);
        assertEquals(color(peer.activity, R.attr.ytTextSecondary), tint(button));
    }

    private static int tint(TextView button) {
        // Reads the colour of the filter on the left compound drawable, where the presenter puts
        // its tint.
        return ((PorterDuffColorFilter) button.getCompoundDrawables()[0].getColorFilter()).getColor();
    }

    @Test
    public void aQueuedTooltipShowsOnceItsAnchorIsAttachedAndIsDroppedWhenTheViewIsUnbound() {
        MusicActivityPeer peer = start().peer();
        ViewGroup frame = peer.activity.findViewById(R.id.fragment_container);
        View anchor = new View(peer.activity);
        // The request waits with no anchor; it shows only after an attach for its key names a view
        // that is in the frame.
        peer.tooltipRegistry.requestBinding(new TooltipRequest("like", "Like it"), request -> true);
        assertTrue(peer.tooltipRenderer.showing.isEmpty());
        frame.addView(anchor, new FrameLayout.LayoutParams(10, 10));
        peer.targetAttachDispatcher.dispatch("like", anchor);
        assertEquals(1, peer.tooltipRenderer.showing.size());
        assertSame(anchor, peer.tooltipRenderer.showing.get(0).getAnchorView());
        // A shown request is shown once; one whose condition fails waits for a later registration.
        peer.targetRefreshDispatcher.dispatch("like", anchor);
        assertEquals(1, peer.tooltipRenderer.showing.size());
        boolean[] ready = {false};
        View later = new View(peer.activity);
        frame.addView(later);
        peer.tooltipRegistry.requestBinding(new TooltipRequest("share", "Share it"), request -> ready[0]);
        peer.targetAttachDispatcher.dispatch("share", later);
        // The condition is false at attach time and true before the refresh, so the share tooltip
        // shows on the refresh and comes second in the list.
        ready[0] = true;
        peer.targetRefreshDispatcher.dispatch("share", later);
        assertSame(later, peer.tooltipRenderer.showing.get(1).getAnchorView());
        frame.removeView(later);
        frame.removeView(anchor);
        // Removing both anchors clears every tooltip, and a later refresh of like shows nothing,
        // so an unbound request does not come back.
        assertTrue(peer.tooltipRenderer.showing.isEmpty());
        frame.addView(anchor);
        peer.targetRefreshDispatcher.dispatch("like", anchor);
        assertTrue(peer.tooltipRenderer.showing.isEmpty());
    }

    @Test
    public void textModelsAreBoundAndTheTooltipStyleGivesTheButtonBackground() {
        MusicActivityPeer peer = start().peer();
        TextView text = new TextView(peer.activity);
        TextModel model = new TextModel();
        model.text = "Got it";
        model.styleCase = 1;
        model.style = 14;
        // A text model with this style case and style gets a GradientDrawable button background as
        // well as its text.
        peer.viewModelBinder.bind(text, null, model, 0);
        assertEquals("Got it", text.getText().toString());
        assertTrue(text.getBackground() instanceof GradientDrawable);
        TextView empty = new TextView(peer.activity);
        peer.viewModelBinder.bind(empty, null, new TextModel(), 1);
        // A model with no text hides its view and sets no background.
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals(null, empty.getBackground());
    }

    @Test
    public void onboardingGenresDrawAsChipsWithTheirNamesReadable() {
        // The first_run preference is set before the activity starts so onboarding, with its genre
        // chips, is shown.
        android.preference.PreferenceManager.getDefaultSharedPreferences(org.robolectric.RuntimeEnvironment.getApplication()).edit().putBoolean("first_run", true).commit();
        MusicActivity activity = start();
        ShadowLooper.idleMainLooper();
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, "Funk", View.FIND_VIEWS_WITH_TEXT);
        GenreButton funk = (GenreButton) found.get(0);
        // As wide as its name, not the list, and its chip is not the colour of its name.
        assertTrue(funk.getWidth() < ((View) funk.getParent()).getWidth());
        Bitmap bitmap = Bitmap.createBitmap(funk.getWidth(), funk.getHeight(), Bitmap.Config.ARGB_8888);
        funk.draw(new Canvas(bitmap));
        // The chip is narrower than its list, and the pixel two from its left edge at mid-height
        // differs from its text colour; clicking then marks the chip selected.
        assertNotEquals(funk.getCurrentTextColor(), bitmap.getPixel(2, funk.getHeight() / 2));
        funk.performClick();
        assertTrue(funk.state.selected);
    }
}
