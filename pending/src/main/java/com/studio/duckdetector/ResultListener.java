/*
 * Callback that receives a result object and supplies a HanTestCallback.
 */
package com.studio.duckdetector;

public interface ResultListener {
    void onResult(Object result);

    HanTestCallback getResult();
}
