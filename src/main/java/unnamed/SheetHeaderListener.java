package unnamed;

/** Hears the sheet's header. */
public final class SheetHeaderListener {
}
