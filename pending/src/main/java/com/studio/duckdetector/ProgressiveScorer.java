/*
 * Derives a score from a node's packed size and a configured option, and records up to two score
 * ranges through ScoringRules.scanRecord. It then passes the node to the delegate. The option's
 * value is read on each call. The method returns ScoreResults.INSTANCE, not the node.
 */
package com.studio.duckdetector;

public final class ProgressiveScorer
        implements Transformer {

    public final int index;
    public final float baseValue;
    public final Options errorMessage;
    public final long LambdaWrapper;
    public final long rangeEnd;
    public final Transformer delegate;

    public ProgressiveScorer(
            int args, float value, Options config, long start, long end, Transformer scorerDelegate) {
        this.index = args;
        this.baseValue = value;
        this.errorMessage = config;
        this.LambdaWrapper = start;
        this.rangeEnd = end;
        this.delegate = scorerDelegate;
    }

    @Override
    public final Object transform(Object prev) {
        DrawableNode input = (DrawableNode) prev;
        // The packed size holds one float in the low 32 bits and another in the high 32 bits.
        float fromStart = Float.intBitsToFloat((int) (input.getSize() & 0xffffffffL));

        float baseline = baseValue;
        // Ongoing needs a nonzero index and the low half not exceeding the high half.
        boolean isOngoing = index != 0 &&
                !(fromStart > Float.intBitsToFloat((int) (input.getSize() >> 32)));

        float ongoingMultiplier =
                isOngoing
                        ? baseline + input.scaleDimension(fromStart)
                        : baseline;
        float durationMultiplier =
                input.scaleDimension(Float.intBitsToFloat((int) (input.getSize() >> 32)));

        float combined = (ongoingMultiplier / durationMultiplier);
        float baseScore = ((Number) errorMessage.getValue()).floatValue();
        // The added part is capped at baseScore; e.g. base 0.3, combined 0.5 gives 0.3 + 0.3 =
        // 0.6.
        float attackScore = baseScore + Math.min(baseScore, combined);

        // Runs only at or below 1: 0.6 records this range, 1.2 skips it.
        if (attackScore <= 1.0F) {
            ScoringRules.scanRecord(input, attackScore, 1.0F,
                    LambdaWrapper, fromStart, index);
        }
        ScoringRules.scanRecord(input, 0.0F, baseScore,
                rangeEnd, fromStart, index);

        // Runs after both scans; its result is ignored.
        delegate.transform(input);
        return ScoreResults.INSTANCE;
    }
}
