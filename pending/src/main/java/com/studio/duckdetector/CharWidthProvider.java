/*
 * Measures segments by delegating to the segment itself, with measureMode choosing between its
 * mode-one and default advance. createSource turns the clamped advance at an unpacked index into a
 * packed range, optionally narrowed by the index when enabled is set. It then builds a source from
 * the segment chunk for that range.
 */
package com.studio.duckdetector;

public final class CharWidthProvider extends BaseAdapter implements
        AdvanceMeasurer
{
    /**
     * Only the value 1 selects modeOneAdvance; any other value, including 0, uses defaultAdvance.
     */
    public int measureMode;
    public boolean enabled;

    @Override
    public final int measureAdvance(Owner owner, Segment segment, int startX)
    {
        return segment.advance(startX);
    }

    @Override
    public final int measureAdvanceMode(Owner owner, Segment segment, int startX)
    {
        return measureMode == 1 ? segment.modeOneAdvance(startX) : segment.defaultAdvance(startX);
    }

    @Override
    public final int measureStep(Owner owner, Segment segment, int startX)
    {
        return measureMode == 1 ? segment.modeOneAdvance(startX) : segment.defaultAdvance(startX);
    }

    @Override
    public final int measureSpacing(Owner owner, Segment segment, int startX)
    {
        return segment.spacing(startX);
    }

    @Override
    public final MeasurableSource createSource(Domain domain,
            Segment segment,
            long absCPIndex) {
        // A negative advance, such as -3, is raised to 0 before it becomes the fixed width.
        int start = (measureMode == 1)
                ? segment.modeOneAdvance(PackedValues.unpack(absCPIndex))
                : segment.defaultAdvance(PackedValues.unpack(absCPIndex));
        if (start < 0) start = 0;

        // width must be >= 0
        int width = start;
        
        if (width < 0)
            Checks.fail("width must be >= 0");

        // fixed width, free range 0..Integer.MAX_VALUE on the other axis
        long wantedLen = PackedRanges.of(width, width, 0, Integer.MAX_VALUE);

        // When enabled is false, the wanted range passes through unchanged.
        long realLen = enabled ? PackedRanges.within(absCPIndex, wantedLen) : wantedLen;

        // The chunk gives the type and base passed to the domain, and it also feeds the
        // interpreter.
        Item2 chunk = segment.chunkFor(realLen);
        int seq = chunk.type;
        
        int base = chunk.base;
        return domain.build(
                seq,
                base,
                NoExtras.INSTANCE,
                new OpcodeInterpreter(chunk, 1));
    }

}
