/*
 * A shared ResultBase built with (1, 0, 2). Its handle passes the context's attestation extension
 * count for index 0 to the layer and ignores the other arguments.
 */
package com.studio.duckdetector;

public final class SharedConfig extends ResultBase {
   public static final SharedConfig INSTANCE = new SharedConfig(1, 0, 2);

   public SharedConfig(int first, int second, int third) {
      super(first, second, third);
   }

   @Override
   public final void handle(DrawContext context, ProbeSource source, Layer layer, Path2 path, Matrix matrix) {
      layer.handle(context.attestationExtensionCount(0));
   }
}
