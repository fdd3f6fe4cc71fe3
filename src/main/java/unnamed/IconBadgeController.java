package unnamed;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

/** An icon badge in a header: inflated from its stub on the first bind, hidden when unbound. */
public final class IconBadgeController {
    private final ViewStub stub;
    private final IconResolver icons;
    private ImageView view;

    public IconBadgeController(ViewStub stub, IconResolver icons) {
        this.stub = stub;
        this.icons = icons;
    }

    public void bind(InteractionContext context, IconBadgeRenderer badge) {
        if (view == null) view = (ImageView) stub.inflate();
        view.setVisibility(View.VISIBLE);
        // 3: the badge is an icon.
        if (badge.badgeCase == 3) {
            IconType type = IconType.forNumber(((Icon) badge.badge).iconType);
            view.setImageResource(icons.getDrawableResId(type == null ? IconType.UNKNOWN : type));
        } else {
            view.setImageDrawable(null);
            view.setVisibility(View.GONE);
        }
    }

    public void unbind() {
        if (view != null) view.setVisibility(View.GONE);
    }
}
