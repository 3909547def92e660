package com.studio.duckdetector;

/**
 * Interface for a handler that operates on objects.
 */
public interface OperationHandler {

    /**
     * Applies the operation to the given arguments.
     *
     * @param args The arguments of the operation.
     * @param method A further value passed to the operation.
     *
     * @return The result of the operation.
     */
    Object apply(MethodArgs args, Object method);

    /**
     * Produces a value for the given object.
     *
     * @param proxy The object to produce a value for.
     *
     * @return The produced value.
     */
    Object fetch(Object proxy);
}
