/*
 * Two-argument function object that builds a new SemaphoreSegment from a numeric id and an
 * existing segment; the shared SEGMENT_FACTORY instance carries a descriptor naming createSegment
 * on SemaphoreSegmentHost.
 */
package com.studio.duckdetector;

public final class SemaphoreSegmentCreator extends ComponentBase implements BinaryFunction {
    public static final SemaphoreSegmentCreator SEGMENT_FACTORY = new SemaphoreSegmentCreator(2, SemaphoreSegmentHost.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    public SemaphoreSegmentCreator(int arity, Class cls, String name, String signature, int receiverSlot) {
        super(arity, cls, name, signature, receiverSlot);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The id may arrive as any boxed Number and is converted to long; an argument that is not
        // a Number throws ClassCastException.
        long j = ((Number) obj).longValue();
        SemaphoreSegment semaphoreSegment = (SemaphoreSegment) obj2;
        int i = SemaphoreSegmentHost.SEGMENT_SIZE;
        return new SemaphoreSegment(j, semaphoreSegment, 0);
    }
}
