package unnamed;

/** The margins of a view, as captured to be restored later. */
public final class LayoutParamsProto {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public LayoutParamsProto(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
