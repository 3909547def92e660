/*
 * Holds the outcome of one limit test: its name, the expected and observed behavior, a pass flag
 * and an anomaly flag. All five fields are final and set only by the constructor. Equality,
 * hashing and the text form each use all five fields.
 */
package com.studio.duckdetector;

/**
 * Captured outcome of a single limit test.
 */
public final class LimitTestResult {

    public final String testName;
    public final String expectedBehavior;
    public final String actualBehavior;
    public final boolean passed;
    public final boolean anomalyDetected;

    public LimitTestResult(
        String testName,
        String expectedBehavior,
        String actualBehavior,
        boolean passed,
        boolean anomalyDetected
    ) {
        this.testName = testName;
        this.expectedBehavior = expectedBehavior;
        this.actualBehavior = actualBehavior;
        this.passed = passed;
        this.anomalyDetected = anomalyDetected;
    }

    @Override
    public final boolean equals(Object o) {
        // The same instance is equal at once; anything else, including null, must pass the type
        // check and match every field.
        if (this != o) {
            if (o instanceof LimitTestResult) {
                LimitTestResult other = (LimitTestResult) o;
                // The three strings of this object must be non-null, since equals and hashCode
                // call methods on them directly.
                if (testName.equals(other.testName)
                        && expectedBehavior.equals(other.expectedBehavior)
                        && actualBehavior.equals(other.actualBehavior)
                        && passed == other.passed
                        && anomalyDetected == other.anomalyDetected) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order, starting from testName's hash times 31, with 31
        // passed at each step.
        int result = HashUtils.combine(
                HashUtils.combine(
                        HashUtils.combine(testName.hashCode() * 31, 31, expectedBehavior),
                        31,
                        actualBehavior),
                31,
                this.passed);
        // anomalyDetected is added last rather than folded in, contributing 1231 when true and
        // 1237 when false.
        return Boolean.hashCode(anomalyDetected) + result;
    }

    @Override
    public final String toString() {
        // Each field follows its name label in declaration order.
        return ToStringBuilder.start("LimitTestResult(testName=",
                testName,
                ", expectedBehavior=",
                expectedBehavior,
                ", actualBehavior=")
                .append(actualBehavior)
                .append(", passed=")
                .append(passed)
                .append(", anomalyDetected=")
                .append(anomalyDetected)
                .append(")").toString();
    }
}
