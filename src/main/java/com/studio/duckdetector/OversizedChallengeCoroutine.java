package com.studio.duckdetector;

import android.content.Context;

import java.security.KeyStore;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * One class serves two coroutines; label picks the body, and context holds a KeyAttestationChecker
 * for label 0 (the oversized-challenge test) and an Android Context for label 1 (the StrongBox
 * validation). strongBox is the StrongBox flag: label 0 generates its key there, label 1 runs
 * only when it is set.
 */
public final class OversizedChallengeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final KeyStore keyStore;
    public final Object context;
    public final boolean strongBox;
    public final int label;

    // Label 0: runs the oversized challenge check through the attestation checker
    public OversizedChallengeCoroutine(final KeyAttestationChecker context, final KeyStore keyStore, final boolean strongBox, final Continuation result) {
        super(2, result);
        this.label = 0;
        this.context = context;
        this.keyStore = keyStore;
        this.strongBox = strongBox;
    }

    // Label 1: validates StrongBox with an Android context when the device is to use it
    public OversizedChallengeCoroutine(final boolean strongBox, final Context context, final KeyStore keyStore, final Continuation result) {
        super(2, result);
        this.label = 1;
        this.strongBox = strongBox;
        this.context = context;
        this.keyStore = keyStore;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.label) {
            // Any label other than 0 takes the StrongBox path, so label 1 is handled here and not in
            // a case of its own.
            default: {
                final OversizedChallengeCoroutine oversizedChallengeCoroutine = (OversizedChallengeCoroutine) this.create((CoroutineScope) o, (Continuation) o2);
                return oversizedChallengeCoroutine.invokeSuspend(Unit.INSTANCE);
            }
            case 0: {
                final OversizedChallengeCoroutine oversizedChallengeCoroutine2 = (OversizedChallengeCoroutine) this.create((CoroutineScope) o, (Continuation) o2);
                return oversizedChallengeCoroutine2.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Continuation create(final Object context, final Continuation e) {
        switch (this.label) {
            default: {
                final OversizedChallengeCoroutine oversizedChallengeCoroutine = new OversizedChallengeCoroutine(this.strongBox, (Context) this.context, this.keyStore, e);
                // The scope passed to create is kept in result, and invokeSuspend reads it back as
                // the CoroutineScope.
                oversizedChallengeCoroutine.result = context;
                return oversizedChallengeCoroutine;
            }
            case 0: {
                final OversizedChallengeCoroutine oversizedChallengeCoroutine2 = new OversizedChallengeCoroutine((KeyAttestationChecker) this.context, this.keyStore, this.strongBox, e);
                oversizedChallengeCoroutine2.result = context;
                return oversizedChallengeCoroutine2;
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        switch (this.label) {
            default: {
                final CoroutineScope scope = (CoroutineScope) this.result;
                ResultKt.throwOnFailure(o);
                final Context context = (Context) this.context;
                final KeyStore keyStore = this.keyStore;
                Object fallback = null;
                Object outcome;
                if (this.strongBox) {
                    try {
                        outcome = StrongBoxValidator.validate(context, keyStore);
                    } catch (Throwable e) {
                        outcome = ResultKt.createFailure(e);
                    }
                } else {
                    outcome = null;
                }
                // A failed StrongBox validation yields null instead of the failure
                return !(outcome instanceof Result.Failure) ? outcome : fallback;
            }
            case 0: {
                final CoroutineScope scope2 = (CoroutineScope) this.result;
                // throwOnFailure runs before any work, so a failed resume value is rethrown
                // instead of being checked.
                ResultKt.throwOnFailure(o);
                final KeyAttestationChecker checker = (KeyAttestationChecker) this.context;
                final KeyStore keyStore2 = this.keyStore;
                final boolean strongBox = this.strongBox;
                Object outcome;
                try {
                    // The alias gets a System.nanoTime() suffix so each run uses a different alias
                    // in the key store and does not reuse an entry left by an earlier run.
                    outcome = KeyAttestationChecker.checkOversizedChallenge(checker, keyStore2,
                            "duck_detector_oversized_challenge_" + System.nanoTime(), strongBox);
                } catch (Throwable e) {
                    outcome = ResultKt.createFailure(e);
                }
                // A Throwable from the checker is reported as a Pair with FALSE and
                // "Exception: " plus the message rather than being rethrown; a null message gives
                // "Exception: null".
                final Throwable error = ResultSupport.exceptionOrNull(outcome);
                return error != null
                        ? new Pair(Boolean.FALSE, Intrinsics.stringPlus("Exception: ", error.getMessage()))
                        : outcome;
            }
        }
    }
}
