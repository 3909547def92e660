package com.studio.duckdetector;

import android.view.Window;

/** A {@code Holder} that wraps a {@link Window}. */
public final class WindowHolder extends BaseWindowHolder {

  /**
   * All wrapping behaviour lives in BaseWindowHolder.
   */
  public WindowHolder(Window window) {
    super(window);
  }
}
