package com.studio.duckdetector;

/**
 * Stand-in for AppCompat's MenuBuilder, the menu that a MenuPresenter.Callback (ScanCallback)
 * hears about. The files in the build only pass it on, so it holds no members yet.
 */
public class MenuState {
}
