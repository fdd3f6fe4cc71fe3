/*
 * Shows a server-described element in a bottom sheet. onCreateDialog builds the sheet dialog,
 * starts it expanded and wires keyboard and insets handling chosen by platform version and the
 * "animateWithKeyboard" argument. onCreateView parses the "element" argument into an ElementView
 * built with a disabled configuration and optional logging, and may wrap it in a container.
 * dismiss, dismissIfReady and back presses share a lifecycle gate that a flag can switch off.
 * onStart and onStop register and unregister with the visibility tracker, and onStart also adjusts
 * the sheet background and insets.
 */
package unnamed;

import anddea.youtube.music.R;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Bottom sheet dialog fragment that renders an element proto passed in its arguments.
 */
public final class ElementBottomSheet extends BaseBottomSheet implements ImpressionTracked {

    public ElementConfigProvider elementConfigProvider;
    public VisualElementFactory visualElementFactory;
    public ViewBinder viewBinder;
    public Experiments experiments;
    public ElementFlags flagsProvider;
    public VisibilityTracker visibilityTracker;
    public KeyboardAnimator keyboardAnimator;
    /**
     * Set in onCreateView and null before it, which is why onDetach checks it.
     */
    ElementView elementView;
    public InteractionLogger loggingScreen;
    /**
     * Parsed from the optional "hintRenderer" argument; while it is null, highlightHintText does
     * nothing.
     */
    HintRenderer hintRenderer;
    /**
     * Taken from the optional "hintLabel" argument and matched against content descriptions.
     */
    String hintLabel;
    boolean transparentBackground;


    @Override
    public final void dismiss() {
        // With the flag off dismissal always proceeds; with it on, only at CREATED or later. The
        // next two methods apply the same gate.
        final LifecycleState state = getLifecycle().getCurrentState();
        if (!flagsProvider.isLifecycleCheckEnabled() || state.isAtLeast(LifecycleState.CREATED)) {
            super.dismiss();
        }
    }

    @Override
    public final void dismissIfReady() {
        final LifecycleState state = getLifecycle().getCurrentState();
        if (!flagsProvider.isLifecycleCheckEnabled() || state.isAtLeast(LifecycleState.CREATED)) {
            super.dismissIfReady();
        }
    }

    @Override
    public final void onBackPressed() {
        final LifecycleState state = getLifecycle().getCurrentState();
        if (!flagsProvider.isLifecycleCheckEnabled() || state.isAtLeast(LifecycleState.CREATED)) {
            // Goes through dismissIfReady, which checks the same gate a second time.
            dismissIfReady();
        }
    }

    /**
     * Looks up the view carrying the hint label, then refreshes the bound views.
     */
    final void highlightHintText() {
        if (hintRenderer != null) {
            final ArrayList<View> views = new ArrayList<>();
            if (hintLabel != null) {
                // The search matches content descriptions only, and is skipped when no label was
                // passed.
                elementView.findViewsWithText(views, hintLabel, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
            }
            if (!views.isEmpty()) {
                View view = views.get(0);
            }
            viewBinder.refresh();
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        final android.app.Activity activity = getActivity();
        // Throws when the fragment has no activity, since the dialog needs it as its context.
        Objects.requireNonNull(activity);
        final ElementsBottomSheetDialog sheetDialog = new ElementsBottomSheetDialog(activity, R.style.Theme_YouTube_ElementsBottomSheetDialog);

        final Window window = sheetDialog.getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            // From API level 30 keyboard movement is handled with insets animation callbacks;
            // older versions use an apply-insets listener.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Bundle arguments = getArguments();
                // A missing arguments bundle or key gives false.
                boolean shouldAnimateWithKeyboard = arguments != null && arguments.getBoolean("animateWithKeyboard");
                if (shouldAnimateWithKeyboard) {
                    KeyboardAnimator animator = keyboardAnimator;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && decorView != null) {
                        var contentView = decorView.findViewById(android.R.id.content);
                        if (contentView != null) {
                            var layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
                            if (layoutParams != null) {
                                // The bottom margin before any keyboard change is captured and
                                // handed to the callback together with the content view and its
                                // layout params.
                                int bottomMargin = layoutParams.bottomMargin;
                                decorView.setWindowInsetsAnimationCallback(
                                        new KeyboardAnimationCallback(animator, decorView, this, bottomMargin, contentView, layoutParams));
                                decorView.setOnApplyWindowInsetsListener(new KeyboardInsetsListener(animator, layoutParams, contentView));
                            }
                        }
                    }
                } else {
                    decorView.setWindowInsetsAnimationCallback(new ElementInsetsCallback(this));
                }
            } else {
                decorView.setOnApplyWindowInsetsListener(new LegacyInsetsListener(this));
            }
        }

