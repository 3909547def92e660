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

    public final boolean strict;
    public final KeyStore keyStore;

    /**
     * Holds the coroutine scope passed to create, stored there rather than in the constructor; it
     * is read back in invokeSuspend.
     */
    public Object completion;
    public final int label;

    public KeyStoreTestTask(KeyStore keyStore, boolean strict, Continuation listener, int label) {
        super(2, listener);
        this.label = label;
        this.keyStore = keyStore;
        this.strict = strict;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Every branch does the same thing. The switch only mirrors the label, so the test that
        // runs is decided later, in invokeSuspend.
        int label = this.label;
        CoroutineScope p1a = (CoroutineScope) p1;
        Continuation p2a = (Continuation) p2;
        switch (label) {
            case 0:
                return ((KeyStoreTestTask) this.create(p1a, p2a)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((KeyStoreTestTask) this.create(p1a, p2a)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((KeyStoreTestTask) this.create(p1a, p2a)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((KeyStoreTestTask) this.create(p1a, p2a)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((KeyStoreTestTask) this.create(p1a, p2a)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((KeyStoreTestTask) this.create(p1a, p2a)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((KeyStoreTestTask) this.create(p1a, p2a)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object completion, Continuation resultListener) {
        // Builds a fresh task with the same keyStore, strict flag and label, so a single instance
        // can be started many times without shared state.
        switch (label) {
            case 0: {
                KeyStoreTestTask task = new KeyStoreTestTask(this.keyStore, this.strict, resultListener, 0);
                task.completion = completion;
                return task;
            }
            case 1: {
                KeyStoreTestTask task = new KeyStoreTestTask(this.keyStore, this.strict, resultListener, 1);
                task.completion = completion;
                return task;

            }
            case 2: {
                KeyStoreTestTask task = new KeyStoreTestTask(this.keyStore, this.strict, resultListener, 2);
                task.completion = completion;
                return task;
            }
            case 3: {
                KeyStoreTestTask task = new KeyStoreTestTask(this.keyStore, this.strict, resultListener, 3);
                task.completion = completion;
                return task;
            }
            case 4: {
                KeyStoreTestTask task = new KeyStoreTestTask(this.keyStore, this.strict, resultListener, 4);
                task.completion = completion;
                return task;
            }
            case 5: {
                KeyStoreTestTask task = new KeyStoreTestTask(this.keyStore, this.strict, resultListener, 5);
                task.completion = completion;
                return task;
            }
            default: {
                // Any label outside 0 to 5 is stored as 6, which still reaches the default branch
                // of invokeSuspend and runs the signature test.
                KeyStoreTestTask task = new KeyStoreTestTask(this.keyStore, this.strict, resultListener, 6);
                task.completion = completion;
                return task;
            }
        }
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        // Each branch returns either the helper's own result or, if it failed, a fallback result
        // of the type that test normally yields. Callers never receive the Failure wrapper from
        // here.
        switch (label) {
            case 0: {
                Object fail1;
                CoroutineScope scope = (CoroutineScope) this.completion;
                // Rethrows if the resumed value is a failure. This must run before any keystore
                // work so an earlier error is not hidden behind a new test run.
                ResultKt.throwOnFailure(result);
                KeyStore keyStore = this.keyStore;
                boolean z = strict;
                // Catches every Throwable, Errors included, and keeps it as a Failure value. A
                // crashing helper therefore becomes a negative result instead of propagating.
                try {
                    fail1 = (Object) AlignmentToken.runTimingTest(keyStore, z);
                } catch (Throwable e) {
                    fail1 = (Object) ResultKt.createFailure(e);
                }
                Object closeSuspend = fail1;
                Throwable error = ResultSupport.exceptionOrNull(closeSuspend);
                if (error != null) {
                    // The fallback has every metric zeroed and the first flag false. Only the
                    // message carries the cause, for example "Exception: " followed by the error
                    // text.
                    String concat = Intrinsics.stringPlus("Exception: ", error.getMessage());
                    closeSuspend = new TimingAnalysisResult(false, 0L, 0L, 0.0, 0L, 0L, 0.0, 0.0, concat);
                }
                return closeSuspend;

            }

            case 1: {
                Object fail2;
                CoroutineScope scope = (CoroutineScope) this.completion;
                ResultKt.throwOnFailure(result);
                KeyStore keyStore = this.keyStore;
                boolean z = strict;
                try {
                    // The nanoTime suffix gives each run its own alias, so a repeated or
                    // overlapping run does not collide with an entry left by an earlier one.
                    fail2 = (Object) ConcurrencyTestHelper.concurrentKeyTest(keyStore, "duck_detector_concurrent_" + System.nanoTime(), z);
                } catch (Throwable e) {
                    fail2 = (Object) ResultKt.createFailure(e);
                }
                Object closeSuspend = fail2;
                Throwable error = ResultSupport.exceptionOrNull(closeSuspend);
                if (error != null) {
                    // Concurrency-style tests report failure as the pair (false, "Exception:
                    // ..."), the same shape their helpers return on success.
                    Boolean bool = Boolean.FALSE;
                    String message = Intrinsics.stringPlus("Exception: ", error.getMessage());
                    closeSuspend = new Pair(bool, message);
                }
                return closeSuspend;
            }

            case 2: {
                Object fail3;
                CoroutineScope scope = (CoroutineScope) this.completion;
                ResultKt.throwOnFailure(result);
                KeyStore keyStore = this.keyStore;
                boolean z = strict;
                try {
                    // The alias is unique per run, so the delete test acts only on an entry it
                    // created itself.
                    fail3 = (Object) ConcurrencyTestHelper.deleteTest(keyStore, "duck_detector_delete_test_" + System.nanoTime(), z);
                } catch (Throwable e) {
                    fail3 = (Object) ResultKt.createFailure(e);
                }
                Object closeSuspend = fail3;
                Throwable error = ResultSupport.exceptionOrNull(closeSuspend);
                if (error != null) {
                    Boolean bool = Boolean.FALSE;
                    String message = Intrinsics.stringPlus("Exception: ", error.getMessage());
                    closeSuspend = new Pair(bool, message);
                }
                return closeSuspend;

            }

            case 3: {
                Object fail4;
                CoroutineScope scope = (CoroutineScope) this.completion;
                ResultKt.throwOnFailure(result);
                KeyStore keyStore = this.keyStore;
                boolean z = strict;
                try {
                    fail4 = RuntimeTestHelper.probe(keyStore, z);
                } catch (Throwable e) {
                    fail4 = ResultKt.createFailure(e);
                }
                Object closeSuspend = fail4;
                Throwable error = ResultSupport.exceptionOrNull(closeSuspend);
                if (error != null) {
                    String concat = Intrinsics.stringPlus("Exception: ", error.getMessage());
                    // The fallback has no detection reasons; only the message carries the cause.
                    closeSuspend = new PruningDetectionResult(false, 0, 0, 0, false, CollectionsKt.emptyList(), concat, 0);
                }
                return closeSuspend;
            }

            case 4: {
                Object fail5;
                CoroutineScope scope = (CoroutineScope) this.completion;
                ResultKt.throwOnFailure(result);
                KeyStore keyStore = this.keyStore;
                boolean z = strict;
                try {
                    // This helper takes no alias argument, unlike the other concurrency tests.
                    fail5 = (Object) ConcurrencyTestHelper.reuseTest(keyStore, z);
                } catch (Throwable e) {
                    fail5 = (Object) ResultKt.createFailure(e);
                }
                Object closeSuspend = fail5;
                Throwable error = ResultSupport.exceptionOrNull(closeSuspend);
                if (error != null) {
                    Boolean bool = Boolean.FALSE;
                    String message = Intrinsics.stringPlus("Exception: ", error.getMessage());
                    closeSuspend = new Pair(bool, message);
                }
                return closeSuspend;

            }

            case 5: {
                Object fail6;
                CoroutineScope scope = (CoroutineScope) this.completion;
                ResultKt.throwOnFailure(result);
                KeyStore keyStore = this.keyStore;
                boolean z = strict;
                try {
                    fail6 = (Object) ConcurrencyTestHelper.timingTest(keyStore, "duck_detector_timing_test_" + System.nanoTime(), z);
                } catch (Throwable e) {
                    fail6 = (Object) ResultKt.createFailure(e);
                }
                Object closeSuspend = fail6;
                Throwable error = ResultSupport.exceptionOrNull(closeSuspend);
                if (error != null) {
                    Boolean bool = Boolean.FALSE;
                    String message = Intrinsics.stringPlus("Exception: ", error.getMessage());
                    closeSuspend = new Pair(bool, message);
                }
                return closeSuspend;

            }
            default: {
                Object fail7;
                CoroutineScope scope = (CoroutineScope) this.completion;
                ResultKt.throwOnFailure(result);
                KeyStore keyStore = this.keyStore;
                boolean z = strict;
                try {
                    fail7 = (Object) SignatureTestHelper.signatureTest(keyStore, z);
                } catch (Throwable e) {
                    fail7 = (Object) ResultKt.createFailure(e);
                }
                Object closeSuspend = fail7;
                Throwable error = ResultSupport.exceptionOrNull(closeSuspend);
                if (error != null) {
                    String concat = Intrinsics.stringPlus("Exception: ", error.getMessage());
                    // The fallback sets all three flags to false and passes 5 and null, matching
                    // the constructor shape used for this result.
                    closeSuspend = new DetectionResult(false, false, false, concat, 5, null);
                }
                return closeSuspend;
            }
        }
    }
}
