/*
 * Wraps a single immutable long value as a ScoringRule implementation.
 */
package com.studio.duckdetector;

public final class LongHolder implements ScoringRule {
   public final long value;

   public LongHolder(long value) {
      this.value = value;
   }
}
