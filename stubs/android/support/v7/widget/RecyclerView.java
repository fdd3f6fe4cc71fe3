package android.support.v7.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.ud;

/**
 * Stand-in for the support library's RecyclerView: a list that shows every item of its adapter as
 * a child, laid out one after another in its layout manager's direction, and scrolls by its
 * offset. Views are not recycled; each data change binds the items again.
 */
public class RecyclerView extends LinearLayout {
    /** The layout manager. */
    public LayoutManager n;
    /** Whether a layout is being computed; listeners are not changed meanwhile. */
    public boolean q;
    private Adapter adapter;
    private final List<ViewHolder> holders = new ArrayList<>();
    private final List<ItemDecoration> decorations = new ArrayList<>();
    private final List<ud> scrollListeners = new ArrayList<>();
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            bindItems();
        }
    };

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setLayoutManager(new LinearLayoutManager(context));
    }

    public final void setLayoutManager(LayoutManager layoutManager) {
        n = layoutManager;
        setOrientation(layoutManager.getOrientation() == 0 ? HORIZONTAL : VERTICAL);
    }

    /** Sets the layout manager. */
    public final void al(LayoutManager layoutManager) {
        setLayoutManager(layoutManager);
    }

    /** Sets the adapter. */
    public final void ah(Adapter newAdapter) {
        setAdapter(newAdapter);
    }

    public final void setAdapter(Adapter newAdapter) {
        if (adapter != null) adapter.observers.remove(observer);
        adapter = newAdapter;
        if (adapter != null) adapter.observers.add(observer);
        bindItems();
    }

    public final Adapter getAdapter() {
        return adapter;
    }

    /** Adds an item decoration. */
    public final void w(ItemDecoration decoration) {
        addItemDecoration(decoration);
    }

    /** Adds an item decoration. */
    public final void u(ItemDecoration decoration) {
        addItemDecoration(decoration);
    }

    public final void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        bindItems();
    }

    /** Removes an item decoration. */
    public final void ab(ItemDecoration decoration) {
        decorations.remove(decoration);
        bindItems();
    }

    public final void addOnScrollListener(ud listener) {
        scrollListeners.add(listener);
    }

    /** Removes a scroll listener. */
    public final void ac(ud listener) {
        removeOnScrollListener(listener);
    }

    /** Removes a scroll listener. */
    public final void ad(ud listener) {
        removeOnScrollListener(listener);
    }

    /** Adds a scroll listener. */
    public final void x(ud listener) {
        addOnScrollListener(listener);
    }

    /** Removes every scroll listener. */
    public final void B() {
        scrollListeners.clear();
    }

    public final void removeOnScrollListener(ud listener) {
        scrollListeners.remove(listener);
    }

    /** Shares a pool of views with other lists: each list here makes its own views. */
    public final void am(RecycledViewPool pool) {
    }

    /** Scrolls so the item at the position starts the list. */
    public final void ao(int position) {
        scrollToPosition(position);
    }

    public final void scrollToPosition(int position) {
        View child = position < getChildCount() ? getChildAt(position) : null;
        int target = child == null ? 0 : (getOrientation() == VERTICAL ? child.getTop() : child.getLeft());
        scrollBy(getOrientation() == VERTICAL ? 0 : target - getScrollX(), getOrientation() == VERTICAL ? target - getScrollY() : 0);
    }

    @Override
    public void scrollBy(int dx, int dy) {
        int oldX = getScrollX();
        int oldY = getScrollY();
        int maxX = Math.max(0, contentLength(HORIZONTAL) - getWidth());
        int maxY = Math.max(0, contentLength(VERTICAL) - getHeight());
        scrollTo(Math.max(0, Math.min(oldX + dx, maxX)), Math.max(0, Math.min(oldY + dy, maxY)));
        int movedX = getScrollX() - oldX;
        int movedY = getScrollY() - oldY;
        if (movedX != 0 || movedY != 0) {
            for (ud listener : new ArrayList<>(scrollListeners)) listener.onScrolled(this, movedX, movedY);
        }
    }

    private int contentLength(int orientation) {
        if (getChildCount() == 0 || orientation != getOrientation()) return 0;
        View last = getChildAt(getChildCount() - 1);
        return orientation == VERTICAL ? last.getBottom() + getPaddingBottom() : last.getRight() + getPaddingRight();
    }

    /** The number of pixels scrolled from the top. */
    public final int computeVerticalScrollOffset() {
        return getScrollY();
    }

    /** The item view under the point, in the list's own coordinates. */
    public final View findChildViewUnder(float x, float y) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (x + getScrollX() >= child.getLeft() && x + getScrollX() < child.getRight() && y + getScrollY() >= child.getTop() && y + getScrollY() < child.getBottom()) return child;
        }
        return null;
    }

    /** The adapter position of the item view. */
    public final int c(View child) {
        return getChildAdapterPosition(child);
    }

    public final int getChildAdapterPosition(View child) {
        for (int i = 0; i < holders.size(); i++) {
            if (holders.get(i).itemView == child) return i;
        }
        return -1;
    }

    /** Creates and binds a view for each item of the adapter, with the decorations' offsets. */
    final void bindItems() {
        q = true;
        for (ViewHolder holder : holders) {
            if (adapter != null) adapter.onViewRecycled(holder);
        }
        holders.clear();
        removeAllViews();
        if (adapter != null) {
            for (int position = 0; position < adapter.getItemCount(); position++) {
                ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(position));
                adapter.onBindViewHolder(holder, position);
                holders.add(holder);
                View view = holder.itemView;
                if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
                LayoutParams params = view.getLayoutParams() instanceof LayoutParams
                        ? (LayoutParams) view.getLayoutParams()
                        : getOrientation() == VERTICAL ? new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                        : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                Rect offsets = new Rect();
                for (ItemDecoration decoration : decorations) {
                    Rect outRect = new Rect();
                    decoration.getItemOffsets(outRect, view, this, null);
                    offsets.left += outRect.left;
                    offsets.top += outRect.top;
                    offsets.right += outRect.right;
                    offsets.bottom += outRect.bottom;
                }
                params.setMargins(offsets.left, offsets.top, offsets.right, offsets.bottom);
                addView(view, params);
            }
        }
        q = false;
    }

    /** Items are measured at their own length in the list's direction, as the list scrolls them. */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        if (getOrientation() == VERTICAL) {
            super.onMeasure(widthSpec, unspecified);
            setMeasuredDimension(getMeasuredWidth(), MeasureSpec.getMode(heightSpec) == MeasureSpec.UNSPECIFIED ? getMeasuredHeight() : resolveSize(getMeasuredHeight(), heightSpec));
        } else {
            super.onMeasure(unspecified, heightSpec);
            setMeasuredDimension(MeasureSpec.getMode(widthSpec) == MeasureSpec.UNSPECIFIED ? getMeasuredWidth() : resolveSize(getMeasuredWidth(), widthSpec), getMeasuredHeight());
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        for (ItemDecoration decoration : decorations) decoration.onDraw(canvas, this);
        super.dispatchDraw(canvas);
    }

    /** Stand-in for the adapter: the items of a list and how each is shown. */
    public abstract static class Adapter<VH extends ViewHolder> {
        final List<AdapterDataObserver> observers = new ArrayList<>();

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public void onViewRecycled(VH holder) {
        }

        public final void notifyDataSetChanged() {
            for (AdapterDataObserver observer : new ArrayList<>(observers)) observer.onChanged();
        }
    }

    /** Stand-in for the observer of an adapter's changes. */
    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }
    }

    /** Stand-in for the holder of one item's view. */
    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            if (itemView == null) throw new IllegalArgumentException("itemView may not be null");
            this.itemView = itemView;
        }
    }

    /** Stand-in for the layout manager: the direction of the list and its saved state. */
    public abstract static class LayoutManager {
        public abstract int getOrientation();

        public void onRestoreInstanceState(Parcelable state) {
        }

        /** The state to restore: none is kept. */
        public Parcelable onSaveInstanceState() {
            return null;
        }
    }

    /** Stand-in for an item decoration: space around each item and drawing under the list. */
    public abstract static class ItemDecoration {
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, Object state) {
        }

        public void onDraw(Canvas canvas, RecyclerView parent) {
        }
    }

    /** Stand-in for a pool of item views that lists share. */
    public static class RecycledViewPool {
    }
}
