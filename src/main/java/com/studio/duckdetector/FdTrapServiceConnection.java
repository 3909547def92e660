/*
 * Answers a single file-descriptor probe through a bound service and then releases the binding.
 * When the service connects, the binder is wrapped in a proxy kept in the shared holder. The
 * service is checked for readiness, the trap descriptor is registered, and the details are read.
 * The outcome is delivered once to the waiting coroutine continuation, and then the binding is
 * released through the shared bind flag.
 */
package com.studio.duckdetector;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import kotlin.ExceptionsKt;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CancellableContinuation;

/**
 * One-shot connection for a file-descriptor probe: once connected, it queries the service, resumes
 * the probe with a single result, then unbinds itself.
 */
public final class FdTrapServiceConnection implements ServiceConnection {
    /**
     * Every resume is guarded by isActive, so a cancelled or already-resumed probe is not resumed
     * again.
     */
    public final CancellableContinuation continuation;
    /**
     * Holder shared with the caller, which sees the proxy once connected; it is set to null on
     * disconnect.
     */
    public final Ref.ObjectRef serviceHolder;
    public final int trapFd;
    /**
     * The enabled flag marks a live binding; clearing it after unbindService keeps later cleanup
     * from unbinding twice.
     */
    public final FlagState bindState;
    public final Context context;

    public FdTrapServiceConnection(CancellableContinuation continuation, Ref.ObjectRef serviceHolder, int trapFd, FlagState bindState, Context context) {
        this.continuation = continuation;
        this.serviceHolder = serviceHolder;
        this.trapFd = trapFd;
        this.bindState = bindState;
        this.context = context;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        int registerDescriptor;
        String details;
        try {
            try {
                if (iBinder == null) {
                    if (this.continuation.isActive()) {
                        this.continuation.resumeWith(new FdTrapDetectionResult(false, -1, "Null binder received", "Service returned null binder"));
                    }
                } else {
                    this.serviceHolder.element = new FdTrapDetectorProxy(iBinder);
                    // A false answer means the service cannot run the probe, and it produces the
                    // native-unavailable result.
                    if (((FdTrapDetectorProxy) this.serviceHolder.element).isTrapped()) {
                        ParcelFileDescriptor parcelFd = ParcelFileDescriptor.fromFd(this.trapFd);
                        // Falls back to -1 and "No details" if the holder is null when read.
                        if (this.serviceHolder.element != null) {
                            registerDescriptor = ((FdTrapDetectorProxy) this.serviceHolder.element).registerDescriptor(parcelFd);
                        } else {
                            registerDescriptor = -1;
                        }
                        if (this.serviceHolder.element != null) {
                            details = ((FdTrapDetectorProxy) this.serviceHolder.element).details();
                        } else {
                            details = "No details";
                        }
                        if (this.continuation.isActive()) {
                            CancellableContinuation continuation = this.continuation;
                            // Detection holds only for a returned value from 1 to 3, so 2 gives
                            // true while 0, 4 or -1 give false.
                            continuation.resumeWith(new FdTrapDetectionResult(1 <= registerDescriptor && registerDescriptor < 4, registerDescriptor, details, (String) null));
                        }
                    } else if (this.continuation.isActive()) {
                        this.continuation.resumeWith(new FdTrapDetectionResult(false, -1, "Native library not available in detector service", "Service native unavailable"));
                    }
                }
            } catch (Exception e2) {
                Log.e("FdTrapManager", "Service call failed: " + e2.getMessage());
                if (this.continuation.isActive()) {
                    // -99 marks the exception path, apart from the -1 used for null binder or
                    // unavailable service.
                    this.continuation.resumeWith(new FdTrapDetectionResult(false, -99, "Service call exception: " + e2.getMessage(), ExceptionsKt.stackTraceToString(e2)));
                }
            }
        } catch (Throwable th) {
            try {
                if (this.bindState.enabled) {
                    this.context.unbindService(this);
                    this.bindState.enabled = false;
                }
            } catch (Exception e) {
                Log.w("FdTrapManager", "Error unbinding service: " + e.getMessage());
            }
            throw th;
        }
        // On the normal path, unbinding happens only after the result has been delivered.
        try {
            if (this.bindState.enabled) {
                this.context.unbindService(this);
                this.bindState.enabled = false;
            }
        } catch (Exception e3) {
            Log.w("FdTrapManager", "Error unbinding service: " + e3.getMessage());
        }
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        this.serviceHolder.element = null;
    }
}
