package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

/** Stand-in for the maker's peer library's context of a peered fragment: its host's context, with the fragment. */
public final class PeerContextWrapper extends ContextWrapper {
    public final android.app.Fragment fragment;

    public PeerContextWrapper(android.app.Fragment fragment, Context base) {
        super(base);
        this.fragment = fragment;
    }

    public PeerContextWrapper(android.app.Fragment fragment, LayoutInflater inflater) {
        this(fragment, inflater.getContext());
    }
}
