/*
 * Draws a sticky header over a RecyclerView. On each draw pass it finds the nearest dockable item
 * at or above the first visible row, presents that adapter item into an inflated header container,
 * and pushes the header up when the next dockable item scrolls into it. Between draws,
 * lastPosition records how far items were already examined and activeHeader holds the header being
 * shown. Any change in the docked view's height clears the header and skips that frame.
 */
package unnamed;

import anddea.youtube.music.R;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class DockedHeaderDecoration extends ListDecoration {
    private final View dockedView;
    private final UnbindEventSource host;
    private final DockAdapter dockAdapter;
    private final DockScrollListener scrollListener = new DockScrollListener(this);
    private final ViewGroup container;
    public DockedHeader activeHeader;
    /**
     * Highest position already examined for docking; -1 means none has been examined yet.
     */
    public int lastPosition;
    /**
     * Height recorded at the last check; a mismatch in onDraw triggers a reset.
     */
    private int lastHeight;

    /**
     * Each argument is null-checked through getClass, which throws NullPointerException on null.
     */
    public DockedHeaderDecoration(UnbindEventSource host, DockAdapter dockAdapter, View dockedView) {
        dockedView.getClass();
        this.dockedView = dockedView;
        host.getClass();
        this.host = host;
        dockAdapter.getClass();
        this.dockAdapter = dockAdapter;
        container = (ViewGroup) dockedView.findViewById(R.id.docked_view_container);
        container.setClipToOutline(true);
        lastHeight = dockedView.getHeight();
        // -1 marks a fresh start, which onDraw uses to decide how far back to search.
        lastPosition = -1;
    }

    public final void clearDockedHeader() {
        // lastPosition is left unchanged, so the next draw resumes from the last examined
        // position.
        activeHeader = null;
        container.removeAllViews();
        // The translation is reset so the next docked header does not start off shifted.
        container.setVisibility(View.GONE);
        container.setTranslationY(0.0f);
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView parent) {
        // A height change clears the header and stores the new height; docking resumes on the next
        // frame.
        if (lastHeight != dockedView.getHeight()) {
            clearDockedHeader();
            lastHeight = dockedView.getHeight();
            return;
        }
        // The child under the top-left corner is treated as the first visible row.
        View child = parent.findChildViewUnder(0.0f, 0.0f);
        if (child == null) {
            return;
        }
        // A result of -1 ends the pass without changing any state.
        int firstVisiblePosition = parent.c(child);
        if (firstVisiblePosition == -1) {
            return;
        }
        int previousPosition = lastPosition;
        // On a fresh start with the first row at 3, lastPosition becomes 2, so the walk below
        // checks only position 3; when the first row is 0, it stays -1 and only position 0 is
        // checked.
        if (previousPosition == -1) {
            if (firstVisiblePosition == 0) {
                previousPosition = -1;
            } else {
                lastPosition = firstVisiblePosition - 1;
                previousPosition = lastPosition;
            }
        }
        // Scrolling back above the last examined position drops the header. lastPosition is not
        // updated on this path, so with lastPosition 5 and the first row at 4, the header stays
        // cleared until the first row is back at 5 or beyond.
        if (firstVisiblePosition < previousPosition) {
            clearDockedHeader();
            return;
        }

        int dockPosition = -1;
        {
            // Walk back to the nearest dockable item that was not handled yet.
            int position = firstVisiblePosition;
            while (true) {
                // The walk stops at lastPosition so that an already examined item is not docked
                // again; for example, with lastPosition 2 and the first row at 6, positions 6, 5,
                // 4 and 3 are checked.
                if (position <= lastPosition) {
                    position = -1;
                    break;
                }
                if (dockAdapter.isDockable(position)) {
                    break;
                }
                position--;
            }
            if (position != -1) {
                final DockAdapter adapter = this.dockAdapter;
                Object rawItem = adapter.getItem(position);
                final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                // Uses the RecyclerView only for layout params; the container is not attached to
                // it.
                final LinearLayout container =
                        (LinearLayout)inflater.inflate(R.layout.live_chat_docked_header_container, parent, false);
                // Only HeaderItemRenderer items get a presenter; for any other item the container
                // stays empty but still becomes the docked header.
                if (rawItem instanceof HeaderItemRenderer) {
                    final HeaderItemRenderer headerItem = (HeaderItemRenderer) rawItem;
                    final Presenter item = PresenterLookup.findPresenter((ItemUnbindEvent) host.get(), headerItem, parent);
                    if (item != null) {
                        item.present(new InteractionContext(), headerItem);
                        final ViewGroup dock = (ViewGroup) container.findViewById(R.id.dock_container);
                        final View header = item.getView();
                        header.setClipToOutline(true);
                        dock.addView(header);

                    }
                }
                if (container == null) {
                    return;
                }
                // The previous header's views are removed and it is marked inactive before it is
                // replaced.
                if (activeHeader != null) {
                    this.container.removeAllViews();
                    this.container.setVisibility(View.GONE);
                    activeHeader.active = false;
                }
                final ViewGroup container2 = this.container;
                final Object headerData = adapter.getHeaderData(position);
                activeHeader = new DockedHeader(container2, container, headerData, position);
                activeHeader.listener = scrollListener;
                // The header's timeout runnable is posted on its host view with the header's own
                // delay.
                activeHeader.hostView.postDelayed(activeHeader.timeoutRunnable, activeHeader.timeoutMillis);
                activeHeader.active = true;
            }
        }
        if (activeHeader != null) {
            // Push the docked header up while the next dockable item overlaps it.
            for (int i2 = 0; i2 < parent.getChildCount(); i2++) {
                child = parent.getChildAt(i2);
                final int absolutePosition = parent.c(child);
                if (absolutePosition >= 0 && dockAdapter.isDockable(absolutePosition)) {
                    final int headerPosition = activeHeader.position;
                    // A dockable child other than the docked one whose top is within the header
                    // container's height counts as overlapping; for example, a 48 px container and
                    // a child top at 30 px give a translation of 30 - 48 = -18.
                    if (headerPosition != absolutePosition && child.getTop() <= activeHeader.headerContainer.getHeight()) {
                        dockPosition = i2;
                        break;
                    }
                }
            }
            if (dockPosition != -1) {
                final View headerView = activeHeader.headerView;
                final View headerContainer = activeHeader.headerContainer;
                headerView.setTranslationY(child.getTop() - headerContainer.getHeight());
                headerView.setVisibility(View.VISIBLE);
                // Returning here skips the lastPosition update, so the next frame starts from the
                // same point and re-evaluates the overlap.
                return;
            }
            // With no overlap, the header returns to its resting offset.
            activeHeader.headerView.setTranslationY(0.0f);
            container.setVisibility(View.VISIBLE);
        }
        // Reached only when the header is not being pushed; the first row is recorded as examined.
        lastPosition = firstVisiblePosition;
    }
}
