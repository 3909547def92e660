package com.studio.duckdetector;

/** An item of a SectionInfo: a label and its value, one row of the section card. */
public final class SectionItem {
    public final String label;
    public final String value;

    /**
     * SectionWidgets.itemRow puts the label at the start of the row and the value at its end.
     */
    public SectionItem(String label, String value) {
        this.label = label;
        this.value = value;
    }
}