        final BottomSheetBehavior behavior = sheetDialog.getBehavior();
        // The sheet opens expanded.
        behavior.u(BottomSheetBehavior.STATE_EXPANDED);
        behavior.C = false;
        behavior.s(flagsProvider.getFlag(45674521L, false));
        return sheetDialog;
    }

    /** Inflates the contents of an element into the dialog. */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final android.app.Activity activity = getActivity();
        Objects.requireNonNull(activity);
        final Bundle arguments = getArguments();
        // Without an "element" argument this method throws instead of showing an empty sheet.
        if (arguments != null && arguments.containsKey("element")) {
            if (arguments.containsKey("hintRenderer")) {
                try {
                    hintRenderer = (HintRenderer) ProtoBundles.parseMessage(arguments, "hintRenderer", HintRenderer.DEFAULT_INSTANCE, ExtensionRegistryLite.getGeneratedRegistry());

                } catch (ProtoParseException e) {
                    // A hint that is present but fails to parse is fatal, while a missing hint is
                    // simply skipped.
                    throw new IllegalStateException("Failed to merge HintRenderer proto", e);
                }
            }
            if (arguments.containsKey("hintLabel")) {
                hintLabel = arguments.getString("hintLabel");
            }
            try {
                final ElementProto elementProto = (ElementProto) ProtoBundles.parseMessage(arguments, "element", ElementProto.DEFAULT_INSTANCE, ExtensionRegistryLite.getGeneratedRegistry());
                final var configBuilder = ElementConfig.newBuilder(((ElementContext) elementConfigProvider.get()).baseConfig);
                // The element is built from a copy of the base configuration with
                // setEnabled(false).
                configBuilder.setEnabled(false);

                // A visual element context, and below a logger adapter, exist only when
                // loggingScreen is set.
                final VisualElementContext visualElementContext = loggingScreen != null ? visualElementFactory.create(loggingScreen) : null;
                ((ElementConfigBuilderImpl) configBuilder).visualElementContext = visualElementContext;
                final ElementConfig elementConfig = configBuilder.build();
                final ElementView newElementView = new ElementView(activity, elementConfig);
                // Where loggingScreen is an instance of InteractionLogger
                if (loggingScreen != null) {
                    newElementView.loggerAdapter = new ElementLoggerAdapter(loggingScreen);
                }
                // The parsed proto is serialized back to bytes because loadElement takes a byte
                // array.
                newElementView.loadElement(elementProto.toByteArray());
                elementView = newElementView;
            } catch (ProtoParseException e) {
                throw new IllegalStateException("Error decoding Element", e);
            }

            // Defaults to false when the key is absent; onStart reads it.
            transparentBackground = arguments.getBoolean("enableTransparentBackground", false);
            viewBinder.attachView(elementView);
            // Behind this experiment the element is placed in a full-width container with the
            // interstitials_container id, raised by 4 units of elevation.
            if (experiments.isEnabled(45419882L, false)) {
                FrameLayout frameLayout = new FrameLayout(activity);
                frameLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
                frameLayout.setId(R.id.interstitials_container);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -2, 80);
                elementView.setElevation(4.0F);
                frameLayout.addView(elementView, params);
                return frameLayout;
            }
            return elementView;

        } else {
            throw new IllegalStateException("No valid element provided.");
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        if (elementView != null) {
            elementView.onDetachedFromWindow();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        visibilityTracker.register(this);
        // Removes the sheet's background only for the dialog type this class creates.
        if (transparentBackground && currentDialog instanceof ElementsBottomSheetDialog) {
            View view = ((ElementsBottomSheetDialog) currentDialog).findViewById(R.id.design_bottom_sheet);
            if (view != null) {
                view.setBackground(null);
            }
        }
        // Once the element is laid out, the sheet's coordinator takes its height.
        View sheetView = currentDialog == null ? null : currentDialog.findViewById(R.id.design_bottom_sheet);
        if (sheetView != null) sheetView.post(new SheetInsetsUpdater(currentDialog, new SheetFragment(this), (FrameLayout) sheetView));
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Pairs with the registration in onStart, so the tracker only holds the sheet while it is
        // started.
        visibilityTracker.unregister(this);
    }

}
