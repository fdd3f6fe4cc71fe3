/*
 * Binds a section header in the device picker: it sets the HeaderItem's title and, depending on
 * the item's flags, shows a themed indeterminate progress bar and a themed divider.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

import com.google.android.libraries.youtube.common.ui.YouTubeTextView;

public final class SectionHeaderViewHolder implements BindableItem {

    private final View root;

    private final Context context;

    private final YouTubeTextView titleView;

    private final ProgressBar progressBar;

    private final View divider;

    public SectionHeaderViewHolder(Context context) {
        this.context = context;

        View rootView = View.inflate(context, R.layout.mdx_device_picker_section_header, null);
        this.root = rootView;

        this.titleView = rootView.findViewById(R.id.device_picker_section_header_title);
        this.progressBar = rootView.findViewById(R.id.device_picker_section_header_progress_bar);
        this.divider = rootView.findViewById(R.id.device_picker_section_header_divider);
    }

    @Override
    public View getView() {
        return root;
    }

    @Override
    public void bind(InteractionContext interactionContext, Object item) {
        // Any item that is not a HeaderItem fails the cast.
        HeaderItem header = (HeaderItem) item;

        titleView.setText(header.title);

        if (header.showProgress) {
            // The spinner and the divider both take the primary text colour but are faded, with
            // UiUtils.toAlpha(40.0) and UiUtils.toAlpha(10.0), so they stay lighter than the
            // title.
            progressBar.getIndeterminateDrawable().setColorFilter(ThemeAttributeResolver.resolveColor(context, R.attr.ytTextPrimary), PorterDuff.Mode.SRC_IN);
            Drawable indeterminateDrawable = progressBar.getIndeterminateDrawable();
            indeterminateDrawable.setAlpha(UiUtils.toAlpha(40.0));
            progressBar.setVisibility(View.VISIBLE);
        } else {
            // A hidden progress bar keeps its earlier colour filter; only its visibility changes.
            progressBar.setVisibility(View.GONE);
        }

        if (header.showDivider) {
            // setBackgroundColor leaves the view with a colour background drawable, so
            // getBackground below has something to fade.
            divider.setBackgroundColor(ThemeAttributeResolver.resolveColor(context, R.attr.ytTextPrimary));
            divider.getBackground().setAlpha(UiUtils.toAlpha(10.0));
            divider.setVisibility(View.VISIBLE);
        } else {
            divider.setVisibility(View.GONE);
        }
    }

    @Override
    public void unbind(ItemUnbindEvent itemUnbindEvent) {

    }
}
