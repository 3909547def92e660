/*
 * Holds one Transformer and passes it to a StateHolder, either by building a new one in copy with
 * a fresh RectSizeProvider or by overwriting an existing one in applyTo. Equality is identity of
 * the held transformer.
 */
package com.studio.duckdetector;

final class DetectorState extends AbstractHolder {
   public final Transformer value;

   public DetectorState(Transformer value) {
      super();
      this.value = value;
   }

   @Override
   public final BaseAdapter copy() {
      return new StateHolder(new RectSizeProvider(), this.value);
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof DetectorState)) {
         return false;
      } else {
         Transformer otherValue = ((DetectorState)other).value;
         // Reference comparison, so two states holding equal but distinct transformers are not
         // equal.
         return this.value == otherValue;
      }
   }

   @Override
   public final int hashCode() {
      return this.value.hashCode();
   }

   @Override
   public final void applyTo(BaseAdapter adapter) {
      // Any adapter that is not a StateHolder makes this cast throw ClassCastException.
      StateHolder holder = (StateHolder)adapter;
      holder.transformer = this.value;
      // update runs after the assignment so it sees the new transformer.
      holder.update();
   }
}
