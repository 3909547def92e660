/*
 * Holds at most one pending LimitTestHeader in an atomic reference, and schedule swaps a new
 * header in by compare-and-set. A newcomer whose testName sorts before the current one's is
 * refused with CancellationException. After a successful swap, the displaced header's
 * expectedBehavior receives an InterruptSignal.
 */
package com.studio.duckdetector;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

public final class MutationScheduler {

    /**
     * Null means no mutation is pending.
     */
    public final AtomicReference<LimitTestHeader> pending = new AtomicReference<>(null);
    public final ChangeListener attestationCertIndex = new ChangeListener();

    // Installs the header as the pending mutation, interrupting the previous one unless it has a higher priority.
    public static final void schedule(MutationScheduler scheduler, LimitTestHeader header) {
        AtomicReference pending = scheduler.pending;
        while (true) {
            LimitTestHeader current = (LimitTestHeader) pending.get();
            // Ordering is lexical on testName: a newcomer "a" against a current "b" throws, while
            // equal names replace.
            if (current != null && header.testName.compareTo(current.testName) < 0) {
                throw new CancellationException("Current mutation had a higher priority");
            }

            boolean notLostRace;
            do {
                notLostRace = pending.compareAndSet(current, header);
                if (notLostRace) {
                    if (current != null) current.expectedBehavior.signal(new InterruptSignal("Mutation interrupted", 0));
                    return;
                }
            } while (pending.get() != current);
        }
    }
}
