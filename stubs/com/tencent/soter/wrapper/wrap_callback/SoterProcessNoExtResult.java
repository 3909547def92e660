package com.tencent.soter.wrapper.wrap_callback;

/**
 * Stand-in for Tencent SOTER's result without extra data (see SoterWrapperApi), as init gives it.
 */
public class SoterProcessNoExtResult extends SoterProcessResultBase {
    public SoterProcessNoExtResult(int errCode, String errMsg) {
        super(errCode, errMsg);
    }
}
