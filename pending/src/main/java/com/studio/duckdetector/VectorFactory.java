/*
 * Builds four-part Dimension values from floats: fromScalar repeats one size in all four parts,
 * while fromPair fills the first two and zeroes the last two.
 */
package com.studio.duckdetector;

public abstract class VectorFactory {
   public static final Dimension DEFAULT_VECTOR;

   public static final Dimension fromScalar(float value) {
      SizeValue size = new SizeValue(value);
      return new Dimension(size, size, size, size);
   }

   public static Dimension fromPair(float first, float second) {
      SizeValue firstSize = new SizeValue(first);
      SizeValue secondSize = new SizeValue(second);
      SizeValue thirdSize = new SizeValue(0);
      SizeValue fourthSize = new SizeValue(0);
      return new Dimension(firstSize, secondSize, thirdSize, fourthSize);
   }

   static {
      // One size of 50 is shared by all four parts.
      SizeValue defaultSize = new SizeValue(50);
      DEFAULT_VECTOR = new Dimension(defaultSize, defaultSize, defaultSize, defaultSize);
   }
}
