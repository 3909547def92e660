package com.studio.duckdetector;

import java.util.Map;

public interface MeasurableSource {

    /**
     * Null by default, so implementations without an overlay need not override this.
     */
    default Transformer getOverlay() {
        return null;
    }

    int getHeight();

    Map getEntries();

    void refresh();

    int getMode();
}
