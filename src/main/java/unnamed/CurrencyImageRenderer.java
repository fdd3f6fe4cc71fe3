package unnamed;

/** The image of a ticker item's currency. */
public final class CurrencyImageRenderer {
    public static final CurrencyImageRenderer DEFAULT_INSTANCE = new CurrencyImageRenderer();
    public ProfilePhotoRenderer image;
}
