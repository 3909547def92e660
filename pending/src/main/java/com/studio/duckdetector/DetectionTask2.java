/*
 * Holds a fixed set of values captured at construction and, each time it is invoked as a
 * two-argument callback, forwards them together with the incoming payload and a computed flag
 * value to DetectionViews.render, then returns the shared unit value.
 */
package com.studio.duckdetector;

public final class DetectionTask2 implements Callback2 {

  public final String type;
  public final Transformer attestationCertIndices;
  public final ValueSource count;
  public final boolean LambdaWrapper;
  public final ConfigFactory description;
  public final TextStyle context;
  public final Alignment apply;
  public final boolean cacheTimestamp;
  public final int cachedResult;
  public final int callback;
  public final CborValue errorMessage;
  public final Transformer flag08;
  public final Clock2 flag10;
  public final BoxedValue executor;
  public final ArgumentList description2;

  /**
   * Copies each argument into the field of the same name; the fields are final, so every invoke
   * passes the same values.
   */
  public DetectionTask2(String type, Transformer attestationCertIndices, ValueSource count, boolean LambdaWrapper, ConfigFactory description, TextStyle context, Alignment apply, boolean cacheTimestamp, int cachedResult, int callback, CborValue errorMessage, Transformer flag08, Clock2 flag10, BoxedValue executor, ArgumentList description2, int number01) {
    this.type = type;
    this.attestationCertIndices = attestationCertIndices;
    this.count = count;
    this.LambdaWrapper = LambdaWrapper;
    this.description = description;
    this.context = context;
    this.apply = apply;
    this.cacheTimestamp = cacheTimestamp;
    this.cachedResult = cachedResult;
    this.callback = callback;
    this.errorMessage = errorMessage;
    this.flag08 = flag08;
    this.flag10 = flag10;
    this.executor = executor;
    this.description2 = description2;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // The cast throws ClassCastException if the first argument is not a Payload3; the second
    // argument is not read.
    Payload3 payload = (Payload3) p1;
    // The flag value is derived from the constant 1 on every call.
    int flags = FlagUtils.updateFlags(1);
    DetectionViews.render(
        type,
        attestationCertIndices,
        count,
        LambdaWrapper,
        description,
        context,
        apply,
        cacheTimestamp,
        cachedResult,
        callback,
        errorMessage,
        flag08,
        flag10,
        executor,
        description2,
        payload,
        flags
    );
    // The result is always the same UnitValue instance, whatever render did.
    return UnitValue.INSTANCE;
  }
}
