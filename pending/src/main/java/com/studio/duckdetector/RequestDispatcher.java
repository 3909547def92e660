/*
 * Owns a sixteen-slot request pool and offers two bulk operations on it. One cancels every pending
 * request with an error; the other delivers a flag event to each pending request. Both read the
 * pool's live count and cast its entries to RequestHandler.
 */
package com.studio.duckdetector;

import java.util.concurrent.CancellationException;

public final class RequestDispatcher {
    public final RequestPool requests;

    public RequestDispatcher(int selector) {
        // Selector 1 backs the pool with a Slot array; any other value uses a RequestHandler
        // array.
        switch (selector) {
            case 1:
                requests = new RequestPool(new Slot[16]);
                break;
            default:
                requests = new RequestPool(new RequestHandler[16]);
                break;
        }
    }

    public void cancelAll(CancellationException cause) {
        RequestPool pool = requests;
        int count = pool.errorMessage;
        // Snapshot the callbacks before cancelling them
        RequestCallback[] snapshot = new RequestCallback[count];
        for (int i = 0; i < count; i++)
            snapshot[i] = ((RequestHandler) pool.curve[i]).handler;
        for (RequestCallback callback : snapshot)
            callback.handleError(cause);
        // handleError is expected to remove each request from the pool, so any count left
        // afterwards is reported through Failures.fail.
        if (pool.errorMessage != 0)
            Failures.fail("uncancelled requests present");
    }

    public void drainPending() {
        RequestPool pool = requests;
        RequestState2 s = IndexRanges.of(0, pool.errorMessage);
        // The bounds are inclusive, and the range comes from IndexRanges.of over zero and the
        // current count.
        for (int j = s.from; j <= s.to; j++)
            ((RequestHandler) pool.curve[j]).handler.onEvent(RequestSignals.flag01);
        // Called only after every handler in the range has received the event.
        pool.throwEmptyState();
    }
}
