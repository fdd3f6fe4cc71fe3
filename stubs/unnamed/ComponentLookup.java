package unnamed;

import android.content.Context;
import android.content.Intent;

/** Stand-in for the dependency library's lookups: an activity's or a peered fragment's component by its entry point type. */
public final class ComponentLookup {
    private ComponentLookup() {
    }

    public static Object findComponent(Object owner, Class type) {
        Object component = owner instanceof PeeredAlertFragment ? ((PeeredAlertFragment) owner).generatedComponent() : ((BaseActivity) owner).generatedComponent();
        if (!type.isInstance(component)) throw new IllegalStateException("The component has no " + type.getSimpleName());
        return component;
    }

    /** An intent that starts another activity reads its extras with the app's class loader. */
    public static void prepareIntent(Intent intent, Context context) {
        intent.setExtrasClassLoader(context.getClassLoader());
    }
}
