package com.studio.duckdetector;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Stand-in for Compose's rememberCoroutineScope: a scope on the main dispatcher, remembered in the
 * composition's next slot.
 */
public final class RememberedScopes {
    private RememberedScopes() {
    }

    public static CoroutineScope rememberCoroutineScope(Composer composer) {
        Object scope = composer.rememberedValue();
        if (scope == Composer.EMPTY) {
            // This scope is never cancelled here; Compose cancels it on leaving composition.
            scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
            composer.updateRememberedValue(scope);
        }
        return (CoroutineScope) scope;
    }
}
