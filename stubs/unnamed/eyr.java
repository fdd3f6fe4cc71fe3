package unnamed;

/** Stand-in for the transition library's Fade, under its short name, on the framework's: 1 fades in, 2 out. */
public class eyr extends android.transition.Fade {
    public eyr(int mode) {
        super(mode);
    }
}
