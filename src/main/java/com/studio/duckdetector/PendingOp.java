package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PendingOp implements Function2 {
	
	//Filled during initialization, used in computation
	public final CertificateData cert;
	public final int index;
	public final int total;
	public final boolean expanded;
	public final Function0 onToggle;
	
	public final boolean dark;
	
	/**
	 * The changed argument is accepted but not stored or used.
	 */
	public PendingOp(CertificateData cert, int index, int total, boolean expanded, Function0 onToggle, boolean dark, int changed) {
		this.cert = cert;
		this.index = index;
		this.total = total;
		this.expanded = expanded;
		this.onToggle = onToggle;
		this.dark = dark;
	}

	/**
	 * Ignores its second argument and always returns Unit.INSTANCE; the first argument must
	 * be a Composer or the cast throws ClassCastException.
	 */
	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		// The value from Composer.updateChangedFlags(1) is passed as the final argument to
		// certificateCard.
		int changedFlags = Composer.updateChangedFlags(1);
		AttestationUtils.certificateCard(cert, index, total, expanded, onToggle, dark, (Composer) composerArg, changedFlags);
		return Unit.INSTANCE;
	}
	
}
