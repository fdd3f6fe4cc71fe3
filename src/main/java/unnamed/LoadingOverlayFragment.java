/*
 * Shows a full-screen loading overlay as a dialog on a peered fragment. Each lifecycle callback is
 * wrapped in a trace scope from FragmentHelper. Most call enter() before the super call and
 * Tracer.end() in a finally block; the rest close a scope object the helper returns. onAttach
 * creates the LoadingOverlayPeer once through the component found by ComponentLookup and registers
 * a lifecycle observer. peer() serves that instance until onDetach marks the fragment destroyed.
 * Reattaching after detach or retaining the instance is rejected, and transition setters
 * invalidate the cached animation reference.
 */
package unnamed;

import anddea.youtube.music.R;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;

import java.util.Locale;

public final class LoadingOverlayFragment extends PeeredAlertFragment implements PeerHolder, CustomLocaleOwner, AnimationRefProvider {
    private LoadingOverlayPeer peerInstance;
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private final FragmentHelper fragmentHelper = new FragmentHelper(this);
    private boolean destroyed;
    private Context wrappedContext;

    @Deprecated
    public LoadingOverlayFragment() {
        PeerSupport.init();
    }

    @Override
    public final void dismiss() {
        try (TraceScope ignored = Tracer.begin()) {
            super.dismiss();
        }
    }

    @Override
    public final void fW() {
        try (TraceScope ignored = Tracer.begin()) {
            super.fW();
        }
    }

    @Override
    public final AnimationRef getAnimationRef() {
        return fragmentHelper.animationRef;
    }

    @Override
    public final Context getContext() {
        // Returns null while the base context is null, without caching anything. Otherwise one
        // wrapper is built lazily and returned on every later call.
        if (super.getContext() == null) return null;
        if (wrappedContext == null) {
            wrappedContext = new PeerContextWrapper(this, super.getContext());
        }
        return wrappedContext;
    }

    @Override
    public final Locale getCustomLocale() {
        return PeerLocale.localeOf(this);
    }

    @Override
    public final CreationExtras getDefaultViewModelCreationExtras() {
        // Starts from the default extras and adds an empty Bundle under DEFAULT_ARGS_KEY.
        MutableCreationExtras extras = new MutableCreationExtras(super.getDefaultViewModelCreationExtras());
        extras.set(SavedStateHandleSupport.DEFAULT_ARGS_KEY, new Bundle());
        return extras;
    }

