/*
 * Subclasses PopupWindow only to expose its four-argument constructor, passing context, attributes
 * and both style values straight through.
 */
package com.studio.duckdetector;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.PopupWindow;

public final class DuckPopupWindow extends PopupWindow {
  public DuckPopupWindow(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }
}
