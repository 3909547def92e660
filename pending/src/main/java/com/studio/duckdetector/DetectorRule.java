/*
 * Captures ten values at construction and, when applied as a two-argument function, forwards them
 * with the incoming Action to RuleRunner.run, then returns the shared EmptyResult instance.
 */
package com.studio.duckdetector;

public final class DetectorRule implements BinaryFunction {
   public final ArgumentList cacheTimestamp;
   public final int cpuCount;
   public final CancellationType description;
   public final ScanSettings attestationCertIndices;
   public final boolean enabled;
   public final int cachedResult;
   public final ContextInfo LambdaWrapper;
   public final FloatQuintet context;
   public final Handler2 handler;
   public final Options type;

   public DetectorRule(
         Options type,
         ScanSettings attestationCertIndices,
         boolean enabled,
         ContextInfo LambdaWrapper,
         CancellationType description,
         FloatQuintet context,

         Handler2 handler,
         ArgumentList cacheTimestamp,
         int cpuCount,
         int cachedResult
   ) {
      this.type = type;
      this.attestationCertIndices = attestationCertIndices;
      this.enabled = enabled;
      this.LambdaWrapper = LambdaWrapper;
      this.description = description;
      this.context = context;
      this.handler = handler;
      this.cacheTimestamp = cacheTimestamp;
      this.cpuCount = cpuCount;
      this.cachedResult = cachedResult;
   }

   @Override
   public final Object apply(Object input, Object value) {
      // The first argument must be an Action or this cast throws ClassCastException; the second
      // argument is never read.
      Action action = (Action) input;
      // Setting the low bit before normalizing means an even count such as 4 reaches
      // RuleFlags.normalize as 5, while an odd count like 3 passes through unchanged.
      int number = RuleFlags.normalize(cpuCount | 1);
      RuleRunner.run(type, attestationCertIndices, enabled, LambdaWrapper, description, context, handler, cacheTimestamp, action, number, cachedResult);
      return EmptyResult.INSTANCE;
   }
}
