/*
 * Shares one two-argument function, CREATE_SEGMENT_FACTORY, that builds a SemaphoreSegment from a
 * number and a previous segment.
 */
package com.studio.duckdetector;

public final class SegmentFactory extends ComponentBase implements BinaryFunction {
    public static final SegmentFactory CREATE_SEGMENT_FACTORY;

    static {
        CREATE_SEGMENT_FACTORY = new SegmentFactory(2, SemaphoreSupport.class, "createSegment",
                "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);
    }

    public SegmentFactory(int argCount, Class owner, String name, String descriptor, int flags) {
        super(argCount, owner, name, descriptor, flags);
    }

    @Override
    public Object invoke(Object o, Object previous) {
        // A non-Number first argument throws ClassCastException; any Number works, since Integer 3
        // becomes 3L.
        return new SemaphoreSegment(((Number) o).longValue(), (SemaphoreSegment) previous, 0);
    }
}
