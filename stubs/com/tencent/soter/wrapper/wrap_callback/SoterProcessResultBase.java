package com.tencent.soter.wrapper.wrap_callback;

/**
 * Stand-in for Tencent SOTER's process result (see SoterWrapperApi): an error code and message.
 */
public class SoterProcessResultBase {
    public final int errCode;
    public final String errMsg;

    public SoterProcessResultBase(int errCode, String errMsg) {
        this.errCode = errCode;
        this.errMsg = errMsg;
    }
}
