/*
 * Runs a stored two-argument function as a one-shot state machine: the first resume checks the
 * incoming result and calls the function with the completion listener and this object, and the
 * second resume checks and returns its result.
 */
package com.studio.duckdetector;

public final class DetectionCoroutine extends RestrictedSuspendContext {
    public final BinaryFunction scope;
    public final ResultListener completion;
    public int state;

    public DetectionCoroutine(ResultListener com2, ResultListener com3, BinaryFunction scope) {
        super(com2);
        this.scope = scope;
        this.completion = com3;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (state) {
            case 0:
                state = 1;
                TransferCurve.checkResult(result);
                BinaryFunction scope = this.scope;
                Dispatcher.checkArity(2, scope);
                return scope.invoke(completion, this);
            case 1:
                state = 2;
                TransferCurve.checkResult(result);
                return result;
            // State 2 means both steps have run, so any later resume throws here.
            default:
                StateErrors.throwIllegalState("This coroutine had already completed");
                return null;
        }
    }
}
