/*
 * Builds a session launcher from a request and the shared sessionRef, runs it, and takes its
 * session context from the wrapped scope.
 */
package com.studio.duckdetector

import android.view.View
import java.util.concurrent.atomic.AtomicReference

class ResumableCall(
    val view: View,
    val service: SessionService,
    val scope: SessionScope,
) : SessionScope {
    val sessionRef = AtomicReference<Any?>(null)

    /**
     * Declared as Nothing, so it can only end by throwing or by never resuming.
     */
    suspend fun start(request: SessionRequest): Nothing {
        val initializer = SessionInitializer(2, request, this)
        val block = SessionBlock(this, null, 3)
        // Runs the session, sharing the current session slot with any earlier one.
        SessionRunner.run(SessionLauncher(initializer, sessionRef, block, null))
    }

    override fun sessionContext(): SessionContext {
        return scope.sessionContext()
    }
}
