/*
 * Runs one of several short coroutine bodies chosen by classId. Each body works on the payload in
 * file and, for most of them, on a second value held in context. The coroutine machinery calls
 * invoke with a scope or state, which calls create to build a fresh instance with the same classId
 * and payload. It then runs invokeSuspend on that instance once with Unit. No branch suspends, so
 * each invocation finishes within that single invokeSuspend call.
 */
package com.studio.duckdetector;

import android.content.Context;
import android.widget.Toast;

import java.io.File;
import java.io.Serializable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * One class holds six coroutine bodies selected by classId: 0 swaps a stored job, 1 compares
 * DataStore states, 2 and 3 show the export's toasts, 4 verifies the attested root of trust, any
 * other value sets up SOTER and tells whether it is damaged.
 */
public final class ExportCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the branch in invokeSuspend, create and invoke; every value above 4 runs the SOTER
     * branch.
     */
    public final int classId;
    /**
     * A Context for classIds 2 and 3, otherwise the scope or state passed to create; it stays null
     * after the two-argument constructor until create assigns it.
     */
    public Object context;
    /**
     * Per-task payload: a FloatValue, BaseOverlay state, File, Exception, AttestationResult or
     * Context, depending on classId.
     */
    public final Object file;

    /**
     * Used for the toast tasks, which need their Context before the coroutine starts.
     */
    public ExportCoroutine(Context context, Serializable serializable, Continuation completion, int classId) {
        super(2, completion);
        this.classId = classId;
        this.context = context;
        this.file = serializable;
    }

    public ExportCoroutine(Object obj, Continuation completion, int classId) {
        super(2, completion);
        this.classId = classId;
        this.file = obj;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int i = this.classId;
        Object unit = Unit.INSTANCE;
        boolean z = false;
        Object obj3 = this.file;
        switch (i) {
            case 0:
                ResultKt.throwOnFailure(result);
                CoroutineScope scope = (CoroutineScope) this.context;
                FloatValue floatValue = (FloatValue) obj3;
                // Empties the holder first, so the new job's lambda receives the previous job and
                // the slot is null for the compareAndSet below.
                Job previousJob = (Job) floatValue.value.getAndSet(null);
                AtomicReference reference = floatValue.value;
                Job launchedJob = TaskLauncher.launch(scope, null, new JobSwapLambda(previousJob, floatValue, null, 9), 3);
                // Store the new job only while no other job has been stored in the meantime
                while (true) {
                    // If another caller stored a job first, compareAndSet fails on a non-null
                    // value and false is returned; the loop retries only when the slot became null
                    // again between the two reads.
                    if (reference.compareAndSet(null, launchedJob)) {
                        z = true;
                    } else if (reference.get() == null) {
                        continue;
                    }
                    // Boxed to a Boolean on return; a job that was not stored is not cancelled
                    // here.
                    return z;
                }
            case 1:
                ResultKt.throwOnFailure(result);
                BaseOverlay baseOverlay = (BaseOverlay) this.context;
                // True only when the current state is a DataStore Data state (ValueHolder11) whose
                // version (statusCode) does not exceed the given one's; equal versions count as true.
                if ((baseOverlay instanceof ValueHolder11) && ((ValueHolder11) baseOverlay).statusCode <= ((ValueHolder11) obj3).statusCode) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 2:
                ResultKt.throwOnFailure(result);
                Context context = (Context) this.context;
                // Duration 1 is Toast.LENGTH_LONG, and the message carries the file's absolute
                // path.
                Toast.makeText(context, context.getString(R.string.saved_to_format, ((File) obj3).getAbsolutePath()), 1).show();
                return unit;
            case 3:
                ResultKt.throwOnFailure(result);
                Context context2 = (Context) this.context;
                String message = ((Exception) obj3).getMessage();
                // A null exception message is formatted as an empty string; duration 0 is
                // Toast.LENGTH_SHORT.
                Toast.makeText(context2, context2.getString(R.string.error_format, message != null ? message : ""), 0).show();
                return unit;
            case 4:
                CoroutineScope scope2 = (CoroutineScope) this.context;
                ResultKt.throwOnFailure(result);
                AttestationResult attestationResult = (AttestationResult) obj3;
                Object verification;
                try {
                    // Any Throwable from verify is caught and held as a failure value, so the
                    // check below can replace it.
                    verification = Attestor.verify(attestationResult.rootOfTrust);
                } catch (Throwable th) {
                    verification = ResultKt.createFailure(th);
                }
                // When the verification fails, the caller gets an unverified result with nothing
                // compared instead of the exception.
                return ResultSupport.exceptionOrNull(verification) == null ? verification : new DeviceInfoVerification(false, 0, 0, CollectionsKt.emptyList(), MapsKt.emptyMap(), MapsKt.emptyMap());
            default:
                CoroutineScope scope3 = (CoroutineScope) this.context;
                ResultKt.throwOnFailure(result);
                Context context3 = (Context) obj3;
                Object objResult;
                try {
                    CountDownLatch countDownLatch = new CountDownLatch(1);
                    SoterUtils.init(context3, new InitLatchCallback(29, countDownLatch));
                    // The boolean from await is ignored, so if the init callback has not counted
                    // down after three seconds the support check runs anyway.
                    countDownLatch.await(3L, TimeUnit.SECONDS);
                    objResult = SoterUtils.isSoterUnsupported();
                } catch (Throwable th) {
                    objResult = ResultKt.createFailure(th);
                }
                // A failure during init, the wait or the check yields false rather than an
                // exception.
                return ResultSupport.exceptionOrNull(objResult) == null ? objResult : Boolean.FALSE;
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (this.classId) {
            case 0:
                // classIds 0, 1, 4 and 5 take their scope or overlay from the create argument;
                // classIds 2 and 3 keep the context given at construction and ignore it.
                ExportCoroutine exportCoroutine = new ExportCoroutine((FloatValue) this.file, completion, 0);
                exportCoroutine.context = value;
                return exportCoroutine;
            case 1:
                ExportCoroutine exportCoroutine2 = new ExportCoroutine((BaseOverlay) this.file, completion, 1);
                exportCoroutine2.context = value;
                return exportCoroutine2;
            case 2:
                return new ExportCoroutine((Context) this.context, (File) this.file, completion, 2);
            case 3:
                return new ExportCoroutine((Context) this.context, (Exception) this.file, completion, 3);
            case 4:
                ExportCoroutine exportCoroutine3 = new ExportCoroutine((AttestationResult) this.file, completion, 4);
                exportCoroutine3.context = value;
                return exportCoroutine3;
            default:
                // Every classId above 4 is rebuilt as 5, which still reaches the default branch in
                // invokeSuspend.
                ExportCoroutine exportCoroutine4 = new ExportCoroutine((Context) this.file, completion, 5);
                exportCoroutine4.context = value;
                return exportCoroutine4;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                // Each call builds a new instance through create, so this instance's context is
                // never reused; Unit as the resumed value means throwOnFailure does not throw.
                return ((ExportCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ExportCoroutine) create((BaseOverlay) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                CoroutineScope scope = (CoroutineScope) obj;
                ExportCoroutine exportCoroutine = (ExportCoroutine) create(scope, (Continuation) obj2);
                Object unit = Unit.INSTANCE;
                // The toast branches discard invokeSuspend's result and return Unit directly.
                exportCoroutine.invokeSuspend(unit);
                return unit;
            case 3:
                CoroutineScope scope2 = (CoroutineScope) obj;
                ExportCoroutine exportCoroutine2 = (ExportCoroutine) create(scope2, (Continuation) obj2);
                Object unit2 = Unit.INSTANCE;
                exportCoroutine2.invokeSuspend(unit2);
                return unit2;
            case 4:
                return ((ExportCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                // classId 5 and above return the Boolean from the SOTER check, or false on
                // failure.
                return ((ExportCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }
}
