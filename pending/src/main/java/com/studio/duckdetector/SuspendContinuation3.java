/*
 * Turns a two-argument function call into sending a frame. The first argument is cast to Action,
 * the stored rawIndex is turned into an index, and the captured timestamp, scope and wrapper are
 * passed along with them. The second argument is never read.
 */
package com.studio.duckdetector;

public final class SuspendContinuation3 implements BinaryFunction {
    public final int type;
    public final long timestamp;
    public final ConfigFactory scope;
    public final BinaryFunction LambdaWrapper;
    public final int rawIndex;

    public SuspendContinuation3(long timestamp, ConfigFactory scope, BinaryFunction LambdaWrapper, int rawIndex,int type) {
        this.type = type;
        this.timestamp = timestamp;
       
        this.scope = scope;
        this.LambdaWrapper = LambdaWrapper;
        this.rawIndex = rawIndex;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Type 0 sends through Io, every other value through ResultConsumer, with identical
        // arguments.
        switch (type) {
            case 0:
                Action action = (Action) p1;

                // The OR sets the lowest bit before conversion: rawIndex 4 becomes 5, while 5
                // stays 5.
                int index = CoroutineScope2.getShortIndex(rawIndex | 1);

                Io.sendFrame(timestamp, scope, LambdaWrapper, action, index);
                break;
            default:
                Action action2 = (Action) p1;

                int index2 = CoroutineScope2.getShortIndex(rawIndex | 1);

                ResultConsumer.sendFrame(timestamp, scope, LambdaWrapper, action2, index2);
                break;

        }

        // 永远返回 Unit
        return UnitResult.INSTANCE;
    }
}
