/*
 * Samples a DrawableNode three times at the stored scale and forwards the results to
 * DrawableNode.mix, together with the seed and two packed float pairs. It always returns Unit.
 */
package com.studio.duckdetector;

import kotlin.Unit;

public final class FloatLongPair implements Transformer {
    public final float scale;
    public final long seed;

    public FloatLongPair(float scale, long seed) {
        this.scale = scale;
        this.seed = seed;
    }
    @Override
    public final Object transform(Object o) {
        DrawableNode node = (DrawableNode) o;
        float scale = this.scale;
        // first and second come from separate sampleAt calls with the same scale; first goes to
        // mix as is, second only halved inside start.
        float first = node.sampleAt(scale);
        float second = node.sampleAt(scale);
        float divisor = 2;
        // Two floats packed into one long: high 32 bits and low 32 bits
        long start = ((long) Float.floatToRawIntBits(0.0F) << 32) | (Float.floatToRawIntBits(second / divisor) & 0xffffffffL);
        // Takes the high 32 bits of the node's packed value, which is the first float of that
        // pair.
        float x = Float.intBitsToFloat((int) (node.packedBits() >> 32));
        float y = node.sampleAt(scale) / divisor;
        // end pairs that x with a third sample halved, so a sample of 10 gives y = 5.
        long end = ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
        DrawableNode.mix(node, seed, start, end, first, 0, 0x1f0);
        return Unit.INSTANCE;
    }
}
