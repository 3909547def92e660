/*
 * Forwards an Android CancellationSignal cancellation to a stored target. The int flag set at
 * construction decides what type the target has and how it is notified.
 */
package com.studio.duckdetector;

import android.os.CancellationSignal;

public final class CancelListener implements CancellationSignal.OnCancelListener {

    // Selects how the target is notified on cancellation.
    public final int flag01;
    public final Object target;

    public CancelListener(int flag, Object payload) {
        this.flag01 = flag;
        this.target = payload;
    }

    @Override
    public final void onCancel() {
        // Flag 0 means the target is a CancelTarget, which is told of the cancellation with a null
        // argument.
        switch (this.flag01) {
            case 0: {
                ((CancelTarget) this.target).onCancelled(null);
                return;
            }
            // Any other flag treats the target as a CallSite. A null site or a null type skips the
            // calls; otherwise invoke runs before dispatch, and both receive Holder.target.
            default: {
                CallSite site = (CallSite) this.target;
                if (site != null) {
                    FunctionTarget function = site.type;
                    if (function != null) {
                        function.invoke(com.studio.duckdetector.Holder.target);
                    }
                    FunctionTarget fallback = site.type;
                    if (fallback != null) {
                        fallback.dispatch(com.studio.duckdetector.Holder.target);
                    }
                }
                return;
            }
        }
    }
}