    @Override
    public final Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public final Class getPeerClass() {
        return LoadingOverlayPeer.class;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        super.onCreateDialog(bundle);
        // The dialog and inflater use the context of the peer's fragment, so peer() must already
        // be set, which onAttach ensures.
        final LoadingOverlayFragment fragment = peer().fragment;
        LayoutInflater inflater = LayoutInflater.from(fragment.requireContext());
        final View rootView = inflater.inflate(R.layout.loading_overlay, null);
        Dialog dialog = new Dialog(fragment.requireContext());
        Window window = dialog.getWindow();
        if (window != null) {
            // On Android the window feature has to be requested before setContentView adds
            // content, so this step comes first.
            window.requestFeature(Window.FEATURE_NO_TITLE);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setContentView(rootView);
        if (window != null) {
            // MATCH_PARENT in both directions is applied after the content is set, so the
            // transparent overlay spans the whole window.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        fragment.hp(false);
        // Touches outside the content do not cancel the overlay.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    protected final GeneratedComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final LoadingOverlayPeer peer() {
        // Throws before the first onAttach has created the peer, and after onDetach has set
        // destroyed.
        if (peerInstance == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        if (destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        }
        return peerInstance;
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        fragmentHelper.enter();
        try {
            super.onActivityCreated(bundle);
        } finally {
            Tracer.end();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        TraceScope scope = fragmentHelper.startActivityResult();
        try {
            super.onActivityResult(requestCode, resultCode, intent);
        } finally {
            scope.close();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        fragmentHelper.enter();
        try {
            super.onAttach(activity);
        } finally {
            Tracer.end();
        }
    }

    @Override
    public final void onAttach(Context context) {
        fragmentHelper.enter();
        try {
            // destroyed is set only in onDetach, so a second attach of the same instance fails
            // here.
            if (destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);
            // The peer is created only on the first attach, inside a trace section named
            // CreatePeer. The observer links the base lifecycle to the registry that getLifecycle
            // exposes.
            if (peerInstance == null) {
                LoadingOverlayComponent component = (LoadingOverlayComponent) ComponentLookup.findComponent(this, LoadingOverlayComponent.class);
                try (TraceSection ignored = TraceUtil.startSection(49, LoadingOverlayFragment.class, "CreatePeer")) {
                    peerInstance = component.createPeer();
                }
                super.getLifecycle().addObserver(new PeerLifecycleObserver(fragmentHelper, lifecycleRegistry));
            }
            final Fragment hostFragment = getParentFragment();
            // The parent's animation reference is adopted only when the parent provides one and
            // none is set yet.
            if (hostFragment instanceof AnimationRefProvider) {
                if (fragmentHelper.animationRef == null) {
                    fragmentHelper.setAnimationRef(((AnimationRefProvider) hostFragment).getAnimationRef(), true);
                }
            }
        } finally {
            Tracer.end();
        }
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // Opens the helper's cancel scope and closes it at once.
        fragmentHelper.cancelScope().close();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        fragmentHelper.enter();
        try {
            super.onCreate(bundle);
        } finally {
            Tracer.end();
        }
    }

    @Override
    public final Animation onCreateAnimation(int transit, boolean enter, int nextAnimationId) {
        // Records the transition and next animation id with the helper, then returns null so that
        // no custom Animation is supplied.
        fragmentHelper.animationScope(transit, nextAnimationId);
        Tracer.end();
        return null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        fragmentHelper.enter();
        try {
            return super.onCreateView(inflater, container, savedState);
        } finally {
            Tracer.end();
        }
    }

    @Override
    public final void onDestroy() {
        TraceScope scope = fragmentHelper.lifecycleScope();
        try {
            super.onDestroy();
        } finally {
            scope.close();
        }
    }

    @Override
    public final void onDestroyView() {
        TraceScope scope = fragmentHelper.lifecycleScope();
        try {
            super.onDestroyView();
        } finally {
            scope.close();
        }
    }

    @Override
    public final void onDetach() {
        TraceScope scope = fragmentHelper.detachScope();
        try {
            super.onDetach();
            // Set after the base detach completes; from then on peer() throws and onAttach rejects
            // the instance.
            destroyed = true;
        } finally {
            scope.close();
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        TraceScope scope = fragmentHelper.dismissScope();
        try {
            super.onDismiss(dialogInterface);
        } finally {
            scope.close();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        fragmentHelper.enter();
        try {
            LayoutInflater inflater = super.onGetLayoutInflater(bundle);
            // The inflater is cloned around a PeerContextWrapper, so views inflated through it see
            // the wrapped context.
            return inflater.cloneInContext(new PeerContextWrapper(this, inflater));
        } finally {
            Tracer.end();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Returns false, so the item is never consumed here.
        fragmentHelper.optionsScope().close();
        return false;
    }

    @Override
    public final void onPause() {
        fragmentHelper.enter();
        try {
            super.onPause();
        } finally {
            Tracer.end();
        }
    }

    @Override
    public final void onResume() {
        TraceScope scope = fragmentHelper.lifecycleScope();
        try {
            super.onResume();
        } finally {
            scope.close();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        fragmentHelper.enter();
        try {
            super.onSaveInstanceState(bundle);
        } finally {
            Tracer.end();
        }
    }

    @Override
    public final void onStart() {
        fragmentHelper.enter();
        try {
            super.onStart();
            // FragmentDebug.check runs only after the base onStart has returned.
            FragmentDebug.check(this);
            if (d) {
                FragmentDebug.report(this);
            }
        } finally {
            Tracer.end();
        }
    }

    @Override
    public final void onStop() {
        fragmentHelper.enter();
        try {
            super.onStop();
        } finally {
            Tracer.end();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        fragmentHelper.enter();
        Tracer.end();
    }

    @Override
    public final void onViewStateRestored(Bundle bundle) {
        fragmentHelper.enter();
        try {
            super.onViewStateRestored(bundle);
        } finally {
            Tracer.end();
        }
    }

    @Override
    public final void setAnimationRef(AnimationRef animationRef, boolean shouldCache) {
        // Both the animation reference and the back-press reference are stored on the helper
        // rather than on this fragment.
        fragmentHelper.setAnimationRef(animationRef, shouldCache);
    }

    @Override
    public final void setBackPressRef(AnimationRef animationRef) {
        fragmentHelper.backPressRef = animationRef;
    }

    @Override
    public final void setEnterTransition(Object o) {
        // fragmentHelper is null if this runs before field initializers complete, for example from
        // the superclass constructor. In that case only the base setter runs.
        if (fragmentHelper != null) {
            fragmentHelper.invalidateAnimationRef(true);
        }
        super.setEnterTransition(o);
    }

    @Override
    public final void setExitTransition(Object o) {
        if (fragmentHelper != null) {
            fragmentHelper.invalidateAnimationRef(true);
        }
        super.setExitTransition(o);
    }

    @Override
    public final void setReenterTransition(Object o) {
        if (fragmentHelper != null) {
            fragmentHelper.invalidateAnimationRef(true);
        }
        super.setReenterTransition(o);
    }

    @Override
    public final void setRetainInstance(boolean retainInstance) {
        // Only true is rejected. false is accepted and the base setter is not called.
        if (retainInstance) {
            throw new IllegalArgumentException("Peered fragments cannot be retained, to avoid memory leaks. If you need a retained fragment, you should subclass Fragment directly. See http://docs.example/tiktok-conformance-violations/FRAGMENT_SET_RETAIN_INSTANCE");
        }
    }

    @Override
    public final void setReturnTransition(Object o) {
        if (fragmentHelper != null) {
            fragmentHelper.invalidateAnimationRef(true);
        }
        super.setReturnTransition(o);
    }

    @Override
    public final void setSharedElementEnterTransition(Object o) {
        if (fragmentHelper != null) {
            fragmentHelper.invalidateAnimationRef(true);
        }
        super.setSharedElementEnterTransition(o);
    }

    @Override
    public final void setSharedElementReturnTransition(Object o) {
        if (fragmentHelper != null) {
            fragmentHelper.invalidateAnimationRef(true);
        }
        super.setSharedElementReturnTransition(o);
    }

    @Override
    public final void startActivity(Intent intent) {
        // Each intent is passed through ComponentLookup.prepareIntent with the wrapped context
        // before it is started; the overload with a Bundle below does the same.
        ComponentLookup.prepareIntent(intent, getContext());
        super.startActivity(intent);
    }

    @Override
    public final void startActivity(Intent intent, Bundle bundle) {
        ComponentLookup.prepareIntent(intent, getContext());
        super.startActivity(intent, bundle);
    }
}
