package unnamed;

/** Hands the sort menu's choice to the header's callback. */
public final class BadgeListener implements HeaderCallback {
    private final EngagementPanelTitleHeader header;

    public BadgeListener(EngagementPanelTitleHeader header) {
        this.header = header;
    }

    @Override
    public void onBadgeEvent(Object value) {
        if (header.headerListener != null) header.headerListener.onBadgeEvent(value);
    }
}
