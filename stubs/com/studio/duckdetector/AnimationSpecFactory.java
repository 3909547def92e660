package com.studio.duckdetector;

/**
 * Stand-in for Compose's spring() and tween() spec builders. Animations here jump to their end
 * value, so a spec only describes the motion.
 */
public final class AnimationSpecFactory {
    private AnimationSpecFactory() {
    }

    /** spring(dampingRatio, stiffness, visibilityThreshold); mask bits leave them at 1, 1500, null. */
    public static DuckFrame springSpec(float dampingRatio, float stiffness, Object threshold, int mask) {
        return new DuckFrame((mask & 1) != 0 ? 1.0f : dampingRatio, (mask & 2) != 0 ? 1500.0f : stiffness, threshold);
    }

    /**
     * tween(durationMillis, delayMillis, easing); mask bits leave them at 300, 0 and the standard
     * easing. The first commit's TweenSpec (TripleKey) waits on its easing classes, so the spec is
     * kept as its three values.
     */
    public static Object tweenSpec(int duration, int delay, Object easing, int mask) {
        return new Object[]{(mask & 1) != 0 ? 300 : duration, (mask & 2) != 0 ? 0 : delay, easing};
    }
}
