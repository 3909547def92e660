package com.studio.duckdetector;

/**
 * One class serves six states chosen by stateIndex. Every state runs the same body, which marks
 * the shared holder TRUE, so the index only decides which index a fresh copy from create keeps.
 */
public final class DetectionStateCoroutine
    extends CoroutineBase
    implements BinaryFunction {

  public final int stateIndex;
  public final BooleanHolder context;

  public DetectionStateCoroutine(final BooleanHolder type, final ResultListener completion,
      final int stateIndex0) {
    // Arity 2 matches invoke, which takes a scope and a listener.
    super(2, completion);
    stateIndex = stateIndex0;
    this.context = type;
  }

  @Override
  public final Object invoke(final Object firstParameter, final Object secondParameter) {

    final UnitValue result;

    // Each call builds a new instance through create and runs it at once, so this instance is
    // never resumed itself. The result is always UnitValue.INSTANCE.
    switch (stateIndex) {
      case 0:
        final AttestationScope p1 = (AttestationScope) firstParameter;
        final ResultListener p2 = (ResultListener) secondParameter;
        ((DetectionStateCoroutine) create(p2, p1)).invokeSuspend(UnitValue.INSTANCE);
        result = UnitValue.INSTANCE;
        break;
      case 1:
        final AttestationScope p3 = (AttestationScope) firstParameter;
        final ResultListener p4 = (ResultListener) secondParameter;
        ((DetectionStateCoroutine) create(p4, p3)).invokeSuspend(UnitValue.INSTANCE);
        result = UnitValue.INSTANCE;
        break;
      case 2:
        final AttestationScope p5 = (AttestationScope) firstParameter;
        final ResultListener p6 = (ResultListener) secondParameter;
        ((DetectionStateCoroutine) create(p6, p5)).invokeSuspend(UnitValue.INSTANCE);
        result = UnitValue.INSTANCE;
        break;
      case 3:
        final AttestationScope p7 = (AttestationScope) firstParameter;
        final ResultListener p8 = (ResultListener) secondParameter;
        ((DetectionStateCoroutine) create(p8, p7)).invokeSuspend(UnitValue.INSTANCE);
        result = UnitValue.INSTANCE;
        break;
      case 4:
        final AttestationScope p9 = (AttestationScope) firstParameter;
        final ResultListener p10 = (ResultListener) secondParameter;
        ((DetectionStateCoroutine) create(p10, p9)).invokeSuspend(UnitValue.INSTANCE);
        result = UnitValue.INSTANCE;
        break;
      default:
        final AttestationScope p11 = (AttestationScope) firstParameter;
        final ResultListener p12 = (ResultListener) secondParameter;
        ((DetectionStateCoroutine) create(p12, p11)).invokeSuspend(UnitValue.INSTANCE);
        result = UnitValue.INSTANCE;
    }

    return result;
  }

  @Override
  public final ResultListener create(final ResultListener resultListener,
      final Object type) {
    // Any index outside 0 to 4, negative values included, becomes 5. The copy shares this.context,
    // so all copies flip the same flag.
    switch (stateIndex) {
      case 0:
        return new DetectionStateCoroutine(this.context, resultListener, 0);
      case 1:
        return new DetectionStateCoroutine(this.context, resultListener, 1);
      case 2:
        return new DetectionStateCoroutine(this.context, resultListener, 2);
      case 3:
        return new DetectionStateCoroutine(this.context, resultListener, 3);
      case 4:
        return new DetectionStateCoroutine(this.context, resultListener, 4);
      default:
        return new DetectionStateCoroutine(this.context, resultListener, 5);
    }
  }

  @Override
  public final Object invokeSuspend(final Object encryptedObject) {
    switch (stateIndex) {
      case 0:
        // A failed prior result throws here before the flag is set, so a failure never marks the
        // holder TRUE.
        ResultKt2.throwOnFailure(encryptedObject);
        // Setting TRUE again is harmless. Nothing here ever resets the flag to false.
        context.setValue(Boolean.TRUE);
        break;
      case 1:
        ResultKt2.throwOnFailure(encryptedObject);
        context.setValue(Boolean.TRUE);
        break;
      case 2:
        ResultKt2.throwOnFailure(encryptedObject);
        context.setValue(Boolean.TRUE);
        break;
      case 3:
        ResultKt2.throwOnFailure(encryptedObject);
        context.setValue(Boolean.TRUE);
        break;
      case 4:
        ResultKt2.throwOnFailure(encryptedObject);
        context.setValue(Boolean.TRUE);
        break;
      default:
        ResultKt2.throwOnFailure(encryptedObject);
        context.setValue(Boolean.TRUE);
    }
    return UnitValue.INSTANCE;
  }
}
