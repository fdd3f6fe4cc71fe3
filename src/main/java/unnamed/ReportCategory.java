package unnamed;

/** The area of the app a reported error comes from. */
public enum ReportCategory {
    music,
    main
}
