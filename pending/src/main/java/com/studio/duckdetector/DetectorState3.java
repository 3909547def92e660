package com.studio.duckdetector;

/**
 * Immutable holder of eight values fixed at construction; every field is public and final, so
 * callers read them directly and nothing here changes after the constructor.
 */
public final class DetectorState3 implements SuspendFunction3 {
   public final boolean verbose;
   public final Clock settings;
   public final CacheEntry target;
   public final boolean cacheEnabled;
   public final int retryCount;
   public final boolean dryRun;
   public final int timeoutMillis;
   public final BooleanHolder report;

   /**
    * Arguments are stored unchecked, so null references and any int values pass straight into the
    * fields.
    */
   public DetectorState3(final boolean verbose, final Clock settings, final CacheEntry target, final boolean cacheEnabled, final int retryCount, final boolean dryRun, final int timeoutMillis, final BooleanHolder report) {
      this.retryCount = retryCount;
      this.dryRun = dryRun;
      this.timeoutMillis = timeoutMillis;
      this.report = report;
      this.verbose = verbose;
      this.settings = settings;
      this.target = target;
      this.cacheEnabled = cacheEnabled;
   }

}
