package unnamed;

/** How bad a reported error is. */
public enum ReportSeverity {
    ERROR
}
