package com.studio.duckdetector;

public final class IndexedValueProvider implements ValueSupplier2 {
   public final int selector;
   public final ValueSupplier2 provider;

   public IndexedValueProvider(ValueSupplier2 provider, int selector) {
      this.selector = selector;
      this.provider = provider;
   }

   @Override
   public final Object get() {
      // Only selector 3 returns a value; every other selector calls the provider for its effect
      // and returns UnitResult.INSTANCE.
      switch(this.selector) {
      case 0:
         this.provider.get();
         break;
      case 1:
         this.provider.get();
         break;
      case 2:
         this.provider.get();
         break;
      case 3:
         // Clamp the supplied number to the range [0, 1]
         Number number = (Number)this.provider.get();
         float value = number.floatValue();
         float clamped = value;
         if (value < 0.0F) {
            clamped = 0.0F;
         }

         // Example: -0.5 gives 0.0, 1.7 gives 1.0, 0.4 stays 0.4.
         float result = clamped;
         if (clamped > 1.0F) {
            result = 1.0F;
         }

         return result;
      case 4:
         this.provider.get();
         break;
      case 5:
         this.provider.get();
         break;
      default:
         this.provider.get();
         break;
      }
      return UnitResult.INSTANCE;
   }
}
