/*
 * Resolves the captured state against the captured owner and publishes the result to two of the
 * owner's value holders. Each transform call builds a fresh instance bound to the given listener
 * and runs the update at once.
 */
package com.studio.duckdetector;

public final class ValueTransformLambda extends CoroutineBase implements Transformer {
    public final Owner2 owner;
    public final Object state;
    public ValueTransformLambda(final Owner2 owner, final Object state,
        final ResultListener resultListener) {
        super(1, resultListener);
        this.owner = owner;
        this.state = state;
    }

    @Override public final Object transform(final Object value) {
        final ValueTransformLambda continuation = new ValueTransformLambda(owner, state,
            (ResultListener) value);
        final Context2 result = Context2.flag01;
        // The update runs immediately, and transform returns the same flag01 object it passed in.
        continuation.updateValue(result);
        return result;
    }

    @Override public final Object updateValue(final Object resultObject) {
        Guards.check(resultObject);
        final Owner2 thisRef = owner;
        Owner2.prepare(thisRef);
        final Object observable = Owner2.resolve(thisRef, state);
        final DynamicValue<Object> liveData = thisRef.flow.value;
        // Both holders receive the same resolved object, flow's holder first.
        liveData.setValue(observable);
        thisRef.value.setValue(observable);
        return Context2.flag01;
    }
}
