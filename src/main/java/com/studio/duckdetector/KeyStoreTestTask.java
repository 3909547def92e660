/*
 * Runs one of seven keystore checks inside a coroutine and turns any error the check throws into
 * an ordinary fallback value instead of letting it escape. A caller invokes a task with a scope
 * and a continuation; invoke clones the task through create, which binds the same keyStore,
 * strongBox flag and label to the new continuation, then starts the clone's invokeSuspend with
 * Unit. invokeSuspend switches on label: 0 calls AlignmentToken, 1, 2, 4 and 5 call
 * ConcurrencyTestHelper, 3 calls RuntimeTestHelper, and any other label calls SignatureTestHelper.
 * On failure each branch returns a fallback of its own kind whose message is "Exception: "
 * followed by the error's message.
 */
package com.studio.duckdetector;

import kotlin.Pair;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import java.security.KeyStore;

// Suspend lambda whose label selects which keystore test is run.
public final class KeyStoreTestTask extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Passed unchanged as the useStrongBox argument to whichever helper runs, and copied into
     * every clone that create builds.
     */
    public final boolean strongBox;
    /**
     * The same KeyStore reference goes to every clone and every helper call; it is never copied.
     */
    public final KeyStore keyStore;

    /**
     * Left unset by the constructor and filled in by create. invokeSuspend casts it to
     * CoroutineScope, so it must hold a CoroutineScope or null before invokeSuspend runs, or the
     * cast fails first.
     */
    public Object scope;
    /**
     * Fixed at construction. Values 0 to 5 each select a test, and any other value selects the
     * signature test.
     */
    public final int label;

    public KeyStoreTestTask(KeyStore keyStore, boolean strongBox, Continuation completion, int label) {
        // The arity 2 matches the two arguments of Function2, the scope and the continuation.
        super(2, completion);
        this.label = label;
        this.keyStore = keyStore;
        this.strongBox = strongBox;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int label = this.label;
        // p1 must be a CoroutineScope and p2 a Continuation. Otherwise a ClassCastException is
        // thrown before any test runs.
        CoroutineScope scope = (CoroutineScope) p1;
        Continuation completion = (Continuation) p2;
        // Every branch does the same thing. Whatever the label, invoke builds a fresh copy through
        // create and starts it with Unit, so the label only matters later, in create and
        // invokeSuspend.
        switch (label) {
            case 0:
                return ((KeyStoreTestTask) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((KeyStoreTestTask) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((KeyStoreTestTask) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((KeyStoreTestTask) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((KeyStoreTestTask) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((KeyStoreTestTask) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((KeyStoreTestTask) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        // Builds a fresh task with the same keyStore, strongBox flag and label, so a single instance
        // can be started many times without shared state.
        switch (label) {
            case 0: {
                KeyStoreTestTask task = new KeyStoreTestTask(this.keyStore, this.strongBox, completion, 0);
                task.scope = scope;
                return task;
            }
            case 1: {
                KeyStoreTestTask task = new KeyStoreTestTask(this.keyStore, this.strongBox, completion, 1);
                task.scope = scope;
                return task;

            }
            case 2: {
                KeyStoreTestTask task = new KeyStoreTestTask(this.keyStore, this.strongBox, completion, 2);
                task.scope = scope;
                return task;
            }
            case 3: {
                KeyStoreTestTask task = new KeyStoreTestTask(this.keyStore, this.strongBox, completion, 3);
                task.scope = scope;
                return task;
            }
            case 4: {
                KeyStoreTestTask task = new KeyStoreTestTask(this.keyStore, this.strongBox, completion, 4);
                task.scope = scope;
                return task;
            }
            case 5: {
                KeyStoreTestTask task = new KeyStoreTestTask(this.keyStore, this.strongBox, completion, 5);
                task.scope = scope;
                return task;
            }
            default: {
                // Labels outside 0 to 5, such as -1 or 9, become 6 on the clone. invokeSuspend's
                // default branch handles both, so the signature test runs either way.
                KeyStoreTestTask task = new KeyStoreTestTask(this.keyStore, this.strongBox, completion, 6);
                task.scope = scope;
                return task;
            }
        }
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        switch (label) {
            case 0: {
                Object attempt;
                CoroutineScope scope = (CoroutineScope) this.scope;
                // If the coroutine resumes with a failed Result, its exception is rethrown here
                // before the keystore is touched. Only a normal start, such as the Unit passed by
                // invoke, reaches the test.
                ResultKt.throwOnFailure(result);
                KeyStore keyStore = this.keyStore;
                boolean useStrongBox = strongBox;
                try {
                    // Any Throwable from the helper, Errors included, is caught and wrapped as a
                    // Result failure. The check below then handles every kind of failure the same
                    // way.
                    attempt = (Object) AlignmentToken.runTimingTest(keyStore, useStrongBox);
                } catch (Throwable e) {
                    attempt = ResultKt.createFailure(e);
                }
                Object outcome = attempt;
                // Non-null only when the catch above stored a wrapped failure. A value the helper
                // returns normally passes through unchanged.
                Throwable error = ResultSupport.exceptionOrNull(outcome);
                if (error != null) {
                    // Example: an IllegalStateException("key gone") gives "Exception: key gone",
                    // and a throwable with a null message gives "Exception: null".
                    String message = Intrinsics.stringPlus("Exception: ", error.getMessage());
                    // Timing fallback: the leading flag is false and every numeric field is zero,
                    // so only the message tells why the run failed.
                    outcome = new TimingAnalysisResult(false, 0L, 0L, 0.0, 0L, 0L, 0.0, 0.0, message);
                }
                return outcome;

            }

            case 1: {
                Object attempt;
                CoroutineScope scope = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(result);
                KeyStore keyStore = this.keyStore;
                boolean useStrongBox = strongBox;
                try {
                    // The alias is a fixed prefix plus System.nanoTime, for example
                    // duck_detector_concurrent_ followed by the current nanosecond count, so the
                    // alias changes from run to run.
                    attempt = (Object) ConcurrencyTestHelper.concurrentKeyTest(keyStore, "duck_detector_concurrent_" + System.nanoTime(), useStrongBox);
                } catch (Throwable e) {
                    attempt = ResultKt.createFailure(e);
                }
                Object outcome = attempt;
                Throwable error = ResultSupport.exceptionOrNull(outcome);
                if (error != null) {
                    Boolean bool = Boolean.FALSE;
                    String message = Intrinsics.stringPlus("Exception: ", error.getMessage());
                    // Labels 1, 2, 4 and 5 all fall back to this same shape: false paired with the
                    // message.
                    outcome = new Pair(bool, message);
                }
                return outcome;
            }

            case 2: {
                Object attempt;
                CoroutineScope scope = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(result);
                KeyStore keyStore = this.keyStore;
                boolean useStrongBox = strongBox;
                try {
                    // Like case 1, this uses a time-stamped alias, but with its own prefix, so
                    // entries from the delete test and the concurrency test never share a name.
                    attempt = (Object) ConcurrencyTestHelper.deleteTest(keyStore, "duck_detector_delete_test_" + System.nanoTime(), useStrongBox);
                } catch (Throwable e) {
                    attempt = ResultKt.createFailure(e);
                }
                Object outcome = attempt;
                Throwable error = ResultSupport.exceptionOrNull(outcome);
                if (error != null) {
                    Boolean bool = Boolean.FALSE;
                    String message = Intrinsics.stringPlus("Exception: ", error.getMessage());
                    outcome = new Pair(bool, message);
                }
                return outcome;

            }

            case 3: {
                Object attempt;
                CoroutineScope scope = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(result);
                KeyStore keyStore = this.keyStore;
                boolean useStrongBox = strongBox;
                try {
                    // The probe result is stored as it is returned. If the call fails, the failure
                    // is replaced below with a PruningDetectionResult.
                    attempt = RuntimeTestHelper.probe(keyStore, useStrongBox);
                } catch (Throwable e) {
                    attempt = ResultKt.createFailure(e);
                }
                Object outcome = attempt;
                Throwable error = ResultSupport.exceptionOrNull(outcome);
                if (error != null) {
                    String message = Intrinsics.stringPlus("Exception: ", error.getMessage());
                    // The fallback has no detection reasons; only the message carries the cause.
                    outcome = new PruningDetectionResult(false, 0, 0, 0, false, CollectionsKt.emptyList(), message, 0);
                }
                return outcome;
            }

            case 4: {
                Object attempt;
                CoroutineScope scope = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(result);
                KeyStore keyStore = this.keyStore;
                boolean useStrongBox = strongBox;
                try {
                    // reuseTest is the only ConcurrencyTestHelper call here that takes no alias
                    // argument; it gets only the keystore and the StrongBox flag.
                    attempt = (Object) ConcurrencyTestHelper.reuseTest(keyStore, useStrongBox);
                } catch (Throwable e) {
                    attempt = ResultKt.createFailure(e);
                }
                Object outcome = attempt;
                Throwable error = ResultSupport.exceptionOrNull(outcome);
                if (error != null) {
                    Boolean bool = Boolean.FALSE;
                    String message = Intrinsics.stringPlus("Exception: ", error.getMessage());
                    outcome = new Pair(bool, message);
                }
                return outcome;

            }

            case 5: {
                Object attempt;
                CoroutineScope scope = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(result);
                KeyStore keyStore = this.keyStore;
                boolean useStrongBox = strongBox;
                try {
                    // The timing test also gets a fresh time-stamped alias with its own prefix,
                    // kept apart from the aliases built in cases 1 and 2.
                    attempt = (Object) ConcurrencyTestHelper.timingTest(keyStore, "duck_detector_timing_test_" + System.nanoTime(), useStrongBox);
                } catch (Throwable e) {
                    attempt = ResultKt.createFailure(e);
                }
                Object outcome = attempt;
                Throwable error = ResultSupport.exceptionOrNull(outcome);
                if (error != null) {
                    Boolean bool = Boolean.FALSE;
                    String message = Intrinsics.stringPlus("Exception: ", error.getMessage());
                    outcome = new Pair(bool, message);
                }
                return outcome;

            }
            // Reached for label 6, which create assigns to every out-of-range label, and also for
            // any other value outside 0 to 5 set on an instance built directly.
            default: {
                Object attempt;
                CoroutineScope scope = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(result);
                KeyStore keyStore = this.keyStore;
                boolean useStrongBox = strongBox;
                try {
                    // The signature test, like the other helper calls, gets the shared keystore
                    // and the StrongBox flag and is wrapped by the same catch.
                    attempt = (Object) SignatureTestHelper.signatureTest(keyStore, useStrongBox);
                } catch (Throwable e) {
                    attempt = ResultKt.createFailure(e);
                }
                Object outcome = attempt;
                Throwable error = ResultSupport.exceptionOrNull(outcome);
                if (error != null) {
                    String message = Intrinsics.stringPlus("Exception: ", error.getMessage());
                    // Signature fallback: its three boolean flags are false, and the message
                    // carries the cause.
                    outcome = new DetectionResult(false, false, false, message, 5, null);
                }
                return outcome;
            }
        }
    }
}
