package unnamed;

/** The builder of a FormattedString. */
public final class FormattedStringBuilder extends ProtoBuilder {
    public FormattedStringBuilder(FormattedString instance) {
        super(instance);
    }
}
