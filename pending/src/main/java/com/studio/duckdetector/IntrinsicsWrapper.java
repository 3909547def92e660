/*
 * Wraps one IntrinsicsProvider in a final field set only by the constructor.
 */
package com.studio.duckdetector;

public final class IntrinsicsWrapper {
   public final IntrinsicsProvider intrinsics;

   public IntrinsicsWrapper(IntrinsicsProvider intrinsics) {
      this.intrinsics = intrinsics;
   }
}
