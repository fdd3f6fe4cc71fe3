/*
 * Builds a carousel header view: a vertical layout with optional strapline and title lines styled
 * like shelf titles, then a row of chips when the header has a chip cloud. Each chip gets a
 * presenter from the registry, is bound with the caller's interaction context and tagged for the
 * registry. recycleViews undoes this by clearing, through the registry, the last child row of each
 * header before removing all views.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Makes a carousel's header: its strapline, title and chips, the chips through the registry. */
public final class CarouselHeaderPresenter implements HeaderViewBinder {
    private final Context context;
    private final ItemUnbindEvent registry;

    public CarouselHeaderPresenter(Context context, ItemUnbindEvent registry) {
        this.context = context;
        this.registry = registry;
    }

    @Override
    public InteractionContext prepareContext(InteractionContext interactionContext) {
        return new InteractionContext(interactionContext);
    }

    @Override
    public View createView(InteractionContext interactionContext, CarouselHeaderRenderer header) {
        LinearLayout view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        // The strapline comes first in the array, so it is added above the title; a null entry
        // adds no line.
        for (FormattedString text : new FormattedString[] {header.strapline, header.title}) {
            if (text != null) {
                // Each line reads as a shelf's title does; the strapline is a smaller, dimmer line
                // just above the title.
                TextView textView = (TextView) new ShelfTitlePresenter(context).getView();
                textView.setText(SpannedTextUtil.toSpanned(text));
                // Top padding stays only on the first line added, and the strapline loses its
                // bottom padding. With both lines present, the strapline keeps its top and loses
                // its bottom, and the title loses its top and keeps its bottom.
                textView.setPadding(textView.getPaddingLeft(), view.getChildCount() > 0 ? 0 : textView.getPaddingTop(), textView.getPaddingRight(), text == header.strapline ? 0 : textView.getPaddingBottom());
                if (text == header.strapline) {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    textView.setTextColor(context.getColor(R.color.yt_white1_opacity70));
                }
                view.addView(textView);
            }
        }
        // A header without a chip cloud is looked up on the default instance, which gives an empty
        // result rather than a null dereference.
        java.util.Optional chipCloud = OptionalUtils.getExtension(header.chipCloud == null ? DefaultRendererInstance.DEFAULT_INSTANCE : header.chipCloud, ChipCloudExtensions.RENDERER);
        if (chipCloud.isPresent()) {
            LinearLayout chips = new LinearLayout(context);
            chips.setPaddingRelative(context.getResources().getDimensionPixelSize(R.dimen.two_column_item_horizontal_padding), 0, 0, 0);
            for (ChipCloudChipRenderer chip : ((ChipCloudRenderer) chipCloud.get()).chips) {
                BindableItem presenter = ViewBindingUtils.createPresenter(registry, chip, chips);
                presenter.bind(interactionContext, chip);
                ViewBindingUtils.bindView(presenter.getView(), presenter, registry.tagFor(chip));
                chips.addView(presenter.getView());
            }
            view.addView(chips);
        }
        return view;
    }

    /** Unbinds the header views' chips and removes the views. */
    public void recycleViews(ViewGroup container) {
        for (int i = 0; i < container.getChildCount(); i++) {
            View header = container.getChildAt(i);
            if (header instanceof ViewGroup && ((ViewGroup) header).getChildCount() > 0) {
                // Only the last child is checked because createView adds the chip row last; a
                // header without chips ends in a text view and is skipped.
                View last = ((ViewGroup) header).getChildAt(((ViewGroup) header).getChildCount() - 1);
                if (last instanceof LinearLayout) {
                    ViewUtils.clearChildren((LinearLayout) last, registry);
                }
            }
        }
        container.removeAllViews();
    }
}
