package unnamed;

/** Makes the lite video dialog. */
public final class LiteVideoDialogFactory {
}
