/*
 * Adapts EmitCollector.emit to a three-argument suspend function. The collector comes first, then
 * the value to emit, then the continuation, which invoke casts to ResultListener.
 */
package com.studio.duckdetector;

// Function reference to EmitCollector.emit
public final class EmitFunctionReference extends ComponentBase implements SuspendFunction3 {

    /**
     * Shared instance whose arity of 3 counts the receiver plus the two parameters in emit's
     * descriptor.
     */
    public static final EmitFunctionReference emitAdapter = new EmitFunctionReference(3,
            EmitCollector.class,
            "emit",
            "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", // Method Descriptor
            0
    );

    public EmitFunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        return ((EmitCollector) p1).emit(p2, (ResultListener) p3);
    }
}
