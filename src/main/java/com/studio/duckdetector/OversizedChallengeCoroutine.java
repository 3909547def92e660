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
 * One class serves two coroutines; variant picks the body, and checkerOrContext holds a
 * KeyAttestationChecker for variant 0 (the oversized-challenge test) and an Android Context for
 * variant 1 (the StrongBox validation). strongBox is the StrongBox flag: variant 0 generates its
 * key there, variant 1 runs only when it is set.
 */
public final class OversizedChallengeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final KeyStore keyStore;
    public final Object checkerOrContext;
    public final boolean strongBox;
    public final int variant;

    // Variant 0: runs the oversized challenge check through the attestation checker
    public OversizedChallengeCoroutine(final KeyAttestationChecker checker, final KeyStore keyStore, final boolean strongBox, final Continuation completion) {
        super(2, completion);
        this.variant = 0;
        this.checkerOrContext = checker;
        this.keyStore = keyStore;
        this.strongBox = strongBox;
    }

    // Variant 1: validates StrongBox with an Android context when the device is to use it
    public OversizedChallengeCoroutine(final boolean strongBox, final Context context, final KeyStore keyStore, final Continuation completion) {
        super(2, completion);
        this.variant = 1;
        this.strongBox = strongBox;
        this.checkerOrContext = context;
        this.keyStore = keyStore;
    }

    @Override
    public final Object invoke(final Object scope, final Object completion) {
        switch (this.variant) {
            // Any variant other than 0 takes the StrongBox path, so variant 1 is handled here and not in
            // a case of its own.
            default: {
                final OversizedChallengeCoroutine oversizedChallengeCoroutine = (OversizedChallengeCoroutine) this.create((CoroutineScope) scope, (Continuation) completion);
                return oversizedChallengeCoroutine.invokeSuspend(Unit.INSTANCE);
            }
            case 0: {
                final OversizedChallengeCoroutine oversizedChallengeCoroutine2 = (OversizedChallengeCoroutine) this.create((CoroutineScope) scope, (Continuation) completion);
                return oversizedChallengeCoroutine2.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Continuation create(final Object scope, final Continuation completion) {
        switch (this.variant) {
            default: {
                final OversizedChallengeCoroutine oversizedChallengeCoroutine = new OversizedChallengeCoroutine(this.strongBox, (Context) this.checkerOrContext, this.keyStore, completion);
                // The scope passed to create is kept in scope, and invokeSuspend reads it back as
                // the CoroutineScope.
                oversizedChallengeCoroutine.scope = scope;
                return oversizedChallengeCoroutine;
            }
            case 0: {
                final OversizedChallengeCoroutine oversizedChallengeCoroutine2 = new OversizedChallengeCoroutine((KeyAttestationChecker) this.checkerOrContext, this.keyStore, this.strongBox, completion);
                oversizedChallengeCoroutine2.scope = scope;
                return oversizedChallengeCoroutine2;
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        switch (this.variant) {
            default: {
                final CoroutineScope scope = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(result);
                final Context context = (Context) this.checkerOrContext;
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
                final CoroutineScope scope2 = (CoroutineScope) this.scope;
                // throwOnFailure runs before any work, so a failed resume value is rethrown
                // instead of being checked.
                ResultKt.throwOnFailure(result);
                final KeyAttestationChecker checker = (KeyAttestationChecker) this.checkerOrContext;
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
