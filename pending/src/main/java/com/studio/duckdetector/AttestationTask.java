/*
 * Resumes AttestationChecker.check. It holds the checker and the completion given to
 * ContinuationBase, and resume stores the incoming result in cacheTimestamp and then calls check
 * again with this object as its second argument.
 */
package com.studio.duckdetector;

import java.util.List;

public final class AttestationTask extends ContinuationBase {
    public boolean context;
    public boolean description;
    public int apply;
    public int callback;
    public List LambdaWrapper;
    public final AttestationChecker cachedResult;
    public Object cacheTimestamp;

    public AttestationTask(AttestationChecker checker, ContinuationBase completion) {
        super(completion);
        this.cachedResult = checker;
    }

    @Override
    public final Object resume(Object result) {
        this.cacheTimestamp = result;
        // Only the sign bit is set and the lower bits are kept; for example, 2 becomes
        // -2147483646.
        this.callback |= Integer.MIN_VALUE;
        return this.cachedResult.check(null, this);
    }
}
