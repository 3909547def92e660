/*
 * Pairs a limit test's label with its expected behavior in two public final fields that the
 * constructor sets once.
 */
package com.studio.duckdetector;

public final class LimitTestHeader {

    public final LabelText testName;
    public final BehaviorText expectedBehavior;

    public LimitTestHeader(LabelText testName, BehaviorText expectedBehavior) {
        this.testName = testName;
        this.expectedBehavior = expectedBehavior;
    }
}
