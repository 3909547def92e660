/*
 * Holds mutable state tied to one ViewSource; index and selected stay -1 until assigned.
 */
package com.studio.duckdetector;

public final class ViewState3 {
    public ViewState3(ViewSource source) {
        this.source = source;
    }

    public final ValidationReport buffer = new ValidationReport(12);
    public int index = -1;
    public int selected = -1;
    public ExtensionEntry attestationExtensionCount;
    public final ViewSource source;
    public int mode;

}
