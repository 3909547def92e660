/*
 * Painter that only keeps the Toolbar reference given at construction.
 */
package com.studio.duckdetector;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarHolder implements Painter {
   public final Toolbar toolbar;

   public ToolbarHolder(Toolbar toolbar) {
      this.toolbar = toolbar;
   }
}
