package com.studio.duckdetector;

import android.content.Context;
import android.content.ServiceConnection;
import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Cancellation handler of the FD-trap probe (FdTrapBindCoroutine body 0). When the probe is
 * cancelled, as the 10 s timeout does, the connection would never report back, so the service
 * is unbound here if the bind had succeeded and the connection has not unbound it yet.
 */
public final class TimeoutHandler implements Function1<Throwable, Unit> {
    public final FlagState bindState;
    public final Context context;
    public final ServiceConnection connection;

    public TimeoutHandler(FlagState bindState, Context context, ServiceConnection connection) {
        this.bindState = bindState;
        this.context = context;
        this.connection = connection;
    }

    @Override
    public Unit invoke(Throwable cause) {
        try {
            if (bindState.enabled) {
                // The flag is cleared before unbinding, so this handler unbinds at most once. The
                // flag stays cleared even if unbindService throws.
                bindState.enabled = false;
                context.unbindService(connection);
            }
        } catch (Exception e) {
            // A failure is only logged, so cancellation goes on without an exception from here.
            Log.w("FdTrapManager", "Error unbinding service: " + e.getMessage());
        }
        return Unit.INSTANCE;
    }
}
