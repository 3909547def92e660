/*
 * Calls the callable and posts its result through the handler as a ResultMessage with code 4; if
 * the call throws, the exception is dropped and null is posted.
 */
package com.studio.duckdetector;

import android.os.Handler;

public final class CallableResultPoster implements Runnable {

    public ResultHolder attestationCertIndices;

    public Handler handler;

    public CallableSource callable;

    @Override
    public final void run() {
        Object result = null;
        try {
            result = callable.call();
        } catch (Exception ignored) {}
        ResultHolder holder = attestationCertIndices;
        handler.post(new ResultMessage(4, holder, result, false));
    }
}
