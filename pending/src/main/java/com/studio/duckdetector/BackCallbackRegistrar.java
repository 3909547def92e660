/*
 * Maps BackCallbackHolder's setEnabled onto a platform OnBackInvokedDispatcher: enabling registers
 * one callback at the stored priority, and disabling unregisters it. The registered flag turns a
 * repeated call with the same value into a no-op.
 */
package com.studio.duckdetector;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class BackCallbackRegistrar extends BackCallbackHolder {
    public final OnBackInvokedCallback callback;
    public final OnBackInvokedDispatcher dispatcher;
    public final int priority;
    public boolean registered;

    public BackCallbackRegistrar(OnBackInvokedDispatcher dispatcher, int priority) {
        this.dispatcher = dispatcher;
        this.priority = priority;
        // On API 33 a BackCallbackHandler with mode 1 is used, and on other levels a
        // DefaultBackCallback; both get this holder.
        this.callback = Build.VERSION.SDK_INT == 33 ? new BackCallbackHandler(1, this) : new DefaultBackCallback(this);
    }

    @Override // com.studio.duckdetector.BackCallbackHolder
    public final void setEnabled(boolean enabled) {
        if (enabled && !this.registered) {
            this.dispatcher.registerOnBackInvokedCallback(this.priority, this.callback);
            this.registered = true;
        } else if (!enabled && this.registered) {
            // The same callback instance must be passed here as was registered.
            this.dispatcher.unregisterOnBackInvokedCallback(this.callback);
            this.registered = false;
        }
    }
}
