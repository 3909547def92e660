/*
 * Singleton handler built with 0, 1, 1; it casts the draw context's first typed value to a
 * supplier and hands it to the runner's resolver.
 */
package com.studio.duckdetector;

public final class LayoutBinder extends ResultBase {
   public static final LayoutBinder INSTANCE = new LayoutBinder(0, 1, 1);

   public LayoutBinder(int first, int second, int third) {
      super(first, second, third);
   }

   @Override
   public final void handle(DrawContext drawContext, ProbeSource source, Layer layer, ProbeRunner2 runner, Matrix matrix) {
      ValueSupplier2 supplier = (ValueSupplier2)drawContext.type(0);
      runner.resolver.resolve(supplier);
   }
}
