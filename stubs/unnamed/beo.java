package unnamed;

import android.content.Context;
import android.view.View;

/** Stand-in for the support library's ActionProvider, under its short name, on the framework's. */
public abstract class beo extends android.view.ActionProvider {
    /** The context. */
    public final Context c;
    /** Told when the visibility changes. */
    public nb d;

    public beo(Context context) {
        super(context);
        this.c = context;
    }

    /** The action view. */
    public abstract View a();

    /** Whether the item shows. */
    public boolean e() {
        return true;
    }

    /** Whether e() decides the item's visibility. */
    public boolean g() {
        return false;
    }

    @Override
    public View onCreateActionView() {
        return a();
    }

    @Override
    public boolean isVisible() {
        return e();
    }

    @Override
    public boolean overridesItemVisibility() {
        return g();
    }
}
