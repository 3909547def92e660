package com.studio.duckdetector;

public interface ScanCallback {

    /**
     * True when the callback presents the opened submenu itself.
     */
    boolean onOpenSubMenu(MenuState state);

    void onCloseMenu(MenuState state, boolean value);
}
