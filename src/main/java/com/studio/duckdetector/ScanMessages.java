package com.studio.duckdetector;

/**
 * The preference keys of the scan's error message that DetectorCheckLambda cases 1 and 2 edit:
 * case 1 removes the message and its detail, case 2 marks it shown.
 */
public final class ScanMessages {
    /**
     * These key strings name stored values, so renaming one leaves values stored under the old key
     * unread.
     */
    public static final TextValue errorMessage = new TextValue("error_message");
    public static final TextValue errorDetail = new TextValue("error_detail");
    public static final TextValue errorVisible = new TextValue("error_visible");

    private ScanMessages() {
    }
}
