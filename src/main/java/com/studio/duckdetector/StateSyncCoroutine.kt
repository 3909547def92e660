@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package com.studio.duckdetector

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class StateSyncCoroutine(
    @JvmField val appContext: Context,
    completion: Continuation<Any?>?,
    @JvmField val variant: Int,
) : SuspendLambda(
    2, completion,
), Function2<Any?, Any?, Any?> {

    // Resume point of the state machine
    @JvmField
    var label: Int = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        val completion = p2 as Continuation<Any?>
        return when (variant) {
            // All three branches do the same thing; create copies variant into the new instance.
            0 -> (create(scope, completion) as StateSyncCoroutine).invokeSuspend(Result.success(Unit))
            1 -> (create(scope, completion) as StateSyncCoroutine).invokeSuspend(Result.success(Unit))
            else -> (create(scope, completion) as StateSyncCoroutine).invokeSuspend(Result.success(Unit))
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (variant) {
            0 -> StateSyncCoroutine(appContext, completion as Continuation<Any?>, 0)
            1 -> StateSyncCoroutine(appContext, completion as Continuation<Any?>, 1)
            else -> StateSyncCoroutine(appContext, completion as Continuation<Any?>, 2)
        }
    }

    /**
     * variant picks the job. 0 and 2 run the DataStore edit with block variant 1 (the cached
     * revocation list) or 2 (the accepted agreement), and 1 copies the first stored snapshot into
     * PreferencesSync.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (variant) {
            0 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val store = DataStoreProvider.getDataStore(appContext)
                        val block = SyncEditLambda(2, null, 1)
                        // label is set before the call so that a resume after suspension enters
                        // branch 1 and only rethrows a failure.
                        label = 1
                        if (PreferencesKt.edit(store, block, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }

                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            1 -> {
                var state: Any? = result.getOrNull()
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        try {
                            // This throws ClassCastException when the delegate is not a
                            // DataStore. The catch below turns that into a silent Unit.
                            val stream = (DataStoreProvider.getDataStore(appContext).delegate as DataStore).getData()
                            label = 1
                            // Exceptions from building the stream or the first read end the
                            // coroutine with Unit, leaving the values in memory untouched.
                            state = Streams.first(stream, this)
                        } catch (e: Exception) {
                            return Unit
                        }
                        // The check follows the try because Streams.first may suspend. On resume,
                        // label 1 takes the result path instead.
                        if (state === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }

                    1 -> {
                        try {
                            result.throwOnFailure()
                        } catch (e: Exception) {
                            return Unit
                        }
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Copy the stored values into PreferencesSync; failures are ignored
                try {
                    // A cast failure here, or in any get below, is swallowed. Values set before
                    // the failing line stay set and the rest keep their previous values.
                    val info = state as Preferences
                    // Each Boolean key falls back to false when missing or null, so a fresh store
                    // leaves every flag cleared.
                    PreferencesSync.agreementAccepted.set(info.get(PreferencesSync.agreementAcceptedKey) as Boolean? == true)
                    PreferencesSync.networkConsent.set(info.get(PreferencesSync.networkConsentKey) as Int? ?: 0)
                    PreferencesSync.networkConsentAsked.set(info.get(PreferencesSync.networkConsentAskedKey) as Boolean? == true)
                    PreferencesSync.languageAsked.set(info.get(PreferencesSync.languageAskedKey) as Boolean? == true)
                    // A missing language becomes "system", and a missing consent or fetch time
                    // becomes zero.
                    PreferencesSync.language.set(info.get(PreferencesSync.languageKey) as String? ?: "system")
                    PreferencesSync.crlLastFetched.set(info.get(PreferencesSync.crlLastFetchedKey) as Long? ?: 0L)
                    PreferencesSync.crlData.set(info.get(PreferencesSync.crlDataKey) as String?)
                    PreferencesSync.useProxy.set(info.get(PreferencesSync.useProxyKey) as Boolean? == true)
                } catch (e: Exception) {
                }
                return Unit
            }

            else -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val store = DataStoreProvider.getDataStore(appContext)
                        val block = SyncEditLambda(2, null, 2)
                        label = 1
                        if (PreferencesKt.edit(store, block, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }

                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
        }
    }
}
