package unnamed;

/** Stand-in for the support library's AppCompatActivity, under its short name. */
public class jn extends di {
}
