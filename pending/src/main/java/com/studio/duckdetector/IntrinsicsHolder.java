/*
 * Pairs a fixed IntrinsicsSource with two volatile fields whose writes are visible across threads.
 */
package com.studio.duckdetector;

public final class IntrinsicsHolder {
   public volatile BufferPool metrics;
   public volatile Dispatcher2 layout;
   public final IntrinsicsSource intrinsics;

   public IntrinsicsHolder(IntrinsicsSource intrinsics) {
      this.intrinsics = intrinsics;
   }
}
