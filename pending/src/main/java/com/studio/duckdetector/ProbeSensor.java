/*
 * Shared sensor value that reports no reading: a NaN score, a null source, and the default
 * timestamp taken from ProbeDefaults.
 */
package com.studio.duckdetector;

public final class ProbeSensor implements SensorValue {
   public static final ProbeSensor INSTANCE = new ProbeSensor();

   @Override
   public final float getScore() {
      // NaN never compares equal to anything, itself included, so callers must use Float.isNaN to
      // detect this score.
      return Float.NaN;
   }

   @Override
   public final ValueSource3 getSource() {
      return null;
   }

   @Override
   public final long getTimestamp() {
      // Read but not used.
      int defaultId = ProbeDefaults.DEFAULT_ID;
      return ProbeDefaults.DEFAULT_TIMESTAMP;
   }
}
