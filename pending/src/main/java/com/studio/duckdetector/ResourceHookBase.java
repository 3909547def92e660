package com.studio.duckdetector;

import android.content.Context;
import android.content.ContextWrapper;

public abstract class ResourceHookBase extends ContextWrapper {
    public static final Object resourceCache = null;

    /**
     * The wrapper starts with no base context, so delegated calls fail until one is attached.
     */
    protected ResourceHookBase() { super(null); }

    public static void applyResourceHook(Context context) {
        // Only reads the resources and the flag; nothing is replaced here
        if (!(context.getResources() instanceof FixedListBase)) {
            context.getResources();
            int flagId = HookFlags.flag01;
        }
    }
}
