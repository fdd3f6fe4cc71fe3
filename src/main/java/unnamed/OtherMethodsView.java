/*
 * Builds the panel that lists other sign-in methods. It inflates the layout and wires an
 * OtherMethodsAdapter into the list with a linear layout manager and a divider decoration. Close
 * and cancel clicks both route to dismissal of the dialog. bind takes the method codes from an
 * OtherMethodsData and hands them to the adapter, and unbind clears them; each step is followed by
 * a refresh, so the list always matches the current array.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class OtherMethodsView implements View.OnClickListener, BindableItem {
    private final View rootView;
    private final RecyclerView methodsList;
    private final ReauthDialogListener listener;
    private final OtherMethodsAdapter adapter;

    public OtherMethodsView(
            Context context,
            ReauthDialogListener eventListener,
            ViewGroup parentView) {
        this.listener = eventListener;
        rootView =
                LayoutInflater.from(context)
                        .inflate(R.layout.modal_other_methods_layout, parentView, false);
        adapter = new OtherMethodsAdapter(context, listener);
        // Both buttons share this object as their listener, so either one only dismisses the
        // dialog through onClick.
        rootView.findViewById(R.id.close_button).setOnClickListener(this);
        rootView.findViewById(R.id.cancel_button).setOnClickListener(this);
        methodsList = rootView.findViewById(R.id.methods_list);
        methodsList.ah((RecyclerListAdapter) adapter);
        methodsList.al(new LinearLayoutManager(context));
        methodsList.u(new ListDividerDecoration(context, 1));
    }

    @Override
    public final View getView() {
        return rootView;
    }

    @Override
    public final void unbind(ItemUnbindEvent itemUnbindEvent) {
        // A null array makes the adapter report zero items, so a reused view shows no stale rows
        // after the refresh.
        this.adapter.methodTypes = null;
        adapter.notifyItemsChanged();
    }

    @Override
    public final void bind(InteractionContext interactionContext, Object data) {
        OtherMethodsData dataWrap = (OtherMethodsData) data;
        int[] methodTypes = dataWrap.methodTypes;
        this.adapter.methodTypes = methodTypes;
        this.adapter.notifyItemsChanged();
    }

    @Override
    public final void onClick(View clickedView) {
        listener.dismiss();
    }
}
