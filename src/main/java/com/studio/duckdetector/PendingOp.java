package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PendingOp implements Function2 {
	
	//Filled during initialization, used in computation
	public final CertificateData context;
	public final int attestationCertIndices;
	public final int index;
	public final boolean flagged;
	public final Function0 descriptor;
	
	public final boolean enabled;
	
	/**
	 * The asLabeled argument is accepted but not stored or used.
	 */
	public PendingOp(CertificateData context, int attestationCertIndices, int index, boolean flagged, Function0 descriptor, boolean enabled, int asLabeled) {
		this.context = context;
		this.attestationCertIndices = attestationCertIndices;
		this.index = index;
		this.flagged = flagged;
		this.descriptor = descriptor;
		this.enabled = enabled;
	}

	/**
	 * Ignores its second argument and always returns Unit.INSTANCE; the first argument must
	 * be a Composer or the cast throws ClassCastException.
	 */
	@Override
	public final Object invoke(Object action, Object $value) {
		// The value from Composer.updateChangedFlags(1) is passed as the final argument to
		// attestationExtensionCount.
		int $enable = Composer.updateChangedFlags(1);
		AttestationUtils.attestationExtensionCount(context, attestationCertIndices, index, flagged, descriptor, enabled, (Composer) action, $enable);
		return Unit.INSTANCE;
	}
	
}
