/*
 * Builds and starts a fresh copy of itself each time it is invoked with a scope and a listener.
 * invoke casts the scope to SplitScope and the listener to ResultListener and passes both to
 * create. create copies appContext, request and keyHolder into a new DetectorState2 tied to that
 * listener and stores the scope in objectValue2. invoke then calls executor on the copy with
 * ScanScope.dispatcherKey and returns what it yields. The receiving instance is not changed by
 * these two methods.
 */
package com.studio.duckdetector

import android.content.Context
import java.security.KeyStore

/**
 * The three constructor values are shared by reference with every copy that create makes, while
 * the listener and the number 2 go to swipeBottom.
 */
class DetectorState2(
    @JvmField val appContext: Context,
    @JvmField val request: com.studio.duckdetector.SecretRequest,
    @JvmField val keyHolder: AttestationResult,
    resultListener: ResultListener
) : swipeBottom(2, resultListener), BiInvokable {
    // Holds the value handed to create
    @JvmField public var objectValue2: Any? = null
    @JvmField public var flag29: com.studio.duckdetector.AuthOutcome? = null
    @JvmField public var alias: kotlin.String? = null
    @JvmField public var storage: com.studio.duckdetector.AuthOutcome? = null
    @JvmField public var encryptedPayload: kotlin.String? = null
    @JvmField public var cipher: Attrs? = null
    @JvmField public var retryCount: Int = 0
    @JvmField public var unlocked: Boolean = false
    @JvmField public var verified: Boolean = false
    @JvmField public var pendingValue: Any? = null
    @JvmField public var callback: com.studio.duckdetector.PruningDetectionResult? = null
    @JvmField public var active: Boolean = false
    @JvmField public var token: Any? = null
    @JvmField public var dirty: Boolean = false
    @JvmField public var flag23: Attrs? = null
    @JvmField public var attempts: Int = 0
    @JvmField public var offset: Int = 0
    @JvmField public var length: Int = 0
    @JvmField public var keyGenSpec: com.studio.duckdetector.AuthOutcome? = null
    @JvmField public var hasKey: Boolean = false
    @JvmField public var enabled: Boolean = false
    @JvmField public var text10: kotlin.String? = null
    @JvmField public var policy: com.studio.duckdetector.AuthOutcome? = null
    @JvmField public var certificates: kotlin.collections.MutableList<Any?>? = null
    @JvmField public var flag26: Any? = null
    @JvmField public var savedValue: Any? = null
    @JvmField public var flag24: kotlin.String? = null
    @JvmField public var keyStore: KeyStore? = null
    @JvmField public var list02: kotlin.String? = null
    @JvmField public var list05: kotlin.collections.MutableList<Any?>? = null
    @JvmField public var pinSet: Boolean = false
    @JvmField public var prefix: kotlin.String? = null
    @JvmField public var suffix: kotlin.String? = null
    @JvmField public var count: Int = 0
    @JvmField public var pendingStep: com.studio.duckdetector.PendingStep? = null
    @JvmField public var lastOutcome: com.studio.duckdetector.AuthOutcome? = null
    @JvmField public var secret: kotlin.String? = null
    @JvmField public var flags: Int = 0
    @JvmField public var index: Int = 0

    /**
     * Both casts throw ClassCastException if scope is not a SplitScope or listener is not a
     * ResultListener, and this happens before any copy exists.
     */
    override fun invoke(scope: Any?, listener: Any?): Any? {
        val splitScope: SplitScope = (scope as SplitScope)
        // The cast back to DetectorState2 holds because create always returns a new
        // DetectorState2, and passing splitScope as Any? only widens its type for the value
        // parameter.
        return (create(listener as ResultListener, (splitScope as Any?)) as DetectorState2).executor(ScanScope.dispatcherKey)
    }

    /**
     * Returns a new instance rather than this, so the copy's fields start at their defaults (null,
     * 0, false) while the constructor values carry over.
     */
    override fun create(resultListener: ResultListener, value: Any?): ResultListener {
        val state: DetectorState2 = DetectorState2(appContext, request, keyHolder, resultListener)
        // Only objectValue2 is set on the copy, and every other field keeps its default.
        state.objectValue2 = value
        return state
    }
}
