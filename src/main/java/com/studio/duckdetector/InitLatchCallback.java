package com.studio.duckdetector;

import java.util.concurrent.CountDownLatch;

/**
 * The SOTER init callback of ExportCoroutine's last body ({@code (29, latch)} there): SOTER's
 * answer counts the latch down, so the body stops waiting; the answer itself is read from
 * SoterUtils afterwards.
 */
public final class InitLatchCallback implements SoterInitCallback {
    public final int type;
    public final CountDownLatch latch;

    public InitLatchCallback(int type, CountDownLatch latch) {
        this.type = type;
        this.latch = latch;
    }

    @Override
    public final void onResult(Object state) {
        // Counts down on any answer, whatever the state, so a failed init also releases the
        // waiter. Calls after the latch reaches zero do nothing.
        latch.countDown();
    }
}
