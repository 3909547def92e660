package com.studio.duckdetector;

/**
 * An entry of the result list that PayloadHandler draws: a row shows its title, and a tap opens
 * its detail in a dialog. The tapped entry is the one the dialog shows (PayloadHandler's setter
 * stores the row's item, and its dialog casts the stored value back), so one class serves both.
 */
public final class ResultItem {
    /**
     * The title is both the row text and the dialog heading; the detail shows only in the dialog.
     */
    public final String title;
    public final String detail;

    public ResultItem(String title, String detail) {
        this.title = title;
        this.detail = detail;
    }
}
