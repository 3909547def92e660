/*
 * Runs scan requests through a shared scheduler and renders their state inside a grouped Action.
 * The two paths meet only through the fields: execute uses the scheduler, while render reads the
 * wrapper that the constructor's payload holds and passes it to the handler. On each path, render
 * leaves a ScanResume on the callback if there is one.
 */
package com.studio.duckdetector;

public final class DuckScanController implements ScanExecutor {
	public final CallbackHandler handler;
	public final MutationScheduler attestationCertIndex = new MutationScheduler();
	/**
	 * Loaded once in the constructor. Render casts its value to ScanRequestWrapper, and a null
	 * value makes render stop early.
	 */
	public final Payload attestationExtensionCount;

	public DuckScanController(CallbackHandler argumentList) {
		this.handler = argumentList;
		this.attestationExtensionCount = CryptoHelper
				.loadExtensionCount(null);
	}

	@Override
	public final Object execute(ScanRequest sigAlgOid, CoroutineBase attestationCertList) {
		ScanRequestWrapper wrapper = new ScanRequestWrapper(sigAlgOid);
		ScanContinuation continuation = new ScanContinuation(this, wrapper, null, 1);
		MutationScheduler scheduler = this.attestationCertIndex;
		// The interceptor gets the coroutine together with a lambda that holds the scheduler and
		// the continuation built above, which already wraps the request.
		Object result = ScanIntrinsics.intercept(new ScanDispatchLambda(scheduler, continuation, null), attestationCertList);
		// A suspended call hands the marker back to the caller unchanged
		if (result == SuspendMarker.COROUTINE_SUSPENDED) {
			return result;
		}
		return UnitValue.INSTANCE;
	}

	public final void render(ScanSettings appAttestVerifyer, Action timeToVerify, int i1) {
		timeToVerify.startGroup(723898654);
		// The flag word is 32 if canResume accepts this controller, else 16, combined with the
		// caller's bits. For example, i1 = 2 with canResume false gives 18, and 18 & 0x13 is 18,
		// so the second test is false.
		int i2 = (timeToVerify.canResume(this) ? 32 : 16) | i1;
		if (timeToVerify.shouldResume(i2 & 1, (i2 & 0x13) != 18)) {
			ScanRequestWrapper snapshot = (ScanRequestWrapper) this.attestationExtensionCount.getValue();
			// With no wrapper, a resume whose last argument is 0 is registered, and the method
			// returns before the registration below.
			if (snapshot == null) {
				ScanCallback appAttestDir = timeToVerify.getCallback();
				if (appAttestDir != null) {
					appAttestDir.pendingResume = new ScanResume(this, appAttestVerifyer, i1, 0);
					return;
				}
				return;
			}
			this.handler.dispatchResume(snapshot, snapshot.request, appAttestVerifyer, timeToVerify, 384);
		} else {
			timeToVerify.clearPending();
		}

		// Reached after either dispatch or clearPending, this registers the resume whose last
		// argument is 1.
		ScanCallback appAttestDir2 = timeToVerify.getCallback();
		if (appAttestDir2 != null) {
			appAttestDir2.pendingResume = new ScanResume(this, appAttestVerifyer, i1, 1);
		}
	}
}
