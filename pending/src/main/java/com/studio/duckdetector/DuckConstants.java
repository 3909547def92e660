/*
 * Holds a shared instance and two defaults, a frame and scan settings, built once at class
 * initialization.
 */
package com.studio.duckdetector;

public final class DuckConstants {
   public static final DuckConstants INSTANCE = new DuckConstants();
   public static final DuckFrame DEFAULT_FRAME;
   public static final ScanDefaults DEFAULT_SCAN;

   static {
      DEFAULT_FRAME = FrameFactory.create(0.0F, 0.0F, null, 7);
      DEFAULT_SCAN = new ScanDefaults();
   }
}
