/*
 * Packs a target object, an int index and a mode into a Runnable whose run method hands the index
 * to the target, with the mode choosing how the target is cast and used.
 */
package com.studio.duckdetector;

import java.util.function.IntConsumer;

public final class CallbackTask
        implements Runnable   {
    public final int mode;
    public final Object target;
    public final int index;

    /**
     * Fixes mode at 1, so run treats the target as a Store; the third argument is not stored.
     */
    public CallbackTask(Store sessionManager, int list02, AlignmentToken sessionManager2) {
        this.mode = 1;
        this.target = sessionManager;
        this.index = list02;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        int list02 = this.index;
        Object obj = this.target;
        // Mode 0 passes the index to an IntConsumer, mode 1 does the Store lookup below, and any
        // other mode calls handleIndex on an IndexHandler; a target of the wrong type for its mode
        // fails with ClassCastException.
        switch (mode) {
            case 0:
                ((IntConsumer)obj).accept(list02);
                break;
            case 1:
                Store sessionManager = (Store)obj;
                Boolean defaultFlag = true;
                String key = (String) sessionManager.flag01.get(list02);
                // If flag01 yields null for this index, nothing changes.
                if ( key != null) {
                    Entry ce = (Entry) sessionManager.attestationCertIndices.get(key);
                    BounceInterpolator list = ce != null ? ce.interpolator : null;
                    // A key with no entry, or whose entry has no interpolator, is dropped from
                    // pending and marked true in errorMessage; otherwise the key is only removed
                    // from type.
                    if (list == null) {
                        sessionManager.pending.remove(key);
                        sessionManager.errorMessage.put(key, defaultFlag);
                    } else {
                        BounceInterpolator handler = ce.interpolator;
                        boolean removed = sessionManager.type.remove(key);
                        if (removed) {
                            int list02_ = MainActivity.defaultRequestCode;
                        }
                    }
                }
                break;
            default:
                ((IndexHandler) obj).handleIndex(list02);
                break;
        }
    }


    /**
     * Keeps any mode value, and values other than 0 and 1 route to handleIndex.
     */
    public CallbackTask(Object obj, int i, int i2) {
        this.mode = i2;
        this.target = obj;
        this.index = i;
    }
}
