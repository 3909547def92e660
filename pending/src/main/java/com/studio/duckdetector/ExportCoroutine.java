package com.studio.duckdetector;

import android.content.Context;
import android.widget.Toast;

import java.io.File;
import java.io.Serializable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * One class holds six coroutine bodies selected by label: 0 swaps a stored job, 1 compares
 * overlays, 2 and 3 show toasts, 4 verifies attestation, any other value runs a session scan.
 */
public final class ExportCoroutine extends CoroutineBase implements BinaryFunction {
    public final int label;
    public Object context;
    public final Object file;

    public ExportCoroutine(Context context, Serializable serializable, ResultListener resultListener, int i) {
        super(2, resultListener);
        this.label = i;
        this.context = context;
        this.file = serializable;
    }

    public ExportCoroutine(Object obj, ResultListener resultListener, int i) {
        super(2, resultListener);
        this.label = i;
        this.file = obj;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.label;
        Object obj2 = UnitValue.INSTANCE;
        boolean z = false;
        Object obj3 = this.file;
        switch (i) {
            case 0:
                CoroutineSupport.ensureActive(obj);
                AttestationScope attestationScope = (AttestationScope) this.context;
                FloatValue floatValue = (FloatValue) obj3;
                JobHandle andSet = (JobHandle) floatValue.value.getAndSet(null);
                AtomicReference reference = floatValue.value;
                LaunchedJob launchedJob = CoroutineBuilders.launch(attestationScope, null, new JobSwapLambda(andSet, floatValue, null, 9), 3);
                // Store the new job only while no other job has been stored in the meantime
                while (true) {
                    // The job taken out by getAndSet is passed to the new job's lambda, so only
                    // the launched job may be stored here; if another job already occupies the
                    // slot, this one is not stored and false is returned.
                    if (reference.compareAndSet(null, launchedJob)) {
                        z = true;
                    } else if (reference.get() == null) {
                        continue;
                    }
                    return z;
                }
            case 1:
                CoroutineSupport.ensureActive(obj);
                BaseOverlay baseOverlay = (BaseOverlay) this.context;
                // True only when the current overlay is an AttestationHolder whose curveIndex does
                // not exceed the given holder's; equal indexes count as true.
                if ((baseOverlay instanceof AttestationHolder) && ((AttestationHolder) baseOverlay).curveIndex <= ((AttestationHolder) obj3).curveIndex) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 2:
                CoroutineSupport.ensureActive(obj);
                Context context = (Context) this.context;
                Toast.makeText(context, context.getString(R.string.saved_to_format, ((File) obj3).getAbsolutePath()), 1).show();
                return obj2;
            case 3:
                CoroutineSupport.ensureActive(obj);
                Context context2 = (Context) this.context;
                String message = ((Exception) obj3).getMessage();
                // A null exception message becomes an empty string so the format still receives an
                // argument; duration 0 is the short toast, while the saved-path toast uses 1, the
                // long one.
                Toast.makeText(context2, context2.getString(R.string.error_format, message != null ? message : ""), 0).show();
                return obj2;
            case 4:
                AttestationScope attestationScope2 = (AttestationScope) this.context;
                CoroutineSupport.ensureActive(obj);
                AttestationResult attestationResult = (AttestationResult) obj3;
                Object objM8941;
                try {
                    objM8941 = Attestor.verify(attestationResult.rootOfTrust);
                } catch (Throwable th) {
                    objM8941 = new FailedResult(th);
                }
                // When the checker reports a failure, the caller gets an error verification with
                // UNKNOWN trust instead of the exception.
                return Checker.isValid(objM8941) == null ? objM8941 : new DeviceInfoVerification(false, 0, 0, VerificationStatus.error, TrustLevel.UNKNOWN);
            default:
                AttestationScope attestationScope3 = (AttestationScope) this.context;
                CoroutineSupport.ensureActive(obj);
                Context context3 = (Context) obj3;
                Object objResult;
                try {
                    CountDownLatch countDownLatch = new CountDownLatch(1);
                    AtomicBoolean atomicBoolean = Session.active;
                    Session.launch(context3, new ScanCallback(29, countDownLatch));
                    // The wait is capped at three seconds and its return value is ignored, so the
                    // result is read whether or not the callback counted down in time.
                    countDownLatch.await(3L, TimeUnit.SECONDS);
                    objResult = Session.result();
                } catch (Throwable th) {
                    objResult = new FailedResult(th);
                }
                // A failed scan or unreadable result is reported as false rather than rethrown.
                return Checker.isValid(objResult) == null ? objResult : Boolean.FALSE;
        }
    }

    @Override
    public final ResultListener create(ResultListener resultListener, Object obj) {
        switch (this.label) {
            case 0:
                // Labels 0, 1, 4 and 5 take their scope or overlay from the create argument;
                // labels 2 and 3 keep the context given at construction and ignore it.
                ExportCoroutine exportCoroutine = new ExportCoroutine((FloatValue) this.file, resultListener, 0);
                exportCoroutine.context = obj;
                return exportCoroutine;
            case 1:
                ExportCoroutine exportCoroutine2 = new ExportCoroutine((BaseOverlay) this.file, resultListener, 1);
                exportCoroutine2.context = obj;
                return exportCoroutine2;
            case 2:
                return new ExportCoroutine((Context) this.context, (File) this.file, resultListener, 2);
            case 3:
                return new ExportCoroutine((Context) this.context, (Exception) this.file, resultListener, 3);
            case 4:
                ExportCoroutine exportCoroutine3 = new ExportCoroutine((AttestationResult) this.file, resultListener, 4);
                exportCoroutine3.context = obj;
                return exportCoroutine3;
            default:
                // Every label above 4 is rebuilt as 5, which still reaches the default branch in
                // invokeSuspend.
                ExportCoroutine exportCoroutine4 = new ExportCoroutine((Context) this.file, resultListener, 5);
                exportCoroutine4.context = obj;
                return exportCoroutine4;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.label) {
            case 0:
                return ((ExportCoroutine) create((ResultListener) obj2, (AttestationScope) obj)).invokeSuspend(UnitValue.INSTANCE);
            case 1:
                return ((ExportCoroutine) create((ResultListener) obj2, (BaseOverlay) obj)).invokeSuspend(UnitValue.INSTANCE);
            case 2:
                AttestationScope attestationScope = (AttestationScope) obj;
                ExportCoroutine exportCoroutine = (ExportCoroutine) create((ResultListener) obj2, attestationScope);
                // The toast bodies always yield UnitValue, so that value is returned directly
                // instead of the body's result.
                Object obj4 = UnitValue.INSTANCE;
                exportCoroutine.invokeSuspend(obj4);
                return obj4;
            case 3:
                AttestationScope attestationScope2 = (AttestationScope) obj;
                ExportCoroutine exportCoroutine2 = (ExportCoroutine) create((ResultListener) obj2, attestationScope2);
                Object obj6 = UnitValue.INSTANCE;
                exportCoroutine2.invokeSuspend(obj6);
                return obj6;
            case 4:
                return ((ExportCoroutine) create((ResultListener) obj2, (AttestationScope) obj)).invokeSuspend(UnitValue.INSTANCE);
            default:
                return ((ExportCoroutine) create((ResultListener) obj2, (AttestationScope) obj)).invokeSuspend(UnitValue.INSTANCE);
        }
    }
}
