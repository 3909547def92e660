package com.studio.duckdetector;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Stand-in for Compose's Modifier.Node: its coroutine scope (on the main dispatcher, made when
 * first asked for) and onAttach ({@code start}). The plain renderer attaches no modifier nodes,
 * so nothing calls start yet.
 */
public abstract class BaseHandler {
    private CoroutineScope scope;

    public final CoroutineScope getScope() {
        if (scope == null) {
            scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(SupervisorKt.SupervisorJob(null)));
        }
        return scope;
    }

    public void start() {
    }
}
