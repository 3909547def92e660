package com.studio.duckdetector;

/**
 * All fields are final and set once in the constructor, so every invocation forwards the same
 * bound values.
 */
public final class BoundInvoker implements BinaryFunction {
    public final Config context;
    public final String name;
    public final String description;
    public final long timestamp;
    public final boolean enabled;
    public final Transformer handler;

    /**
     * Stores the values that are forwarded to the dispatcher on every invocation.
     *
     * @param ignored not used
     */
    public BoundInvoker(Config context,
                        String name,
                        String description,
                        long timestamp,
                        boolean enabled,
                        Transformer handler,
                        int ignored) {
        this.context = context;
        this.name = name;
        this.description = description;
        this.timestamp = timestamp;
        this.enabled = enabled;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // The first argument must be an Action; any other type throws ClassCastException before
        // anything is dispatched.
        Action action = (Action) first;
        // The opcode comes from the constant table, not from the second argument.
        int opcode = ConstantTable.lookup(196609);
        Dispatcher.dispatch(context,
                name,
                description,
                timestamp,
                enabled,
                handler,
                action,
                opcode);
        // Callers always get NoResult.INSTANCE, never a value from the dispatcher.
        return NoResult.INSTANCE;
    }
}
