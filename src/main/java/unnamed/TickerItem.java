package unnamed;

/**
 * A ticker item with like and reply counts: its title (flag 0x8000) or subtitle (0x2), its avatar
 * and currency image, its counts (0x10000), tracking params (0x1000 for the override) and times.
 */
public final class TickerItem {
    public int flags;
    public int priority;
    public int layoutType;
    public int sortOrder;
    public long startTimeSeconds;
    public long endTimeSeconds;
    public int thumbnailSize;
    public FormattedString title;
    public FormattedString subtitle;
    public ProfilePhotoRenderer image;
    public CurrencyImageRenderer currencyImage;
    public TickerDetails tickerDetails;
    public TrackingParams trackingParams;
    public TrackingParams trackingParamsOverride;
}
