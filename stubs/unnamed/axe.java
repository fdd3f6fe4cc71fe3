package unnamed;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for androidx's CoordinatorLayout.LayoutParams, under its short name: a child's behavior, made from its layout_behavior class name. */
public class axe extends ChildLayoutParams {
    public axe(Context context, AttributeSet attrs) {
        super(context, attrs);
        String name = attrs == null ? null : attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "layout_behavior");
        if (name != null) {
            try {
                a = Class.forName(name).getConstructor(Context.class, AttributeSet.class).newInstance(context, attrs);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Could not inflate Behavior subclass " + name, e);
            }
        }
    }

    public axe(int width, int height) {
        super(width, height);
    }
}
