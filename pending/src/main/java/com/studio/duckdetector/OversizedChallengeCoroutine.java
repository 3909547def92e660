package com.studio.duckdetector;

import android.content.Context;

import java.security.KeyStore;

/**
 * One class serves two coroutines; label picks the body, and context holds a KeyAttestationChecker
 * for label 0 and an Android Context for label 1.
 */
public final class OversizedChallengeCoroutine extends SuspendLambdaBase implements BinaryFunction {
    public Object result;
    public final KeyStore keyStore;
    public final Object context;
    public final boolean allowLegacy;
    public final int label;

    // Label 0: runs the oversized challenge check through the attestation checker
    public OversizedChallengeCoroutine(final KeyAttestationChecker context, final KeyStore keyStore, final boolean allowLegacy, final ContinuationHandle result) {
        super(2, result);
        this.label = 0;
        this.context = context;
        this.keyStore = keyStore;
        this.allowLegacy = allowLegacy;
    }

    // Label 1: runs the legacy check with an Android context when allowed
    public OversizedChallengeCoroutine(final boolean allowLegacy, final Context context, final KeyStore keyStore, final ContinuationHandle result) {
        super(2, result);
        this.label = 1;
        this.allowLegacy = allowLegacy;
        this.context = context;
        this.keyStore = keyStore;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.label) {
            // Any label other than 0 takes the legacy path, so label 1 is handled here and not in
            // a case of its own.
            default: {
                final OversizedChallengeCoroutine oversizedChallengeCoroutine = (OversizedChallengeCoroutine) this.create((ContinuationHandle) o2, (CoroutineScopeHandle) o);
                return oversizedChallengeCoroutine.invokeSuspend(UnitValue.INSTANCE);
            }
            case 0: {
                final OversizedChallengeCoroutine oversizedChallengeCoroutine2 = (OversizedChallengeCoroutine) this.create((ContinuationHandle) o2, (CoroutineScopeHandle) o);
                return oversizedChallengeCoroutine2.invokeSuspend(UnitValue.INSTANCE);
            }
        }
    }

    @Override
    public final ContinuationHandle create(final ContinuationHandle e, final Object context) {
        switch (this.label) {
            default: {
                final OversizedChallengeCoroutine oversizedChallengeCoroutine = new OversizedChallengeCoroutine(this.allowLegacy, (Context) this.context, this.keyStore, e);
                // The scope passed to create is kept in result, and invokeSuspend reads it back as
                // the CoroutineScopeHandle.
                oversizedChallengeCoroutine.result = context;
                return oversizedChallengeCoroutine;
            }
            case 0: {
                final OversizedChallengeCoroutine oversizedChallengeCoroutine2 = new OversizedChallengeCoroutine((KeyAttestationChecker) this.context, this.keyStore, this.allowLegacy, e);
                oversizedChallengeCoroutine2.result = context;
                return oversizedChallengeCoroutine2;
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        switch (this.label) {
            default: {
                final CoroutineScopeHandle scope = (CoroutineScopeHandle) this.result;
                CoroutineSupport.throwOnFailure(o);
                final Context context = (Context) this.context;
                final KeyStore keyStore = this.keyStore;
                Object fallback = null;
                Object outcome;
                if (this.allowLegacy) {
                    try {
                        outcome = CoroutineSupport.runLegacyCheck(context, keyStore);
                    } catch (Throwable e) {
                        outcome = new ResultFailure(e);
                    }
                } else {
                    outcome = null;
                }
                // A failed legacy check yields null instead of the failure
                return !(outcome instanceof ResultFailure) ? outcome : fallback;
            }
            case 0: {
                final CoroutineScopeHandle scope2 = (CoroutineScopeHandle) this.result;
                // throwOnFailure runs before any work, so a failed resume value is rethrown
                // instead of being checked.
                CoroutineSupport.throwOnFailure(o);
                final KeyAttestationChecker checker = (KeyAttestationChecker) this.context;
                final KeyStore keyStore2 = this.keyStore;
                final boolean allowLegacy = this.allowLegacy;
                Object outcome;
                try {
                    // The alias gets a System.nanoTime() suffix so each run uses a different alias
                    // in the key store and does not reuse an entry left by an earlier run.
                    outcome = KeyAttestationChecker.checkOversizedChallenge(checker, keyStore2,
                            "duck_detector_oversized_challenge_" + System.nanoTime(), allowLegacy);
                } catch (Throwable e) {
                    outcome = new ResultFailure(e);
                }
                // A Throwable from the checker is reported as a CheckOutcome with FALSE and
                // "Exception: " plus the message rather than being rethrown; a null message gives
                // "Exception: null".
                final Throwable error = ResultSupport.exceptionOrNull(outcome);
                return error != null
                        ? new CheckOutcome(Boolean.FALSE, StringJoin.concat("Exception: ", error.getMessage()))
                        : outcome;
            }
        }
    }
}
