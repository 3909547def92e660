package com.studio.duckdetector;

public final class PendingOp implements BinaryFunction {
	
	//Filled during initialization, used in computation
	public final CertificateData context;
	public final int attestationCertIndices;
	public final int index;
	public final boolean flagged;
	public final ValueSupplier2 descriptor;
	
	public final boolean enabled;
	
	/**
	 * The asLabeled argument is accepted but not stored or used.
	 */
	public PendingOp(CertificateData context, int attestationCertIndices, int index, boolean flagged, ValueSupplier2 descriptor, boolean enabled, int asLabeled) {
		this.context = context;
		this.attestationCertIndices = attestationCertIndices;
		this.index = index;
		this.flagged = flagged;
		this.descriptor = descriptor;
		this.enabled = enabled;
	}

	/**
	 * Ignores its second argument and always returns VoidResult.INSTANCE; the first argument must
	 * be an Action or the cast throws ClassCastException.
	 */
	@Override
	public final Object apply(Object action, Object $value) {
		// The value from IntOps.fromInt(1) is passed as the final argument to
		// attestationExtensionCount.
		int $enable = IntOps.fromInt(1);
		AttestationUtils.attestationExtensionCount(context, attestationCertIndices, index, flagged, descriptor, enabled, (Action)action, $enable);
		return VoidResult.INSTANCE;
	}
	
}
