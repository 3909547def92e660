/*
 * Wraps a Completion so it can be compared by value and applied to ParseRequest handlers.
 * createCopy builds a fresh ParseRequest holding the same state, while applyState moves an
 * existing ParseRequest from its old state's registry to this one's. Equality and hashing depend
 * only on the wrapped state, which may be null.
 */
package com.studio.duckdetector;

import kotlin.jvm.internal.Intrinsics;

final class SessionStateWrapper extends AbstractHolder {

    public final Completion state;

    public SessionStateWrapper(Completion state) {
        this.state = state;
    }

    @Override
    public final BaseHandler createCopy() {
        final ParseRequest parseRequest = new ParseRequest();
        parseRequest.state = this.state;
        return parseRequest;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o instanceof SessionStateWrapper) {
            final Completion state = ((SessionStateWrapper) o).state;
            if (Intrinsics.areEqual(this.state, state)) return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null state hashes to 0, matching equals, where two wrappers with null states compare
        // equal.
        return state == null ? 0 : state.hashCode();
    }

    @Override
    public final void applyState(BaseHandler s) {
        final ParseRequest parseRequest = (ParseRequest) s;
        final Completion parseState = parseRequest.state;
        // detach from the previous state before attaching to this one
        if (parseState != null) parseState.registry.dispose(parseRequest);
        final Completion currentParseState = this.state;
        if (currentParseState != null) currentParseState.registry.attach(parseRequest);
        // Assigned only after both registry calls, so dispose still sees the old state; with a
        // null state the request ends up detached.
        parseRequest.state = currentParseState;
    }
}
