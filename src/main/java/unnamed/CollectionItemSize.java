package unnamed;

/** The server's item sizes of a carousel shelf. */
public enum CollectionItemSize {
    COLLECTION_STYLE_ITEM_SIZE_UNKNOWN,
    COLLECTION_STYLE_ITEM_SIZE_SMALL,
    COLLECTION_STYLE_ITEM_SIZE_MEDIUM,
    COLLECTION_STYLE_ITEM_SIZE_LARGE;

    /** The size of the number (its position here), or null for an unknown number. */
    public static CollectionItemSize forNumber(int number) {
        CollectionItemSize[] sizes = values();
        return number >= 0 && number < sizes.length ? sizes[number] : null;
    }
}
