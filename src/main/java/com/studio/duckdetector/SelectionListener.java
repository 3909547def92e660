/*
 * Declares two void callbacks with no arguments, for a selection's start and its end.
 */
package com.studio.duckdetector;

public interface SelectionListener {
    void onSelectionStart();
    void onSelectionEnd();
}
