/*
 * Keeps one Transformer and writes that same reference into DelegateCopy handlers, either in a new
 * copy or in an existing one. Equality compares the held Transformer by reference.
 */
package com.studio.duckdetector;

final class DelegateHolder extends AbstractHolder {

	public final Transformer delegate;

	public DelegateHolder(final Transformer delegate) {
		this.delegate = delegate;
	}

	@Override
	public BaseHandler copy() {
		final DelegateCopy result = new DelegateCopy();
		result.count = this.delegate;
		return result;
	}

	/**
	 * The argument must be a DelegateCopy, or the cast throws ClassCastException.
	 */
	@Override
	public void setDelegate( final BaseHandler del ) {
		((DelegateCopy) del).count = this.delegate;
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) return true;
		if (!(o instanceof DelegateHolder)) return false;
		final DelegateHolder that = (DelegateHolder) o;
		return (this.delegate == that.delegate);
	}

	@Override public int hashCode() {
		return delegate.hashCode();
	}

}
