/*
 * Feeds a list of alternative sign-in methods to a RecyclerListAdapter. The methodTypes array
 * decides how many rows exist and which label and click listener each row gets. Both labels and
 * both click listeners are built once in the constructor around the same ReauthDialogListener, so
 * binding a row only swaps references. The owning view assigns methodTypes directly and then asks
 * for a refresh.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

final class OtherMethodsAdapter extends RecyclerListAdapter {
    private final String fingerprintLabel;
    private final View.OnClickListener fingerprintClickListener;
    private final String passwordLabel;
    private final View.OnClickListener passwordClickListener;
    public int[] methodTypes; // 0 = password, 1 = fingerprint.

    public OtherMethodsAdapter(Context context, ReauthDialogListener dialogListener) {
        this.passwordLabel = context.getResources().getString(R.string.use_password);
        this.fingerprintLabel = context.getResources().getString(R.string.use_fingerprint);
        this.passwordClickListener = new UsePasswordClickListener(dialogListener);
        this.fingerprintClickListener = new UseFingerprintClickListener(dialogListener);
    }

    @Override
    public final int itemCount() {
        // A null array counts as an empty list, which is how an unbound view shows no rows.
        if (methodTypes == null) {
            return 0;
        } else {
            return methodTypes.length;
        }
    }

    @Override
    public final RecyclerItemHolder createItemHolder(ViewGroup parentView, int viewType) {
        // Each row is a single TextView inflated without being attached to the parent, so the cast
        // needs the layout's root to be a TextView.
        return new MethodViewHolder(
                (TextView) LayoutInflater.from(parentView.getContext())
                        .inflate(R.layout.modal_other_methods_list_item, parentView, false));
    }

    @Override
    public final void bindItemHolder(RecyclerItemHolder viewHolder, int position) {
        MethodViewHolder listItemHolder = (MethodViewHolder) viewHolder;
        int methodType = methodTypes[position];
        // Any other code matches no case and leaves the holder untouched, so its label and
        // listener stay as they were last bound.
        switch (methodType) {
            case 0:
                listItemHolder.label.setText(passwordLabel);
                listItemHolder.label.setOnClickListener(passwordClickListener);
                break;
            case 1:
                listItemHolder.label.setText(fingerprintLabel);
                listItemHolder.label.setOnClickListener(fingerprintClickListener);
                break;
        }
    }
}
