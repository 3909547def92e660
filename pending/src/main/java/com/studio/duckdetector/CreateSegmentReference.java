/*
 * Function object for createSegment: given a segment id and a previous segment, it builds a new
 * ChannelSegment linked to that segment and its channel.
 */
package com.studio.duckdetector;

public final class CreateSegmentReference extends ComponentBase implements BinaryFunction {
    /**
     * Single shared instance, declared with arity 2 to match the two arguments of invoke.
     */
    public static final CreateSegmentReference $RANDOM = new CreateSegmentReference(2, ChannelSegments.class, "createSegment", "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;", 1);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Number and the second a non-null ChannelSegment, or the
        // cast or the channel read throws.
        long longValue = ((Number) obj).longValue();
        ChannelSegment channelSegment = (ChannelSegment) obj2;
        ChannelSegment emptySegment = ChannelSegments.EMPTY_SEGMENT;
        return new ChannelSegment(longValue, channelSegment, channelSegment.channel, 0);
    }

    public CreateSegmentReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
