package com.studio.duckdetector;

/**
 * Acteur qui forward le message au callback.
 */
public final class ForwardingHandler
	extends BaseHandler
	implements DetectionListener {
	/**
	 * Le callback vers lequel forwarder le message.
	 */
	public final AbstractFunction delegate;

	/**
	 * The delegate must also be an AbstractFunction, or the cast throws ClassCastException at
	 * construction.
	 */
	public ForwardingHandler(final Transformer delegate) {
		super();
		this.delegate = (AbstractFunction) delegate;
	}

	/**
	 * Messages go straight through with no filtering or copying.
	 */
	@Override public final void onDetected(final Attachment message) {
		((Transformer) delegate).transform(message);
	}
}
