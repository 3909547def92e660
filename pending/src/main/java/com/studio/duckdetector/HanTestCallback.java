/*
 * Interface whose implementations map a CachedSpConstant key to a ReqEntityPartEntity and derive
 * new callbacks.
 */
package com.studio.duckdetector;

public interface HanTestCallback {
    ReqEntityPartEntity evaluate(CachedSpConstant key);

    HanTestCallback without(CachedSpConstant key);

    HanTestCallback combine(HanTestCallback other);

    Object dispatch(
            Reducer reducer,
            Object arg
    );
}
