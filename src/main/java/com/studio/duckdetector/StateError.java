/*
 * An unchecked IllegalStateException subtype that carries only a message.
 */
package com.studio.duckdetector;

public final class StateError extends IllegalStateException
{
    public StateError(final String message) {
        super(message);
    }
}
