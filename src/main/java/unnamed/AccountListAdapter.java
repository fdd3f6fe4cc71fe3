/*
 * Backs the switcher's list view with one list whose items are either AccountSelection or
 * AccountResult. getView inflates or reuses a row and fills it by item type. Each row's tap looks
 * up the click handler when the tap happens, so rows built before setClickHandler still reach it.
 */
package unnamed;

import anddea.youtube.music.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/** The rows of the account switcher: each account with its name and what it is, then the add-account row. */
public final class AccountListAdapter extends BaseAdapter {
    /**
     * Kept by reference: whoever changes this list must call notifyDataSetChanged for the rows to
     * follow.
     */
    private final List<Object> items;
    private AccountClickHandler clickHandler;

    public AccountListAdapter(List<Object> items) {
        this.items = items;
    }

    public void setClickHandler(AccountClickHandler clickHandler) {
        this.clickHandler = clickHandler;
    }

    /** The dialog's subscriptions, which a load of the accounts drops and renews. */
    public Disposables disposables;

    public void attach(Disposables disposables) {
        this.disposables = disposables;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an id changes when items shift.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView : LayoutInflater.from(parent.getContext()).inflate(R.layout.account_item, parent, false);
        Object item = items.get(position);
        TextView title = row.findViewById(R.id.account_name);
        TextView subtitle = row.findViewById(R.id.account_subtitle);
        if (item instanceof AccountSelection) {
            AccountSelection account = (AccountSelection) item;
            title.setText(account.name);
            // For example, a supervised, signed-in account shows its id, then the supervised
            // label, then the signed-in label, separated by bullets.
            subtitle.setText(account.accountId + (account.supervised ? " \u2022 " + parent.getContext().getString(R.string.account_supervised) : "") + (account.current ? " \u2022 " + parent.getContext().getString(R.string.account_signed_in) : ""));
            subtitle.setVisibility(View.VISIBLE);
        } else {
            title.setText(((AccountResult) item).label);
            subtitle.setVisibility(View.GONE);
        }
        row.setOnClickListener(view -> {
            if (clickHandler != null) clickHandler.onClick(item);
        });
        return row;
    }
}
