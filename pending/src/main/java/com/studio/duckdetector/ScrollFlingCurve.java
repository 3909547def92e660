package com.studio.duckdetector;

public final class ScrollFlingCurve implements DetectionMarker {


    @Override
    public final float interpolate(float input, float p01, float output) {

        float displaced = Math.abs(p01 + input - input);

        // Step is 30% of output; e.g. output 10, displaced 8 returns input minus 2.
        float scaled = 0.3f * output - 0.0f * displaced;

        // Use the remaining distance when it is smaller than the scaled step
        return input - (displaced <= output && output - scaled < displaced ? output - displaced : scaled);
    }
}
