package unnamed;

/** A paid sticker: its author, amount, the sticker's art and its colours. */
public final class PaidStickerRenderer {
    public ProfilePhotoRenderer photo;
    public FormattedString author;
    public FormattedString amount;
    public ProfilePhotoRenderer sticker;
    public int backgroundColor;
    public int amountChipColor;
}
