package unnamed;

/** The builder of an Icon. */
public final class IconBuilder extends ProtoBuilder {
    public IconBuilder(Icon instance) {
        super(instance);
    }

    private android.content.Context context;
    private int resId;
    private int tint;

    /** A builder of the drawable of the icon resource, tinted. */
    public IconBuilder(android.content.Context context, int resId) {
        super(null);
        this.context = context;
        this.resId = resId;
    }

    public IconBuilder setTint(int tint) {
        this.tint = tint;
        return this;
    }

    public android.graphics.drawable.Drawable drawable() {
        android.graphics.drawable.Drawable icon = context.getDrawable(resId).mutate();
        icon.setTint(tint);
        return icon;
    }
}
