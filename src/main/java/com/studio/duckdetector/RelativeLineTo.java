/*
 * Stores a relative line offset (dx, dy) with value semantics: equals, hashCode and toString all
 * use both coordinates.
 */
package com.studio.duckdetector;

public final class RelativeLineTo extends FlagSet {
   public final float dx;
   public final float dy;

   public RelativeLineTo(float dx, float dy) {
      super(3);
      this.dx = dx;
      this.dy = dy;
   }

   @Override
   public final String toString() {
      StringBuilder prefix = (new StringBuilder("RelativeLineTo(dx=")).append(this.dx).append(", dy=");
      float dy = this.dy;
      return StringBuilders.finish(prefix, dy, ')');
   }

   @Override
   public final int hashCode() {
      // Hash is 31 * hash(dx) + hash(dy), so swapping dx and dy usually changes it.
      int result = Float.hashCode(this.dx) * 31;
      int dyHash = Float.hashCode(this.dy);
      return dyHash + result;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof RelativeLineTo)) {
         return false;
      } else {
         RelativeLineTo other = (RelativeLineTo)o;
         // Float.compare treats NaN as equal to itself and 0.0f as unequal to -0.0f, keeping
         // equals consistent with Float.hashCode.
         if (Float.compare(this.dx, other.dx) != 0) {
            return false;
         } else {
            return Float.compare(this.dy, other.dy) == 0;
         }
      }
   }
}
