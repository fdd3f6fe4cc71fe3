package unnamed;

/** Told when a tooltip is shown on its anchor and when it is taken down with it. */
public interface TooltipItemListener {
    void onItemBound(Object item, int position);

    void onItemUnbound(Object item);
}
