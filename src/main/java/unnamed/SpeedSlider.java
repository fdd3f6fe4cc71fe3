/*
 * Holds the speed slider settings: its rate bounds and step, its labels, its preset items and the
 * trim-silence renderer. newBuilder wraps a copy in a SpeedSliderBuilder.
 */
package unnamed;

/** The speed slider: its rates, labels, preset items and trim-silence option. */
public final class SpeedSlider extends ProtoMessage {
    public static final SpeedSlider defaultInstance = new SpeedSlider();
    public int bits;
    public float minRate;
    public float maxRate;
    public float stepRate;
    public LocalizedText normalLabel;
    public LocalizedText recentLabel;
    public String increaseLabel;
    public String maxLimitLabel;
    public String decreaseLabel;
    public String minLimitLabel;
    /**
     * Starts as the shared empty list.
     */
    public ProtoList items = ProtoList.EMPTY;
    public DefaultRendererInstance trimSilence;

    @Override
    protected ProtoBuilder newBuilder(blhw copy) {
        return new SpeedSliderBuilder((SpeedSlider) copy);
    }
}
