package unnamed;

/** Puts the paddings of a list's row into the context it is bound with. */
public interface PaddingApplier {
    void applyPadding(BindContext bindContext, BoundItem boundItem, int position);
}
