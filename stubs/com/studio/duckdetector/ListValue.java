package com.studio.duckdetector;

/**
 * Stand-in for the modifier node that StateView's element (still in pending) builds as
 * {@code ListValue(state, 1, null)}; DetectorSuspendLambda2 body 2 runs
 * {@link TargetActions#perform} for it. Nothing in the build calls more of it.
 */
public class ListValue extends BaseHandler {
}
