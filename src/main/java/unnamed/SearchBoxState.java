/*
 * Pairs each state of the ask page's box with the number it is stored under, 1 to 6.
 */
package unnamed;

/** The states of the ask page's box. */
public enum SearchBoxState {
    MUSIC_CONVERSATIONAL_RADIO_BUILDER_STATE_ZERO_STATE(1),
    MUSIC_CONVERSATIONAL_RADIO_BUILDER_STATE_KEYBOARD_OPEN(2),
    MUSIC_CONVERSATIONAL_RADIO_BUILDER_STATE_TYPING(3),
    MUSIC_CONVERSATIONAL_RADIO_BUILDER_STATE_VOICE_INPUT(4),
    MUSIC_CONVERSATIONAL_RADIO_BUILDER_STATE_LOADING(5),
    MUSIC_CONVERSATIONAL_RADIO_BUILDER_STATE_LOADING_FROM_SUGGESTION(6);

    public final int number;

    SearchBoxState(int number) {
        this.number = number;
    }

    /**
     * Scans every constant in turn; a stored number with no match, such as 0 or 7, gives null.
     */
    public static SearchBoxState forNumber(int number) {
        for (SearchBoxState state : values()) if (state.number == number) return state;
        return null;
    }
}
