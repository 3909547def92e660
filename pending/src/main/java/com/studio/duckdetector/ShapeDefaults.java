package com.studio.duckdetector;

public abstract class ShapeDefaults {
   /**
    * Insets passed as 10, 40, 10, 40 to the wrapper used when defaults are applied.
    */
   public static final EdgeInsets DEFAULT_DEFAULTS = new EdgeInsets(10.0F, 40.0F, 10.0F, 40.0F);

   // Chains the supplier only when requested and the feature toggle is on; otherwise returns the base value.
   public static final CborValue create(boolean condition, boolean applyDefaults, ValueSupplier2 supplier) {
      CborValue base = CborValueDefaults.BASE;
      // Both the caller's flag and the global toggle must be true, or the supplier is ignored.
      if (condition && FeatureToggle.ENABLED) {
         return (applyDefaults ? new ShapeWrapper(DEFAULT_DEFAULTS) : base)
            .attestationExtensionCount(new BootStateSource(supplier));
      } else {
         return base;
      }
   }
}
