/*
 * Serves as a gate and probe hook. Its execute method starts resolution through ScopeLauncher. Its
 * static resolve builds output only after setReady has set appContext and while adbEnabled is
 * true. resolve returns null unless the caller's session also has adb enabled and the session
 * holds an Output.
 */
package com.studio.duckdetector;

public final class ResponseResolver extends BaseHandler implements ProbeHook, Gate {
  public boolean appContext;

  public DialogBase resultHolder;

  @Override
  public final boolean isHandled() {
    return false;
  }

  @Override
  public final void setReady(DetectorBase ready) {
    this.appContext = true;
  }

  @Override
  public final Object execute(DetectorContext context, Session session, ProbeSource holder) {

    ExecuteState listener = new ExecuteState(this, context, session, 1);
    Object output = ScopeLauncher.resolve(new Path2(this, context, session, listener, null), holder);
    // A suspended launch returns the suspension marker so the caller can resume later. Otherwise
    // the fixed completion value is returned.
    if (output == CoroutineState.COROUTINE_SUSPENDED) return output;
    return Completion.QuadValue;
  }

  public static final Output resolve(ResponseResolver token, DetectorContext ctx, Session peacock) {
    Output adbSessionId = null;
    if (token.adbEnabled && token.appContext) {
      DetectorContext cellContext;
      cellContext = HolderFactory.resolveHolder(token);

      DetectorContext adbSessionStart = ctx.getSession().adbEnabled ? ctx : null;
      if (adbSessionStart != null) {
        Session anyPeacock = peacock;
        Output quadValue = (Output) anyPeacock.getValue();
        if (quadValue != null) {
          adbSessionId = quadValue.append(cellContext.combine(adbSessionStart, false).getPending());
        }
      }
    }

    return adbSessionId;
  }
}
