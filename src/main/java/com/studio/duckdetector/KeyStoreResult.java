package com.studio.duckdetector;

/**
 * Outcome of the Keystore2 updateSubcomponent check: whether a hook was detected, whether the
 * keystore behaved natively, the verdict text, a result code (1 native, 2 key not found on
 * update, 3 certificate update failed, 4 unexpected error, 5 test could not run) and the
 * exception text.
 */
public final class KeyStoreResult {
    public final boolean detected;
    public final boolean isNativeBehavior;
    public final boolean isHookBehavior;
    public final String details;
    public final int resultCode;
    public final String exceptionInfo;

    public KeyStoreResult(boolean detected, boolean isNativeBehavior, boolean isHookBehavior, String details,
            int resultCode, String exceptionInfo) {
        this.detected = detected;
        this.isNativeBehavior = isNativeBehavior;
        this.isHookBehavior = isHookBehavior;
        this.details = details;
        this.resultCode = resultCode;
        this.exceptionInfo = exceptionInfo;
    }

    @Override
    public final String toString() {
        return "KeyStoreResult(detected=" + detected + ", isNativeBehavior=" + isNativeBehavior + ", isHookBehavior="
                + isHookBehavior + ", details=" + details + ", resultCode=" + resultCode + ", exceptionInfo="
                + exceptionInfo + ")";
    }
}
