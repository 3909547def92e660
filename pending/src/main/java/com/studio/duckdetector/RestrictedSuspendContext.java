/*
 * Base for context elements whose listener's result must be EmptyContext.type; the constructor
 * rejects any other result, and getResult itself always returns EmptyContext.type.
 */
package com.studio.duckdetector;

public abstract class RestrictedSuspendContext extends AbstractContextElement {
    public RestrictedSuspendContext(ResultListener resultListener0) {
        super(resultListener0);
        // A null listener passes this check; only a non-null listener with a different result
        // fails.
        if(resultListener0 != null && resultListener0.getResult() != EmptyContext.type) {
            Errors.fail("Coroutines with restricted suspension must have EmptyCoroutineContext");
            throw null;
        }
    }

    @Override  // com.studio.duckdetector.AbstractContextElement
    public final HanTestCallback getResult() {
        return EmptyContext.type;
    }
}
