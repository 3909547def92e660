/*
 * Wraps a provider so that invoking it runs the provider, with the behaviour picked by selector.
 * Selector 3 turns the provider's numeric result into a float in [0, 1]. Every other value,
 * including unlisted ones reaching default, runs the provider and yields Unit.
 */
package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IndexedValueProvider implements Function0 {
   public final int selector;
   public final Function0 provider;

   public IndexedValueProvider(Function0 provider, int selector) {
      this.selector = selector;
      this.provider = provider;
   }

   @Override
   public final Object invoke() {
      // Only selector 3 returns a value; every other selector calls the provider for its effect
      // and returns Unit.INSTANCE.
      switch(this.selector) {
      case 0:
         this.provider.invoke();
         break;
      case 1:
         this.provider.invoke();
         break;
      case 2:
         this.provider.invoke();
         break;
      case 3:
         // Clamp the supplied number to the range [0, 1]
         Number number = (Number)this.provider.invoke();
         float value = number.floatValue();
         float clamped = value;
         if (value < 0.0F) {
            clamped = 0.0F;
         }

         // Worked values: -0.2 becomes 0.0, 1.5 becomes 1.0, and 0.4 stays 0.4. NaN fails both
         // comparisons and is returned unchanged.
         float result = clamped;
         if (clamped > 1.0F) {
            result = 1.0F;
         }

         return result;
      case 4:
         this.provider.invoke();
         break;
      case 5:
         this.provider.invoke();
         break;
      default:
         this.provider.invoke();
         break;
      }
      return Unit.INSTANCE;
   }
}
