/*
 * Bundles three suspendable jobs in one class, with the job chosen by mode. Mode 0 launches two
 * child tasks on a scope. Mode 1 sets a state to TRUE and records a time and count once a pending
 * list is empty. Mode 2 compares a certificate extension with expected bytes. dispatch uses create
 * to build a fresh copy tied to the listener, then runs that copy's process with Context2.flag01.
 * The untyped fields are cast differently in each mode, so the constructor used must match the
 * mode.
 */
package com.studio.duckdetector;

import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.List;

public final class CertificateCheckTask extends CoroutineBase implements TaskInvoker {

    /**
     * Holds the scope in modes 0 and 2, where create sets it after construction, and the shown
     * state in mode 1.
     */
    public Object guard;
    public final Object apply;
    public final Object clock;
    public final Object expectedHash;
    /**
     * Selects the branch in create and process; any value other than 0 or 1 takes the mode 2 path.
     */
    public final int mode;

    /**
     * This constructor fixes mode to 1, and in that mode create copies guard forward rather than
     * replacing it with the scope.
     */
    public CertificateCheckTask(StateHolder shownState, StateHolder pendingState, LongStateHolder timestampState, IntStateHolder countState, ResultListener listener) {
        super(2, listener);
        this.mode = 1;
        this.guard = shownState;
        this.apply = pendingState;
        this.clock = timestampState;
        this.expectedHash = countState;
    }

    public CertificateCheckTask(Object apply, Object clock, Object expectedHash, ResultListener listener, int mode) {
        super(2, listener);
        this.mode = mode;
        this.apply = apply;
        this.clock = clock;
        this.expectedHash = expectedHash;
    }

    @Override
    public final Object dispatch(Object obj, Object obj2) {
        int i = this.mode;
        AttestationScope scope = (AttestationScope) obj;
        ResultListener listener = (ResultListener) obj2;
        // Modes 0 and 1 run process only for its effects and return flag01, while the default
        // branch returns whatever process gives back.
        switch (i) {
            case 0:
                CertificateCheckTask NotificationToggleTask_0 = (CertificateCheckTask) create(listener, scope);
                Object obj_0 = Context2.flag01;
                NotificationToggleTask_0.process(obj_0);
                return obj_0;
            case 1:
                CertificateCheckTask NotificationToggleTask_1 = (CertificateCheckTask) create(listener, scope);
                Object obj_1 = Context2.flag01;
                NotificationToggleTask_1.process(obj_1);
                return obj_1;
            default:
                return ((CertificateCheckTask) create(listener, scope)).process(Context2.flag01);
        }
    }

    @Override
    public final ResultListener create(ResultListener listener, Object obj) {
        switch (this.mode) {
            case 0:
                CertificateCheckTask notificationToggleTask = new CertificateCheckTask((ApplyScope) this.apply, (PositionListener) this.clock, (CallSite) this.expectedHash, listener, 0);
                // Storing the scope in guard lets process launch both child tasks on it.
                notificationToggleTask.guard = obj;
                return notificationToggleTask;
            case 1:
                return new CertificateCheckTask((StateHolder) this.guard, (StateHolder) this.apply, (LongStateHolder) this.clock, (IntStateHolder) this.expectedHash, listener);
            default:
                CertificateCheckTask BaselineProfilesTask = new CertificateCheckTask((SecretRequest) this.apply, (Attrs) this.clock, (byte[]) this.expectedHash, listener, 2);
                BaselineProfilesTask.guard = obj;
                return BaselineProfilesTask;
        }
    }

    @Override
    public final Object process(Object obj) {
        switch (this.mode) {
            case 0:
                ContinuationUtils.prepare(obj);
                // Both children share the same apply object; the first receives clock and the
                // second receives expectedHash.
                Scheduler.execute((AttestationScope) this.guard, null, new ApplyTask((ApplyScope) this.apply, (PositionListener) this.clock, null, 0), 1);
                Scheduler.execute((AttestationScope) this.guard, null, new CallSiteTask((ApplyScope) this.apply, (CallSite) this.expectedHash, null, 8), 1);
                return Context2.flag01;
            case 1:
                ContinuationUtils.prepare(obj);
                StateHolder state = (StateHolder) this.guard;
                // State, time and count stay unchanged when the state is unset or the pending list
                // is not empty. For example, a list holding two items leaves all three as they
                // were.
                if (!GuardUtils.isUnset(state)) {
                    if (((List) ((StateHolder) this.apply).getValue()).isEmpty()) {
                        state.setValue(Boolean.TRUE);
                        ((LongStateHolder) this.clock).context(System.currentTimeMillis());
                        ((IntStateHolder) this.expectedHash).context(1);
                    }
                }
                return Context2.flag01;
            default:
                AttestationScope scope = (AttestationScope) this.guard;
                ContinuationUtils.prepare(obj);
                Attrs attrs = (Attrs) this.clock;
                byte[] expected = (byte[]) this.expectedHash;
                Object NotificationToggleTask_0;
                try {
                    // If attrs.type is not a List, the cast throws into the outer catch, which
                    // yields a FailedResult.
                    List<X509Certificate> list = (List<X509Certificate>) attrs.type;
                    boolean matches = false;
                    if (!list.isEmpty()) {
                        // Only the first certificate is examined, and an empty list leaves matches
                        // false, so the result becomes true.
                        X509Certificate x509 = list.get(0);
                        // Any exception while reading or parsing the extension is swallowed, which
                        // leaves matches false.
                        try {
                            // Android key attestation extension
                            byte[] MonetAttestationCheckTask = x509.getExtensionValue("1.3.6.1.4.1.11129.2.1.17");
                            if (MonetAttestationCheckTask != null) {
                                byte[] parsed = CertificateUtils.expectedHash(MonetAttestationCheckTask);
                                if (parsed != null) {
                                    // Arrays.equals needs equal length and content, so a parsed
                                    // value one byte shorter than expected counts as a mismatch.
                                    matches = Arrays.equals(parsed, expected);
                                }
                            }
                        } catch (Exception unused) {
                        }
                    }
                    // true when the extension is missing or does not match the expected bytes
                    NotificationToggleTask_0 = !matches;
                } catch (Throwable th) {
                    NotificationToggleTask_0 = new FailedResult(th);
                }
                // A non-null throwable from ResultUtils.flag01 turns the result into FALSE;
                // otherwise the Boolean computed above is returned unchanged.
                Throwable AppCompatAttestationTask_0 = ResultUtils.flag01(NotificationToggleTask_0);
                return AppCompatAttestationTask_0 != null ? Boolean.FALSE : NotificationToggleTask_0;
        }
    }
}
