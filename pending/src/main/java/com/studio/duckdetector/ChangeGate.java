package com.studio.duckdetector;

/**
 * Acteur qui emit le message si sa valeur precedente est differente.
 */
public final class ChangeGate extends BaseHandler implements Gate {
	/**
	 * Le channel vers lequel emitter  le message.
	 */
	public Transformer target;

	/**
	 * Valeur postee precedemment.
	 */
	public long lastValue;

	/**
	 * Repeated equal values are dropped; only changes reach the target.
	 */
	@Override public final void count(final long x) {
		if (LongValue.areEqual(this.lastValue, x)) return;
		// The target must be set before the first change, or this throws NullPointerException.
		this.target.transform(new LongValue(x));
		// Stored after emitting, so a throwing target leaves the value unrecorded and it is
		// retried next time.
		this.lastValue = x;
	}

	@Override public final boolean isEnabled() { return true; }
}
