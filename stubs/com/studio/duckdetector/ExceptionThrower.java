package com.studio.duckdetector;

/**
 * Stand-in for a shared Compose text value: AlignmentToken keeps one instance, and
 * DetectionState3 passes it where BasicTextField takes its VisualTransformation. No member of it
 * is called in the build.
 */
public final class ExceptionThrower {
}
