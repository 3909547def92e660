/*
 * Runs one of two nested steps, chosen by an int label fixed at construction. Mode 0 builds a
 * mode-1 copy of itself and passes it, wrapped by LambdaFactory.rememberLambda, to
 * ValueProvider.provide with the array. Mode 1 wraps an ArgumentContentTask and passes it to
 * ContentHost.invoke under a CacheScope built from the cache. Both modes act only when the payload
 * agrees to execute, and otherwise skip to the group end.
 */
package com.studio.duckdetector;

public final class ResumableTask3 implements BinaryFunction {
    /**
     * 0 when the first constructor is used and 1 when the second is used; invoke switches on it.
     */
    public final int label;
    public final MemoryCache context;
    public final ArgumentList value;
    public final ArrayValue result;

    public ResumableTask3(
        ArrayValue result,
        MemoryCache context,
        ArgumentList value) {
        this.label = 0;
        this.result = result;
        this.context = context;
        this.value = value;
    }

    /**
     * Only the parameter order tells the two constructors apart, so reordering the arguments
     * silently swaps the mode.
     */
    public ResumableTask3(
        MemoryCache context,
        ArgumentList value,
        ArrayValue result) {
        this.label = 1;
        this.context = context;
        this.value = value;
        this.result = result;
    }

    @Override
    public final Object invoke(Object payloadObject,
                               Object obj) {
        int i6 = this.label;
        Payload3 payload3 = (Payload3) payloadObject;
        int i = (Integer) obj;
        switch (i6) {
            case 0:
                // The flag word is split into two parts: for i=3 this passes 1 and true, and for
                // i=2 it passes 0 and false.
                if (payload3.shouldExecute(
                    i & 1,
                    (i & 3) != 2)) {
                    MemoryCache cache = context;
                    ArgumentList argumentList = this.value;
                    ArrayValue arrayValue = this.result;
                    // The nested task gets the same three references, so when it is invoked it
                    // takes the default branch.
                    ValueProvider.provide(
                        arrayValue,
                        LambdaFactory.rememberLambda(
                            -284825865,
                            new ResumableTask3(
                                cache,
                                argumentList,
                                arrayValue),
                            payload3),
                        payload3,
                        48);
                } else {
                    payload3.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            // Any label other than 0 lands here.
            default:
                if (payload3.shouldExecute(
                    i & 1,
                    (i & 3) != 2)) {
                    ContentHost.invoke(
                        CacheScope.INSTANCE.of(
                            context),
                        LambdaFactory.rememberLambda(
                            610483127,
                            new ArgumentContentTask(
                                this.value,
                                this.result),
                            payload3),
                        payload3,
                        56);
                } else {
                    payload3.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
        }
    }
}
