/*
 * Final overlay subclass that only passes its mode to BaseOverlay's constructor.
 */
package com.studio.duckdetector;

public final class ListSelectionState extends BaseOverlay {

    public ListSelectionState(int mode) {
        super(mode);
    }
}
