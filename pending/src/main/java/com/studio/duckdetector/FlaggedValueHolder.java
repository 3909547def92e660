/*
 * Holds the resume state for HourlyCachingDataCollectorDecorator.loadCachedData: a label, the
 * value passed back on resumption, and a File.
 */
package com.studio.duckdetector;

import java.io.File;

public final class FlaggedValueHolder extends ContinuationBase {
   public int label;

   public Object result;

   public File file;

   public FlaggedValueHolder(ResultListener resultListener) {
      super(resultListener);
   }

   @Override
   public final Object resumeWith(Object result) {
      this.result = result;
      // Setting the sign bit flags the label before loadCachedData is re-entered with this holder
      // as its continuation.
      this.label |= Integer.MIN_VALUE;
      return HourlyCachingDataCollectorDecorator.loadCachedData(null, null, this);
   }
}
