package androidx.preference;

import android.content.Context;
import android.view.View;
import android.widget.Checkable;

/** Stand-in for the support library's TwoStatePreference: on or off; a click asks the change listener, then flips it. */
public class TwoStatePreference extends Preference {
    private boolean checked;

    public TwoStatePreference(Context context) {
        super(context);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        notifyChanged();
    }

    @Override
    protected void onClick() {
        boolean next = !checked;
        if (n == null || n.onPreferenceChange(this, next)) setChecked(next);
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        View widget = view.findViewById(android.R.id.checkbox);
        if (widget instanceof Checkable) ((Checkable) widget).setChecked(checked);
    }
}
