/*
 * Matches tooltip requests with the views they anchor to, keyed by a string that each view also
 * carries as a tag. Attach and refresh events register views under keys taken from their targets,
 * holding them through weak references enqueued on a shared queue. A request either shows at once
 * through the renderer or waits in a pending map until a later registration for its key satisfies
 * its condition. Every public entry point except requestBinding ends by purging map entries for
 * collected views, and requestBinding reaches that purge through bindOrDefer.
 */
package unnamed;

import anddea.youtube.music.R;

import android.util.Pair;
import android.view.View;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public final class TooltipRegistry implements TargetAttachListener, TargetRefreshListener {
    private final TooltipRenderer renderer;
    private final Map pendingByKey;
    private final Map viewsByKey;
    private final ReferenceQueue staleRefs;

    public TooltipRegistry(TooltipRenderer renderer, TargetAttachDispatcher attach, TargetRefreshDispatcher refresh) {
        this.renderer = renderer;
        this.pendingByKey = new HashMap();
        this.viewsByKey = new HashMap();
        this.staleRefs = new ReferenceQueue();

        attach.listeners.add(this);
        refresh.listeners.add(this);

        renderer.addListener(new RegistryListener(this));
    }

    private final void bindView(TooltipRequest request, View view) {
        if (request == null || view == null) {
            return;
        }
        TooltipRenderer renderer = this.renderer;
        // The cast requires newBuilder to return an AnchoredTooltipBuilder.
        TooltipBuilder builder = renderer.newBuilder(request);
        ((AnchoredTooltipBuilder) builder).anchorView = view;
        builder.prepare();
        renderer.show(builder.build());
    }

    // Drops map entries whose views have been garbage collected.
    private final void purgeStaleRefs() {
        ReferenceQueue<View> queue = this.staleRefs;
        for (KeyedViewReference staleRef = (KeyedViewReference) queue.poll(); staleRef != null; staleRef = (KeyedViewReference) queue.poll()) {
            Map views = this.viewsByKey;
            String key = staleRef.key;
            KeyedViewReference entry = (KeyedViewReference) views.get(key);
            // A key can be re-registered to a newer view, so the entry is removed only if the map
            // still holds a cleared reference, not merely because an older one was queued.
            if (entry != null && entry.get() == null) {
                views.remove(key);
            }
        }
    }

    @Override
    public final void onTargetAttached(Object target, View view) {
        String key = TooltipKeys.fromTarget(target);
        if (key != null && !key.isEmpty()) {
            registerView(key, view);
        }
    }

    @Override
    public final void onTargetRefreshed(Object target, View view) {
        String key = TooltipKeys.fromTarget(target);
        if (key != null && !key.isEmpty()) {
            registerView(key, view);
        }
    }

    public final void registerView(String key, View view) {
        String oldKey = view == null ? null : (String) view.getTag(R.id.tooltip_registry_id);
        // A view re-registered under another key loses its old mapping, but only when that mapping
        // still points to it, since another view may have taken the old key.
        if (oldKey != null && !oldKey.equals(key)) {
            Map views = this.viewsByKey;
            KeyedViewReference oldEntry = (KeyedViewReference) views.get(oldKey);
            if (oldEntry != null && view.equals(oldEntry.get())) {
                views.remove(oldKey);
            }
        }

        // The tag is written even for a null or empty key, which leaves the view with no map
        // entry.
        view.setTag(R.id.tooltip_registry_id, key);

        if (key != null && !key.isEmpty()) {
            viewsByKey.put(key, new KeyedViewReference(view, staleRefs, key));
            Map pendingByKey = this.pendingByKey;
            Pair entry = (Pair) pendingByKey.get(key);
            TooltipRequest pendingRequest = null;
            // A satisfied request is shown once and leaves the pending map. A failing one waits
            // for a later registration.
            if (entry != null && ((TooltipCondition) entry.second).isSatisfied((TooltipRequest) entry.first)) {
                pendingRequest = (TooltipRequest) entry.first;
                pendingByKey.remove(key);
            }
            bindView(pendingRequest, view);
        }

        purgeStaleRefs();
    }

    public final void requestBinding(TooltipRequest request, TooltipCondition predicate) {
        bindOrDefer(request, predicate, true);
    }

    public final void bindOrDefer(TooltipRequest request, TooltipCondition predicate, boolean allowImmediate) {
        View view = null;
        Map views = this.viewsByKey;
        String key = request.anchorKey;
        WeakReference ref = (WeakReference) views.get(key);
        if (ref != null) {
            View refView = (View) ref.get();
            // A live view counts only if its tag still names this key and it is attached; a
            // cleared reference or retagged view drops the entry, while a detached view keeps it.
            if (refView != null && key.equals((String) refView.getTag(R.id.tooltip_registry_id))) {
                int attachId = ViewAttachSupport.token;
                if (refView.isAttachedToWindow()) {
                    view = refView;
                }
            } else {
                views.remove(key);
            }
        }

        // Deferral replaces any request already pending for the same key, because the map holds
        // one pair per key; a view with drawing still pending is treated as not ready.
        if (!allowImmediate || view == null || view.isDirty() || !predicate.isSatisfied(request)) {
            pendingByKey.put(request.anchorKey, new Pair(request, predicate));
        } else {
            bindView(request, view);
        }
        purgeStaleRefs();
    }

    public final void unregister(String key) {
        // Only the pending request is dropped; the view stays registered.
        pendingByKey.remove(key);
        purgeStaleRefs();
    }
}
