package unnamed;

/** Hears the caption dialog. */
public final class CaptionDialogListener {
}
