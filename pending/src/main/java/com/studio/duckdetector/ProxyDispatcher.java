package com.studio.duckdetector;

public final class ProxyDispatcher implements BinaryFunction {
  public final CborValue attestationCertIndices;
  public final ArgumentList errorMessage;
  public final int type;

  public ProxyDispatcher(CborValue $attestationCertIndices,
      ArgumentList $errorMessage, int reserved, int $type) {
    this.type = $type;
    attestationCertIndices = $attestationCertIndices;
    errorMessage = $errorMessage;
  }

  @Override
  public final Object apply(Object p1, Object p2) {
    Action action = (Action) p1;
    // Type 0 verifies; every other type goes to error dispatch. Both return success.
    switch (type) {
      case 0: {
        Dispatch.verify(attestationCertIndices, errorMessage, action, Tags.tag(49));
        break;
      }
      default: {
        Errors.dispatch(attestationCertIndices, errorMessage, action, Tags.tag(49));
        break;
      }
    }
    return Results.success;
  }
}
